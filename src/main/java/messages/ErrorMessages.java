package messages;

/** The range messages of text/span, as one concatenation. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String format(String first, int start, String second, int end) {
        return first + start + second + end;
    }
}
