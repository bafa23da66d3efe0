/*
 * Marker paragraph span whose only work is installing the two performance monitors when it is
 * attached to a text.
 */
package app.cursor;

import text.span.BaseSpan;
import text.span.ParagraphSpan;
import text.span.SpanMarker;
import w6.d_2;

public final class PerformanceMonitorFactory extends BaseSpan implements ParagraphSpan, SpanMarker {
    public static final PerformanceMonitorFactory INSTANCE = new PerformanceMonitorFactory();

    @Override
    public final int getSpanFlags() {
        return 7;
    }

    // Attaches both performance monitors, sharing one timing record.
    @Override
    public final void onAttached(app.text.SpanDispatcher text, int start, int end) {
        d_2.Y(text, "text");
        // A new record is made on every attach, so each attached text gets its own timings while
        // its two monitors share one.
        PerformanceData data = new PerformanceData();
        data.spanStartTime = 0L;
        data.textStartTime = 0L;
        text.attachSpan(new FirstPerformanceMonitor(data), 0);
        text.attachSpan(new SecondPerformanceMonitor(data), 0);
    }
}
