// Stand-in for a class into which R8 merged static members of several libraries; each part adds
// its members in its own section.
package o1;

public final class s_2 {
    private s_2() {
    }

    // Compose UI

    // stringResource(id): read through LocalConfiguration (as Compose does) and LocalContext.
    public static String Z(int id, n0.m_2 composer) {
        androidx.compose.runtime.ComposerImpl c = (androidx.compose.runtime.ComposerImpl) composer;
        c.consume(u1.y0_2.a);
        return ((android.content.Context) c.consume(u1.y0_2.b)).getResources().getString(id);
    }

    // Compose UI units (dead code): b0 IntSize.toSize, b Constraints(maxWidth, maxHeight, mask)
    public static long b0(long intSize) {
        throw new UnsupportedOperationException();
    }

    public static long b(int maxWidth, int maxHeight, int defaults) {
        throw new UnsupportedOperationException();
    }

    // androidx.core.util.Preconditions.checkNotNull(reference, message)
    public static Object l(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
