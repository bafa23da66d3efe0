package text.span;

/**
 * Marks spans that are document content: formats, anchors, images and marker characters. Only these
 * are recorded for undo and re-attached when an edit is undone.
 */
public interface Anchorable {
}
