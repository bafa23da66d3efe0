// Stand-in for a kotlinx flow collector wrapper under its obfuscated name (shape only, for dead
// code u/y_2.kt).
package z9;

public final class g0_2 {
    public g0_2(y9.g_2 collector, Object context) {
    }
}
