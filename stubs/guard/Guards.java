// Stand-in for kotlin.jvm.internal.Intrinsics.checkNotNull under an invented name: check(value)
// throws a NullPointerException for null.
package guard;

public final class Guards {
    private Guards() {
    }

    public static void check(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }
}
