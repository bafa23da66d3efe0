package text.span;

import androidx.lifecycle.u0_2;
import app.dispatch.SpanRangeAction;
import app.layout.DocumentTransferTask;
import app.rendering.InlineRendererController;
import app.text.ChangeIds;
import app.text.EditableText;
import app.text.SpanCharSequence;
import app.text.SpanDispatcher;
import app.text.SpanEvent;
import app.text.SpanRangeFilter;
import app.text.TextDocument;
import cursor.CursorRangeAction;
import filters.SpanStartFilter;
import java.util.Iterator;
import org.jetbrains.annotations.NotNull;
import textutil.ComposableFunctions;

public final class ListController extends BaseSpan implements SpanWatcher, TextChangeListener, ParagraphSpan, SpanMarker2 {
    public static final ListController instance = new ListController();
    public static boolean listBreakPending;

    // Refreshes the item through the renderer attached to the text, if there is one.
    public static void refreshListItem(SpanCharSequence text, ListItemSpan item) {
        InlineRendererController renderer = (InlineRendererController) text.getComponent(InlineRendererController.class);
        if (renderer == null) return;
        DocumentTransferTask task = new DocumentTransferTask(text, item, renderer, 7);
        if (text instanceof SpanDispatcher dispatcher) dispatcher.setOnDetached(task);
        else task.invoke();
    }

    public static void applySpanRange(SpanDispatcher dispatcher, ParagraphSpan2 span, int start, int end, boolean remove) {
        if (!(dispatcher instanceof EditableText text) || !u0_2.G(dispatcher)) return;
        u0_2.Z(text, start, end, new SpanRangeAction(text, span, remove, 2));
    }


    @Override
    public int getSpanFlags() {
        return 71;
    }

    @Override
    public void onSpanChanged(@NotNull SpanDispatcher text, @NotNull BaseSpan span, int previousStart, int previousEnd, int previousFlags, int start, int end, int flags, boolean overwrite) {
        w6.d_2.Y(text, "text");
        w6.d_2.Y(span, "span");
        if (span instanceof ListItemSpan item) {
            refreshListItem(text, item);
            return;
        }
        if (overwrite || !(span instanceof ParagraphSpan2 paragraphSpan)) {
            return;
        }

        ParagraphSpan2 rangeSpan = paragraphSpan;
        if (previousStart > previousEnd)
            throw new IllegalArgumentException("the old start must be less than or equal to the old end".toString());
        if (start > end)
            throw new IllegalArgumentException("the new start must be less than or equal to the new end".toString());
        if (previousStart < -1)
            throw new IllegalArgumentException("the old start can't be less than -1".toString());
        if (previousEnd < -1)
            throw new IllegalArgumentException("the old end can't be less than -1".toString());
        if (start < -1)
            throw new IllegalArgumentException("the new start can't be less than -1".toString());
        if (end < -1)
            throw new IllegalArgumentException("the new end can't be less than -1".toString());
        boolean invalidOldStart = previousStart == -1;
        boolean invalidOldEnd = previousEnd == -1;
        if (invalidOldStart != invalidOldEnd)
            throw new IllegalArgumentException("both the old start and the old end must be -1 at the same time".toString());
        boolean invalidNewStart = start == -1;
        boolean invalidNewEnd = end == -1;
        if (invalidNewStart != invalidNewEnd)
            throw new IllegalArgumentException("both the new start and the new end must be -1 at the same time".toString());
        if (previousStart > previousEnd)
            throw new IllegalArgumentException(("the start " + previousStart + " is greater than the " + previousEnd).toString());
        if (start > end)
            throw new IllegalArgumentException(("The start2 " + start + " is greater than the " + end).toString());
        ListController listController = ListController.instance;

        int oldStart = previousStart;
        int oldEnd = previousEnd;
        int newStart = start;
        int newEnd = end;

        boolean sameRange = oldStart == newStart && oldEnd == newEnd;
        int oldLast = Math.max(oldStart, oldEnd - 1);
        int newLast = Math.max(newStart, newEnd - 1);
        boolean oldListIntersectsNew = (newStart <= oldStart && oldStart < newEnd) || (newStart <= oldLast && oldLast < newEnd);
        boolean newListIntersectsOld = (oldStart <= newStart && newStart < oldEnd) || (oldStart <= newLast && newLast < oldEnd);
        boolean nested = (oldStart < newStart && newEnd < oldEnd) || (newStart < oldStart && oldEnd < newEnd);

        // Ranges that neither overlap both ways nor nest are refreshed as a whole.
        if (!sameRange && !(oldListIntersectsNew && newListIntersectsOld) && !nested) {
            if (oldStart != -1) {
                ParagraphSpan2 copy = rangeSpan;
                listController.getClass();
                applySpanRange(text, copy, oldStart, oldEnd, true);
            }
            if (newStart != -1) {
                ParagraphSpan2 copy = rangeSpan;
                listController.getClass();
                applySpanRange(text, copy, newStart, newEnd, false);
            }
            return;
        }

        if (newStart < oldStart) {
            ParagraphSpan2 copy = rangeSpan;
            listController.getClass();
            applySpanRange(text, copy, newStart, oldStart, false);
        } else if (oldStart < newStart) {
            ParagraphSpan2 copy = rangeSpan;
            listController.getClass();
            applySpanRange(text, copy, oldStart, newStart, true);
        }

        int intersectionStart = Math.max(oldStart, newStart);
        int intersectionEnd = Math.min(oldEnd, newEnd);

        if (oldEnd < newEnd) {
            ParagraphSpan2 copy = rangeSpan;
            listController.getClass();
            applySpanRange(text, copy, oldEnd, newEnd, false);
        } else if (newEnd < oldEnd) {
            ParagraphSpan2 copy = rangeSpan;
            listController.getClass();
            applySpanRange(text, copy, newEnd, oldEnd, true);
        }

    }

    @Override
    public void onSpanInserted(@NotNull SpanDispatcher text, @NotNull BaseSpan span, int start, int end, int flags, boolean overwrite) {
        w6.d_2.Y(text, "text");
        w6.d_2.Y(span, "span");
        if (span instanceof ListItemSpan item) {
            refreshListItem(text, item);
            return;
        }
        if (span instanceof ParagraphSpan2 paragraphSpan) applySpanRange(text, paragraphSpan, start, end, false);
    }

    @Override
    public void onSpanRemoved(@NotNull SpanDispatcher text, @NotNull BaseSpan span, int start, int end, int flags, boolean overwrite) {
        w6.d_2.Y(text, "text");
        w6.d_2.Y(span, "span");
        if (span instanceof ListItemSpan item) {
            refreshListItem(text, item);
            return;
        }
        if (!(span instanceof ParagraphSpan2 paragraphSpan) || overwrite) return;
        Iterator<SpanEvent> iterator = text.findSpans(start, end, span.getClass()).iterator();
        while (iterator.hasNext()) {
            SpanEvent overlapping = iterator.next();
            if (overlapping.getStart() <= start && end <= overlapping.getEnd()) return;
        }
        applySpanRange(text, paragraphSpan, start, end, true);
    }


    @Override
    public void onEditStart(@NotNull SpanDispatcher text, boolean overwrite) {
        w6.d_2.Y(text, "text");
    }

    @Override
    public void onEditEnd(@NotNull SpanDispatcher text, boolean overwrite) {
        w6.d_2.Y(text, "text");
    }

    @Override
    public void onEditStart(@NotNull EditableText text, int start, int removed, int inserted) {
        w6.d_2.Y(text, "text");
        int end = start + removed;
        if (start < end) {
            TextDocument document = (TextDocument) text;
            o9.h_2 spanEvents = o9.n_2.s1(document.findSpans(start, end, ItemSpan.class), new SpanRangeFilter(start, end, 6));
            kotlin.jvm.functions.Function1 spanSelector = SpanExtractor.INSTANCE.getIndexSpans();
            o9.c_2 selectedSpans = new o9.c_2(spanEvents, spanSelector, 2);
            kotlin.jvm.functions.Function1 listItemSelector = SpanExtractor.INSTANCE.getIndexItems();
            Iterator iterator = new o9.c_2(selectedSpans, listItemSelector, 2).iterator();
            while (iterator.hasNext()) {
                ListItemSpan item = (ListItemSpan) iterator.next();
                document.remove(item);
            }
        }


        // Remember whether a single character was typed into an otherwise empty list item
        listBreakPending = false;
        if (removed == 0 && inserted == 1 && u0_2.G(text)) {
            int lineStart = ChangeIds.paragraphStart(start, text);
            int lineEnd = ChangeIds.paragraphEnd(lineStart, text);
            Iterator<SpanEvent> itemIterator = ComposableFunctions.findSpans((TextDocument) text, ListItemSpan.class).iterator();
            while (itemIterator.hasNext()) {
                SpanEvent spanEvent = itemIterator.next();
                if (spanEvent.getStart() == lineStart && spanEvent.getEnd() == lineEnd) {
                    int lineLimit = lineEnd - 1;
                    if (lineStart + 1 == (ChangeIds.isParagraphBreak(lineLimit, text) ? lineLimit : lineEnd)) {
                        listBreakPending = true;
                    }
                    break;
                }
            }
        }

    }

    @Override
    public void onEditEnd(@NotNull EditableText text) {
    }

    @Override
    public void onTextChanged(@NotNull EditableText text, int start, int removed, int inserted) {
        int end = start + inserted;
        if (inserted == 1) {
            TextDocument document = (TextDocument) text;
            char insertedChar = document.store.charAt(start);
            if ((insertedChar == '\n' || insertedChar == '\u000B') && listBreakPending) {
                Iterator iterator = o9.n_2.w1(o9.n_2.s1(ComposableFunctions.findSpans(document, ListItemSpan.class), new SpanStartFilter(end, 4))).iterator();

                while (iterator.hasNext()) {
                    SpanEvent spanEvent = (SpanEvent) iterator.next();
                    document.remove(spanEvent.getSpan());
                }


                u0_2.Z(text, start, end, new CursorRangeAction(text, 2));
            }
        }
    }

    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        long id = this.getId();
        return (int) (id ^ (id >>> 32));
    }

    public String toString() {
        return "List controller";
    }
}
