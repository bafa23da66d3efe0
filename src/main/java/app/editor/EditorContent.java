/*
 * Immutable record of one open document's editable text, undo manager, span formatter and
 * auto-save span. The editor actions take it from the top of the view model's content stack and
 * read its text and saver.
 */
package app.editor;

import compose.helpers.ComposeHelpers;

import text.span.AutoSaveSpan;
import text.span.SpanFormatter;
import text.span.UndoManager;

import app.text.EditableText;
import app.text.EditableText2;

public final class EditorContent {
    public final EditableText text;
    public final UndoManager undoManager;
    public final SpanFormatter formatter;
    public final AutoSaveSpan saver;

    public EditorContent(EditableText text, UndoManager undoManager, SpanFormatter formatter, AutoSaveSpan saver) {
        this.text = text;
        this.undoManager = undoManager;
        this.formatter = formatter;
        this.saver = saver;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EditorContent)) return false;
        EditorContent that = (EditorContent) other;
        // Equality compares all four parts through ComposeHelpers.areEqual.
        return ComposeHelpers.areEqual(text, that.text) &&
               ComposeHelpers.areEqual(undoManager, that.undoManager) &&
               ComposeHelpers.areEqual(formatter, that.formatter) &&
               ComposeHelpers.areEqual(saver, that.saver);
    }

    /**
     * With store hash h and saver hash s, the result is s + ((31h + 1821095057) * 31 - 479407958)
     * * 31, computed in wrapping int arithmetic.
     */
    @Override
    public final int hashCode() {
        // Requires text to be an EditableText2 and saver to be non-null; otherwise a
        // ClassCastException or NullPointerException is raised.
        int result = ((EditableText2) text).store.hashCode() * 31;
        // The undo manager and formatter contribute fixed hash values
        return saver.hashCode() + ((result + 1821095057) * 31 - 479407958) * 31;
    }

    @Override
    public final String toString() {
        // Output has the form Content(text=..., undoManager=..., formatter=..., saver=...), using
        // each part's own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("Content(text=").append(text).append(", ");
        sb.append("undoManager=").append(undoManager).append(", ");
        sb.append("formatter=").append(formatter).append(", ");
        sb.append("saver=").append(saver).append(")");
        return sb.toString();
    }
}
