// Stand-in for kotlinx.coroutines.flow.internal.NullSurrogate's holder under its obfuscated name
// (for dead code u/y_2.kt): b the "no value yet" marker.
package z9;

public final class c_2 {
    public static final Object b = new Object();

    private c_2() {
    }
}
