/*
 * Abstract FormatSpan subtype with no members of its own.
 */
package text.span;

public abstract class ParagraphStyleBase extends FormatSpan {
}
