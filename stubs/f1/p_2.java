// Stand-in for androidx.compose.ui.graphics.Canvas under its obfuscated name (shape only, for
// DispatchLambda selector 12).
package f1;

public interface p_2 {
}
