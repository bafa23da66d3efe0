// Stand-in for a static of androidx.core.view.ViewCompat under its obfuscated name (shape only): a
// is its per-view map, only read by the app.
package m3;

public final class v0_2 {
    public static final java.util.WeakHashMap a = new java.util.WeakHashMap();

    private v0_2() {
    }
}
