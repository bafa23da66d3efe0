// Stand-in for an R8 string-concatenation outline under a readable name.
package messages;

public final class Messages {
    private Messages() {
    }

    public static String concat(String a, int i, String b, int j) {
        return a + i + b + j;
    }
}
