package app.text;

/**
 * Paragraph break positions, where paragraph anchors sit.
 */
public final class TextPositions {

    private TextPositions() {
    }

    /** True when the character at pos is a paragraph break. */
    public static boolean isBoundary(int pos, CharSequence text) {
        return ChangeIds.isParagraphBreak(pos, text);
    }

    /** The index after the break that ends the paragraph holding pos, or the text's length. */
    public static int boundaryIndex(int pos, CharSequence text) {
        return ChangeIds.paragraphEnd(pos, text);
    }
}
