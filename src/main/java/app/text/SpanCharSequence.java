/*
 * Contract for character sequences that carry spans. Implementers supply the abstract queries over
 * span positions, records, transitions and typed lookups. Every default method is only an alias
 * that forwards to one of them.
 */
package app.text;

import kotlin.sequences.Sequence;

public interface SpanCharSequence extends CharSequence {

    Sequence spansOfAll();

    Sequence iterateSpans(int start, int end, Class type);

    boolean containsSpan(Object span);

    Object getLastSpan(Class type);

    int getSpanEnd(Object span);

    int getSpanStart(Object span);

    Sequence getSpans(int start, int end, Class type);

    Sequence getSpansOfType(Class type);

    int nextSpanTransition(int start, int limit);

    SpanRecordView getSpanFlags(Object span);

    int previousSpanTransition(int start, int limit);

    Sequence asSpanList(Class type);

    String substring(int start, int end);

    /**
     * The defaults add alternate names only. findRecord, findSpan and getSpanRecord all return
     * getSpanFlags, and getComponent, getSpan and getAttachment all return getLastSpan. Overriding
     * an abstract method therefore changes each of its aliases with it.
     */
    default boolean hasSpan(Object span) {
        return containsSpan(span);
    }

    default Sequence findSpans(int start, int end, Class type) {
        return iterateSpans(start, end, type);
    }

    default Sequence getSpanIterator(Class type) {
        return asSpanList(type);
    }

    default SpanRecordView findRecord(Object span) {
        return getSpanFlags(span);
    }

    default SpanRecordView findSpan(Object span) {
        return getSpanFlags(span);
    }

    default SpanRecordView getSpanRecord(Object span) {
        return getSpanFlags(span);
    }

    default Object getComponent(Class type) {
        return getLastSpan(type);
    }

    default Object getSpan(Class type) {
        return getLastSpan(type);
    }

    default Object getAttachment(Class type) {
        return getLastSpan(type);
    }

    default Sequence getComponents(Class type) {
        return getSpansOfType(type);
    }
}
