package actions;

import app.text.SpanCharSequence;
import app.text.SpanDispatcher;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import kotlin.sequences.SequencesKt;
import text.span.LineSpan;
import text.span.ListItemSpan;
import text.span.SpanAction;
import text.span.SpanChange;
import text.span.SpanVisitor;

/**
 * One-argument lambdas told apart by variant: 18 ends the paragraph through an input connection,
 * 19 to 21 test whether the argument is the subject itself (to remove a listener), 22 tests
 * whether a SpanVisitor listens to the LineSpan's span type, 23 gives the list item's number in a text (-1 when it isn't there), 26
 * sets every span of the SpanAction back to its state before the change.
 */
public final class IndexedAction extends g9.h_2 implements f9.c_2 {
    public final int variant;
    public final Object subject;

    public IndexedAction(int variant, Object subject) {
        super(1);
        this.variant = variant;
        this.subject = subject;
    }

    @Override
    public Object n(Object argument) {
        switch (variant) {
            // app/cursor: the input method's editor action ends the paragraph, as Enter does.
            case 18:
                ((android.view.inputmethod.InputConnection) subject).commitText("\n", 1);
                return kotlin.Unit.INSTANCE;
            case 19:
            case 20:
            case 21:
                // Listener removal: is the argument the subject itself?
                return argument == subject;
            case 22:
                return ((SpanVisitor) argument).getType() == ((LineSpan) subject).spanType;
            case 23:
                return itemNumber((ListItemSpan) subject, (SpanCharSequence) argument);
            case 26:
                restore(((SpanAction) subject).changes, (SpanDispatcher) argument);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown variant " + variant);
        }
    }

    /**
     * The items of the same list before it count at its level, from the level's first number; an
     * item of a lower level starts the count again.
     */
    private static int itemNumber(ListItemSpan item, SpanCharSequence text) {
        int start = text.getSpanStart(item);
        if (start == -1) return -1;
        List<ListItemSpan> before = new ArrayList<>();
        for (Object span : SequencesKt.asIterable(text.getSpansOfType(ListItemSpan.class))) {
            ListItemSpan other = (ListItemSpan) span;
            if (other.listId == item.listId && text.getSpanStart(other) < start) before.add(other);
        }
        before.sort(Comparator.comparingInt(text::getSpanStart));
        int count = 0;
        for (ListItemSpan other : before) {
            if (other.level == item.level) {
                count++;
            } else if (other.level < item.level) {
                count = 0;
            }
        }
        return item.format.levelAt(item.level).startsFrom + count;
    }

    /**
     * A change's new side holds the state before it (see UndoManager), so the changes are undone
     * last first, each span set to its new side or removed when it had none.
     */
    private static void restore(List<SpanChange> changes, SpanDispatcher text) {
        for (int i = changes.size() - 1; i >= 0; i--) {
            SpanChange change = changes.get(i);
            if (change.newStart == -1) {
                text.remove(change.span);
            } else {
                text.update(change.span, change.newStart, change.newEnd, change.newFlags);
            }
        }
    }
}
