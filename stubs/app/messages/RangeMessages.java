// Stand-in for an R8 string-concatenation outline under a readable name.
package app.messages;

public final class RangeMessages {
    private RangeMessages() {
    }

    public static String build(String a, int i, String b, int j) {
        return a + i + b + j;
    }
}
