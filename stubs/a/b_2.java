// Stand-in for a class into which R8 merged static helpers of several libraries (StringBuilder
// and exception helpers, Compose); each part adds its members in its own section.
package a;

public final class b_2 {
    private b_2() {
    }

    // String concatenation outlines (Kotlin)
    public static String l(String a, int i) {
        return a + i;
    }

    public static String m(String a, int i, String b) {
        return a + i + b;
    }

    public static String q(StringBuilder builder, int i, char c) {
        return builder.append(i).append(c).toString();
    }

    public static String s(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    // leftovers: Kotlin's error(message) outlined (app/worker/ResetStateAction); never returns
    public static void E(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    // Compose runtime

    // Outlined: materializer.i(updater, composer, changed), then the content group contentKey.
    public static void y(int changed, v0.b_2 materializer, n0.i2_2 updater, n0.m_2 composer, int contentKey) {
        androidx.compose.runtime.OutlinedCalls.materialize(materializer, updater, composer, changed, contentKey);
    }
}
