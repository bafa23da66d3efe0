package text.span;

/**
 * Base of the paragraph formats that set a single paragraph property (alignment, line spacing).
 */
public abstract class ParagraphSpanBase extends LineSpan2 {
}
