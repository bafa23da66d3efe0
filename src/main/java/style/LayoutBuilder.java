package style;

/**
 * Three colours (ARGB) that SpanApplier spans set for the lines they lie over: the selection and
 * the current line background.
 */
public final class LayoutBuilder {
    public int primary;
    public int secondary;
    public int tertiary;
}
