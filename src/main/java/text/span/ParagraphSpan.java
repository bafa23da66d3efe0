package text.span;

/**
 * Marks controller spans of which a text holds at most one instance per class.
 */
public interface ParagraphSpan {
}
