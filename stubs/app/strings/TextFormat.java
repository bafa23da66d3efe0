// Stand-in for R8 string-concatenation outlines under a readable name.
package app.strings;

public final class TextFormat {
    private TextFormat() {
    }

    public static String appendAndClose(StringBuilder builder, int i, char c) {
        return builder.append(i).append(c).toString();
    }

    public static String concat(String a, int i, String b) {
        return a + i + b;
    }
}
