/*
 * Logs, at the end of each text edit and each span edit, how many milliseconds have passed since
 * the timestamps in the shared PerformanceData. It only reads those timestamps and nothing in this
 * class writes them, so if they stay 0 the logged value is just the current time. Span insert,
 * change and removal events are forwarded to a_2 helpers together with the span.
 */
package app.cursor;

import android.util.Log;

import app.text.EditableText;
import c7.a_2;
import text.span.BaseSpan;
import text.span.ParagraphSpan;
import text.span.SpanMarker;
import text.span.SpanWatcher;
import text.span.TextChangeListener;
import util.ListenerUtils;
import w6.d_2;

public final class SecondPerformanceMonitor extends BaseSpan implements SpanWatcher, TextChangeListener, ParagraphSpan, SpanMarker {
    public final PerformanceData data;

    public SecondPerformanceMonitor(PerformanceData data) {
        this.data = data;
    }

    @Override
    public final void onSpanChanged(app.text.SpanDispatcher text, BaseSpan span, int oldStart, int oldEnd, int oldFlags, int newStart, int newEnd, int newFlags, boolean flag) {
        a_2.Z0(text, span);
    }

    @Override
    public final void onEditEnd(EditableText text) {
        // Uses textStartTime; for example, a start of 1000 and a current time of 1250 log "[Text
        // Performance] 250 ms".
        Log.i("PerformanceMonitor", "[Text Performance] " + (ListenerUtils.getCurrentTime() - data.textStartTime) + " ms");
    }

    @Override
    public final void onTextChanged(EditableText text, int start, int before, int count) {
        d_2.Y(text, "text");
    }

    @Override
    public final int getSpanFlags() {
        return 16777287;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecondPerformanceMonitor)) {
            return false;
        }
        SecondPerformanceMonitor monitor = (SecondPerformanceMonitor) other;
        // Equality and hashCode depend only on the record, so two SecondPerformanceMonitor
        // instances over equal records compare equal and hash alike.
        if (!d_2.O(this.data, monitor.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final void onSpanRemoved(app.text.SpanDispatcher text, BaseSpan span, int start, int end, int flags, boolean flag) {
        a_2.a1(text, span);
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }

    @Override
    public final void onSpanInserted(app.text.SpanDispatcher text, BaseSpan span, int start, int end, int flags, boolean flag) {
        a_2.Y0(text, span);
    }

    /**
     * No timestamp is recorded when a text edit starts.
     */
    @Override
    public final void onEditStart(EditableText text, int start, int count, int after) {}

    @Override
    public final void onEditEnd(app.text.SpanDispatcher text, boolean updateLayout) {
        d_2.Y(text, "text");
        // Measured from spanStartTime.
        Log.i("PerformanceMonitor", "[Span Performance] " + (ListenerUtils.getCurrentTime() - data.spanStartTime) + " ms");
    }

    @Override
    public final void onEditStart(app.text.SpanDispatcher text, boolean updateLayout) {
        d_2.Y(text, "text");
    }

    @Override
    public final String toString() {
        return "SecondPerformanceMonitor(data=" + data + ")";
    }
}
