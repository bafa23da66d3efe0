package text.span;

import app.text.EditableText;
import org.jetbrains.annotations.NotNull;

/**
 * Callbacks for edits to an editable text: onEditStart before the characters change, onTextChanged
 * after, and onEditEnd once the edit is over. Removed and inserted are character counts.
 */
public interface TextChangeListener {
    void onEditStart(@NotNull EditableText text, int start, int removed, int inserted);

    void onEditEnd(@NotNull EditableText text);

    void onTextChanged(@NotNull EditableText text, int start, int removed, int inserted);
}
