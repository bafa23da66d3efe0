// Stand-in for androidx.compose.animation.core.Animatable under its obfuscated name (shape only,
// for dead code u/h_2.kt).
package v;

public abstract class d_2 {
}
