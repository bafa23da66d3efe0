/*
 * SpanRecorder is a span that UndoManager places on the text and reuses to buffer SpanChange
 * entries between pushes. recordChange appends every change, except that while an edit is pending
 * it may drop changes whose range lies apart from the edit range. The constructor only checks its
 * argument and does not keep it.
 */
package text.span;

import androidx.annotation.NonNull;
import app.format.StringFormats;
import app.text.SpanDispatcher;
import app.util.ComposeHelpers;
import java.util.ArrayList;

/**
 * Collects span changes for UndoManager. start, end and text hold the pending edit range and the
 * replaced text, and stay -1, -1 and empty until UndoManager.onEditStart sets them.
 */
public final class SpanRecorder extends BaseSpan implements SpanMarker2 {

    /**
     * Holds SpanChange entries; UndoManager copies them into an action and then clears the list.
     */
    public final ArrayList changes;
    /**
     * Set by UndoManager's EditableText onEditStart and cleared by onTextChanged; while it is set,
     * onEditEnd pushes nothing.
     */
    public boolean pending;
    public int start = -1;
    public int end = -1;
    public String text = "";

    /**
     * getSpanFlags returns this value.
     */
    public final int typeId = 71;

    public SpanRecorder(@NonNull SpanDispatcher text) {
        ComposeHelpers.checkNotNull(text, "text");
        this.changes = new ArrayList();
    }

    @Override
    public int getSpanFlags() {
        return typeId;
    }

    public final void recordChange(@NonNull BaseSpan span, int newStart, int newEnd, int newFlags, int oldStart, int oldEnd, int oldFlags) {
        ComposeHelpers.checkNotNull(span, "span");
        // The filter applies only while an edit is pending and oldStart is not -1.
        if (this.pending && oldStart != -1) {
            int recordedStart = this.start;
            int recordedEnd = this.end;
            // A range that touches the edit range end-to-start is kept without further checks.
            if (recordedEnd != oldStart && oldEnd != recordedStart) {
                if (recordedStart > recordedEnd) {
                    // Either range given backwards throws before any comparison.
                    throw new IllegalArgumentException(StringFormats.concat("the start ", recordedStart, " is greater than the ", recordedEnd));
                }
                if (oldStart > oldEnd) {
                    throw new IllegalArgumentException(StringFormats.concat("The start2 ", oldStart, " is greater than the ", oldEnd));
                }
                if (recordedStart != oldStart || recordedEnd != oldEnd) {
                    // Decides from how the old span range lies against the pending edit range whether the change is kept.
                    int lastRecorded = Math.max(recordedEnd - 1, recordedStart);
                    boolean overlaps = (oldStart <= recordedStart && recordedStart < oldEnd)
                            || (oldStart <= lastRecorded && lastRecorded < oldEnd);
                    boolean edgeInside = false;
                    if (overlaps) {
                        int lastOld = Math.max(oldEnd - 1, oldStart);
                        edgeInside = (recordedStart <= oldStart && oldStart < recordedEnd)
                                || (recordedStart <= lastOld && lastOld < recordedEnd);
                    }
                    boolean contains = (recordedStart < oldStart && oldEnd < recordedEnd)
                            || (oldStart < recordedStart && recordedEnd < oldEnd);
                    if (!edgeInside && !contains) {
                        return;
                    }
                }
            }
        }
        this.changes.add(new SpanChange(span, oldStart, oldEnd, oldFlags, newStart, newEnd, newFlags));
    }
}
