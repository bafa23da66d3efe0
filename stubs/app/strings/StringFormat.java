// Stand-in for an R8 string-concatenation outline under a readable name.
package app.strings;

public final class StringFormat {
    private StringFormat() {
    }

    public static String format(String a, int i, String b, int j) {
        return a + i + b + j;
    }
}
