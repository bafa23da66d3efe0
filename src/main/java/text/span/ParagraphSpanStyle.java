/*
 * Abstract FormatSpan subtype declaring no members of its own.
 */
package text.span;

public abstract class ParagraphSpanStyle extends FormatSpan {
}
