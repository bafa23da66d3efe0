package text.span;

/**
 * Root of the spans that affect layout or drawing, so a change to one dirties the lines it covers.
 */
public interface SizeSpan2 {
}
