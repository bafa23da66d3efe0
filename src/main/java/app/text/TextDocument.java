package app.text;

/**
 * The editable text with its character store: the type list and undo code see EditableText2 as.
 */
public abstract class TextDocument implements EditableText {

    /** Set once by the subclass's constructor. */
    public SpannableBuilder store;
}
