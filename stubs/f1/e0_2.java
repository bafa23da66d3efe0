// Stand-in for androidx.compose.ui.graphics.RectangleShapeKt under its obfuscated name: a is
// RectangleShape (shapes are not drawn here).
package f1;

public final class e0_2 {
    public static final shapes.RoundedShape a = new shapes.RoundedShape(0f);

    private e0_2() {
    }
}
