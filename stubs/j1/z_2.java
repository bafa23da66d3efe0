// Stand-in for androidx.compose.ui.graphics.vector.VectorKt under its obfuscated name: a is the
// default fill type (PathFillType.NonZero, 0).
package j1;

public final class z_2 {
    public static final int a = 0;

    private z_2() {
    }
}
