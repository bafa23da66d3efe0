/*
 * Checks that an UndoManager attached to a text undoes and redoes text edits and span changes in
 * groups, moving the last group between undoStack and redoStack. later advances the main looper by
 * a second, and changes with no later between them fall into one group.
 */
package text.span;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.text.EditableText2;
import app.text.SpanEvent;
import java.time.Duration;
import kotlin.sequences.SequencesKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UndoManagerTest {
    private final EditableText2 text = new EditableText2("hello world");
    private final UndoManager undo = new UndoManager();

    /** The text with its format spans, e.g. "hello[Bold 0..5]". */
    private String state() {
        StringBuilder b = new StringBuilder(text.toString());
        for (Object item : SequencesKt.asIterable(text.findSpans(0, text.length(), FormatSpan.class))) {
            SpanEvent record = (SpanEvent) item;
            b.append('[').append(record.getSpan()).append(' ').append(record.getStart()).append("..").append(record.getEnd()).append(']');
        }
        return b.toString();
    }

    private void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void undoAndRedoRestoreTextAndSpans() {
        text.update(new BoldSpan(), 0, 5, 0);
        // Bold is added before the manager is attached, so it belongs to the starting state and no
        // undo takes it away.
        text.move(undo, 0);
        later();
        text.replace(6, 6, "big ");
        later();
        text.update(new ItalicSpan(), 10, 15, 0);

        // Undo first takes back the italic span, the last group, then the inserted "big "; the
        // redos put them back in reverse order.
        undo.moveLastGroup(undo.undoStack, undo.redoStack);
        assertEquals("hello big world[Bold 0..5]", state());
        undo.moveLastGroup(undo.undoStack, undo.redoStack);
        assertEquals("hello world[Bold 0..5]", state());
        undo.moveLastGroup(undo.redoStack, undo.undoStack);
        assertEquals("hello big world[Bold 0..5]", state());
        undo.moveLastGroup(undo.redoStack, undo.undoStack);
        assertEquals("hello big world[Bold 0..5][Italic 10..15]", state());
    }

    @Test
    public void undoOfADeletionGivesTheSpanItsRangeBack() {
        text.update(new BoldSpan(), 0, 5, 0);
        text.move(undo, 0);
        later();
        // Deleting 2..7 removes "llo w" and clips the bold 0..5 to 0..2; one undo restores both
        // the text and the full range.
        text.delete(2, 7);
        assertEquals("heorld[Bold 0..2]", state());

        undo.moveLastGroup(undo.undoStack, undo.redoStack);
        assertEquals("hello world[Bold 0..5]", state());
    }

    @Test
    public void changesCloserThanHalfASecondAreUndoneTogether() {
        text.move(undo, 0);
        later();
        text.replace(5, 5, "!");
        text.replace(6, 6, "?");
        later();
        text.replace(0, 0, ">");

        // Two undos take back the ">" group and then "!" and "?" together, which shows the two
        // replaces made without a later between them formed one group.
        undo.moveLastGroup(undo.undoStack, undo.redoStack);
        undo.moveLastGroup(undo.undoStack, undo.redoStack);
        assertEquals("hello world", text.toString());
    }
}
