// Stand-in for R8 string-concatenation outlines under a readable name.
package strings;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String finishWithInt(StringBuilder builder, int i, char c) {
        return builder.append(i).append(c).toString();
    }

    public static String finishWithString(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
