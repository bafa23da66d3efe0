package app.text;

/**
 * The range of a line whose bidi runs are cached with it.
 */
public final class BidiRange {
    public int start;
    public int end;
}
