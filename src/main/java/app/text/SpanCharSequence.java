package app.text;

import collect.FilteredSequence;
import collect.ItemSequence;

/**
 * A CharSequence that also exposes the spans attached to its ranges and the offsets where they
 * change.
 */
public interface SpanCharSequence extends CharSequence {

    ItemSequence spansOfAll();

    FilteredSequence iterateSpans(int start, int end, Class type);

    boolean containsSpan(Object span);

    Object getLastSpan(Class type);

    int getSpanEnd(Object span);

    int getSpanStart(Object span);

    FilteredSequence getSpans(int start, int end, Class type);

    ItemSequence getSpansOfType(Class type);

    int nextSpanTransition(int start, int limit);

    SpanRecordView getSpanFlags(Object span);

    int nextSpanBoundary(int start, int limit);

    ItemSequence asSpanList(Class type);

    String substring(int start, int end);
}
