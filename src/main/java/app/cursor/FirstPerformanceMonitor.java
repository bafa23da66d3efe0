/*
 * Records edit start times into a PerformanceData object while attached to editable text as a
 * span. Each onEditStart overload stamps the current time into its own field, spanStartTime or
 * textStartTime, then registers a PerformanceLogLambda of kind 0 or 1 to run when the text is
 * detached. Span insert, change and remove events go to the ComposableFunctions logging helpers,
 * and the remaining callbacks do at most a null check.
 */
package app.cursor;

import check.ComposeHelpers;
import compose.ComposableFunctions;
import text.span.BaseSpan;
import text.span.ParagraphSpan;
import text.span.SpanMarker2;
import text.span.SpanWatcher;
import text.span.TextChangeListener;
import app.text.EditableText;
import app.text.EditableText2;
import app.text.SpanDispatcher;
import util.ListenerUtils;

// 文本编辑的性能监视器。
public final class FirstPerformanceMonitor extends BaseSpan implements SpanWatcher, TextChangeListener, ParagraphSpan, SpanMarker2 {
    /**
     * Mutable timing record written by both onEditStart overloads; equals and hashCode depend on
     * nothing else.
     */
    public final PerformanceData data;

    public FirstPerformanceMonitor(PerformanceData data) {
        this.data = data;
    }

    @Override
    public final int getSpanFlags() {
        return -16777145;
    }

    @Override
    public final void onEditEnd(EditableText text) {}

    @Override
    public final void onEditEnd(SpanDispatcher text, boolean forward) {
        // Ending an edit only validates the argument; no end time is recorded.
        ComposeHelpers.checkParameterNotNull(text, "text");
    }

    @Override
    public final void onEditStart(SpanDispatcher text, boolean forward) {
        ComposeHelpers.checkParameterNotNull(text, "text");
        long currentTime = ListenerUtils.currentTime();
        data.spanStartTime = currentTime;
        // Kind 0 ties this detach logger to the span path, distinct from kind 1 in the other
        // overload.
        text.setOnDetached(new PerformanceLogLambda(this, 0));
    }

    @Override
    public final void onEditStart(EditableText text, int width, int height, int baseline) {
        ComposeHelpers.checkParameterNotNull(text, "text");
        long currentTime = ListenerUtils.currentTime();
        data.textStartTime = currentTime;
        // The cast below throws ClassCastException if the EditableText is not an EditableText2.
        PerformanceLogLambda logger = new PerformanceLogLambda(this, 1);
        ((EditableText2) text).setOnDetached(logger);
    }

    @Override
    public final void onTextChanged(EditableText text, int flags, int left, int top) {}

    @Override
    public final String toString() {
        return "FirstPerformanceMonitor(data=" + data + ")";
    }

    @Override
    public final void onSpanChanged(SpanDispatcher text, BaseSpan what, int s1, int e1, int s2, int e2, int flags, int unused, boolean delayed) {
        ComposableFunctions.logSpanChanged(text, what);
    }

    @Override
    public final void onSpanRemoved(SpanDispatcher text, BaseSpan what, int start, int end, int flags, boolean delayed) {
        ComposableFunctions.logSpanRemoved(text, what);
    }

    @Override
    public final void onSpanInserted(SpanDispatcher text, BaseSpan what, int start, int end, int flags, boolean delayed) {
        ComposableFunctions.logSpanInserted(text, what);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FirstPerformanceMonitor)) {
            return false;
        }
        FirstPerformanceMonitor that = (FirstPerformanceMonitor) other;
        // Two monitors are equal exactly when their data objects are equal, consistent with
        // hashCode.
        if (!ComposeHelpers.areEqual(this.data, that.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }
}
