/*
 * Undoable text replacement holding a range, the text to put there, and an optional span action
 * undone alongside. reverse swaps the range's current text for the stored source, keeps anchorable
 * spans at their recorded positions, moves the cursor after the insert, and returns the action
 * that restores the previous text, so undo and redo alternate through the same method.
 */
package text.span;

import app.text.Affinity;
import app.text.EditableText;
import app.text.EditableText2;
import app.text.SpanDispatcher;
import app.text.SpannableBuilder;
import app.text.TextIndex;
import cursor.SelectionUtils;
import helpers.ComposeHelpers;
import sequences.FilteringSequence;
import sequences.SequenceUtils;
import strings.StringBuilders;

import java.util.Iterator;

public final class TextAction extends EditAction {
    public final EditableText text;
    public final int start;
    public final int end;
    public final String source;
    public final SpanAction undoAction;

    /**
     * start and end are not checked against each other or the text length; source must be
     * non-null, while undoAction may be null.
     */
    public TextAction(EditableText editableText, int i, int i2, String str, SpanAction spanAction) {
        ComposeHelpers.checkNotNullParameter(editableText, "text");
        ComposeHelpers.checkNotNullParameter(str, "source");
        this.text = editableText;
        this.start = i;
        this.end = i2;
        this.source = str;
        this.undoAction = spanAction;
    }

    @Override
    public final EditAction reverse() {
        EditableText editableText = this.text;
        // Assumes the text is an EditableText2; its store supplies the substring that becomes the
        // source of the returned action.
        EditableText2 spannableBuilder = (EditableText2) editableText;
        SpannableBuilder store = spannableBuilder.store;
        int i = this.start;
        int i2 = this.end;
        // Read before the replace so it captures the characters about to be overwritten.
        String textSubstring = store.textSubstring(i, i2);
        SpanAction spanAction = this.undoAction;
        if (spanAction != null) {
            Iterator<SpanChange> it = spanAction.changes.iterator();
            while (it.hasNext()) {
                spannableBuilder.removeSpan(it.next().span);
            }
        }
        // Collected into a list first, so the removal and re-add loops iterate a fixed snapshot
        // rather than live span queries.
        Iterable<StoredSpanData> storedSpans = SequenceUtils.toList(new FilteringSequence(spannableBuilder.findSpans(i, i2, Anchorable.class), SpanExtractor.INSTANCE.getStoredSpans(), 2));
        for (StoredSpanData storedSpanData : storedSpans) {
            spannableBuilder.removeSpan(storedSpanData.span);
        }
        // Spans from the undo action and the collected ones are all detached before this replace;
        // the collected ones are reattached afterwards with their saved start, end and flags.
        spannableBuilder.replace(i, i2, this.source);
        for (StoredSpanData storedSpanData2 : storedSpans) {
            spannableBuilder.update(storedSpanData2.span, storedSpanData2.start, storedSpanData2.end, storedSpanData2.flags);
        }
        SpanAction reversedSpanAction = spanAction != null ? spanAction.reverse() : null;
        // For start 2 and source "ab" the cursor goes to 4, just after the inserted text, with
        // downstream affinity.
        SelectionUtils.setCursor(editableText, TextIndex.encode(this.source.length() + i, Affinity.DOWNSTREAM));
        // Continuing with end 5: the new action covers 2..4 and carries the three removed
        // characters, so reversing it puts them back over 2..5.
        return new TextAction(this.text, this.start, this.start + this.source.length(), textSubstring, reversedSpanAction);
    }

    @Override
    public final SpanDispatcher getText() {
        return this.text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextAction)) {
            return false;
        }
        TextAction textAction = (TextAction) obj;
        return ComposeHelpers.areEqual(this.text, textAction.text) && this.start == textAction.start && this.end == textAction.end && ComposeHelpers.areEqual(this.source, textAction.source) && ComposeHelpers.areEqual(this.undoAction, textAction.undoAction);
    }

    @Override
    public final int hashCode() {
        // Hashes the store behind the text, not the text object, and assumes text is an
        // EditableText2 just as reverse does.
        int hashCode = ((((((((EditableText2) this.text).store.hashCode() * 31) + this.start) * 31) + this.end) * 31) + this.source.hashCode()) * 31;
        SpanAction spanAction = this.undoAction;
        return hashCode + (spanAction == null ? 0 : spanAction.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextAction[start: ");
        sb.append(this.start);
        sb.append(", end: ");
        sb.append(this.end);
        sb.append(", source: '");
        return StringBuilders.finishWithString(sb, this.source, "']");
    }
}
