package text.span;

import app.text.EditableText;
import org.jetbrains.annotations.NotNull;

/**
 * Callbacks for edits to an editable text. Removed and inserted are character counts taken at
 * start.
 */
public interface TextChangeListener {
    void onTextInserted(@NotNull EditableText text, int start, int removed, int inserted);

    void onTextCleared(@NotNull EditableText text);

    void onNewlineInserted(@NotNull EditableText text, int start, int removed, int inserted);
}
