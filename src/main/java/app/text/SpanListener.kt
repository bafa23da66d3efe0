package app.text

import java.util.LinkedList
import text.span.BaseSpan

/**
 * The span engine of a text as its registry and front ends see it; SpannableBuilder implements it.
 */
interface SpanListener {
    fun containsSpan(span: Any): Boolean

    fun spanStartOf(span: Any): Int

    fun spanEndOf(span: Any): Int

    fun initText(text: SpanCharSequence)

    fun setMaxLength(maxLength: Int)

    fun findNextTransition(start: Int, limit: Int): Int

    fun findPreviousTransition(start: Int, limit: Int): Int

    fun getSpansInRange(start: Int, end: Int, type: Class<*>): Sequence<SpanHandle>

    fun setSpan(span: BaseSpan, start: Int, end: Int, flags: Int)

    fun removeSpan(span: BaseSpan)

    fun getSpanState(span: Any): SpanRecordView?

    /** Tells the span monitors of [type] the spans of that class, after they changed. */
    fun notifySpanWatchers(type: Class<*>, spans: LinkedList<SpanHandle>)
}

typealias SpanRegistryListener = SpanListener

typealias SpanWatcherNotifier = SpanListener
