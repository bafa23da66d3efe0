package style;

/**
 * The style of one paragraph, built up by the paragraph spans over it. Lengths are in pixels.
 */
public final class ParagraphStyleBuilder {
    public Alignment alignment = Alignment.LEFT;
    /** Line height as a multiple of the font's. */
    public float lineSpacing = 1;
    public float spaceBefore;
    public float spaceAfter;
    public float startLeft;
    public float startRight;
    public float firstLineLeft;
    public float firstLineRight;
    public float hangingLeft;
    public float hangingRight;
    public float leftMargin;
    public float bulletGap;

    // rendering: the paragraph range a TextRenderer built this style for
    public int start;
    public int end;
}
