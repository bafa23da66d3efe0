// Stand-in for a material ripple/indication node under its obfuscated name (shape only, for dead
// code u/y_2.kt).
package l0;

public abstract class m2_2 {
}
