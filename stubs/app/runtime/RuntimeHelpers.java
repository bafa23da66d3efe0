// Stand-in for R8 outlines under a readable name: a string concatenation, and a cast that
// can never succeed (a non-null value fails with ClassCastException; the caller then throws).
package app.runtime;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static String appendTail(StringBuilder builder, int i, char c) {
        return builder.append(i).append(c).toString();
    }

    public static void failCast(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }
}
