// Stand-in for kotlinx.coroutines.internal.ThreadContextKt under its obfuscated name (shape only,
// for dead code u/y_2.kt): d is threadContextElements.
package aa;

public final class a_2 {
    private a_2() {
    }

    public static Object d(Object context) {
        throw new UnsupportedOperationException();
    }
}
