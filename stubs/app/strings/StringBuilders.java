// Stand-in for an R8 string-concatenation outline under a readable name.
package app.strings;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String a, int i, String b) {
        return new StringBuilder(a).append(i).append(b);
    }
}
