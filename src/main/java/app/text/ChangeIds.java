package app.text;

/**
 * Paragraph and section bounds of a text. A paragraph ends after a '\n' or '\u000b', a section
 * after a '\u000b' only; an end bound lies after its break, or at the text's end.
 */
public final class ChangeIds {

    private ChangeIds() {
    }

    public static boolean isParagraphBreak(int index, CharSequence text) {
        if (index < 0 || index >= text.length()) return false;
        char c = text.charAt(index);
        return c == '\n' || c == '\u000b';
    }

    public static boolean isLineBreakAt(int index, CharSequence text) {
        return isParagraphBreak(index, text);
    }

    private static boolean isSectionBreak(int index, CharSequence text) {
        return index >= 0 && index < text.length() && text.charAt(index) == '\u000b';
    }

    public static int paragraphStart(int pos, CharSequence text) {
        for (int i = Math.min(pos, text.length()) - 1; i >= 0; i--) {
            if (isParagraphBreak(i, text)) return i + 1;
        }
        return 0;
    }

    public static int paragraphEnd(int pos, CharSequence text) {
        int length = text.length();
        for (int i = Math.max(pos, 0); i < length; i++) {
            if (isParagraphBreak(i, text)) return i + 1;
        }
        return length;
    }

    public static int sectionStart(int pos, CharSequence text) {
        for (int i = Math.min(pos, text.length()) - 1; i >= 0; i--) {
            if (isSectionBreak(i, text)) return i + 1;
        }
        return 0;
    }

    public static int sectionEnd(int pos, CharSequence text) {
        int length = text.length();
        for (int i = Math.max(pos, 0); i < length; i++) {
            if (isSectionBreak(i, text)) return i + 1;
        }
        return length;
    }

    public static int getLineStart(int pos, CharSequence text) {
        return paragraphStart(pos, text);
    }

    public static int getLineEnd(int pos, CharSequence text) {
        return paragraphEnd(pos, text);
    }

    public static int startBoundary(int pos, CharSequence text) {
        return paragraphStart(pos, text);
    }

    public static int endBoundary(int pos, CharSequence text) {
        return paragraphEnd(pos, text);
    }

    public static int getParagraphStart(int pos, CharSequence text) {
        return sectionStart(pos, text);
    }

    public static int getParagraphEnd(int pos, CharSequence text) {
        return sectionEnd(pos, text);
    }

    public static boolean isSurrogatePair(int index, CharSequence text) {
        return index >= 0 && index + 1 < text.length()
                && Character.isHighSurrogate(text.charAt(index)) && Character.isLowSurrogate(text.charAt(index + 1));
    }

    /** Throws unless 0 <= begin <= end <= length. */
    public static void checkRange(int begin, int end, int length) {
        if (begin < 0 || end < begin || end > length) {
            throw new IndexOutOfBoundsException("range " + begin + ".." + end + " is not within 0.." + length);
        }
    }

    public static void checkRange(int begin, int end, CharSequence text) {
        checkRange(begin, end, text.length());
    }

    public static void checkRangeText(int begin, int end, CharSequence text) {
        checkRange(begin, end, text.length());
    }

    // text/span: the names TreeSpan, SpanFormatter, LineNumbers and AnchorSpanListener use

    public static int lineStart(int pos, CharSequence text) {
        return paragraphStart(pos, text);
    }

    public static int lineEnd(int pos, CharSequence text) {
        return paragraphEnd(pos, text);
    }

    public static int findParagraphStart(int pos, CharSequence text) {
        return paragraphStart(pos, text);
    }

    public static int blockStart(int pos, CharSequence text) {
        return sectionStart(pos, text);
    }

    public static int blockEnd(int pos, CharSequence text) {
        return sectionEnd(pos, text);
    }

    public static boolean isLineBreak(int index, CharSequence text) {
        return isParagraphBreak(index, text);
    }

    /** True when a paragraph starts at pos: at 0 or right after a break. */
    public static boolean isLineStart(int pos, CharSequence text) {
        return pos == 0 || isParagraphBreak(pos - 1, text);
    }
}
