// Stand-in for androidx.compose.foundation.layout.SizeKt under its obfuscated name (dp): a
// fillMaxWidth, c fillMaxSize (elements); c(m, h) height, j(m, w) width, g(m, s) size,
// d(m, min, max) heightIn (its maximum, like widthIn's, has no View counterpart), k(max)
// widthIn(max) from the empty modifier.
package androidx.compose.foundation.layout;

import androidx.compose.ui.CombinedModifier;

public final class c_2 {
    public static final FillElement a = new FillElement(true, false);
    public static final FillElement c = new FillElement(true, true);

    private c_2() {
    }

    public static z0.q_2 c(Object modifier, float height) {
        return CombinedModifier.combine(modifier, SizeElement.exact(Float.NaN, height));
    }

    public static z0.q_2 j(Object modifier, float width) {
        return CombinedModifier.combine(modifier, SizeElement.exact(width, Float.NaN));
    }

    public static z0.q_2 g(Object modifier, float size) {
        return CombinedModifier.combine(modifier, SizeElement.exact(size, size));
    }

    public static z0.q_2 d(Object modifier, float min, float max) {
        return CombinedModifier.combine(modifier, new SizeElement(Float.NaN, Float.NaN, Float.NaN, min));
    }

    public static z0.q_2 k(float max) {
        return z0.n_2.b;
    }
}
