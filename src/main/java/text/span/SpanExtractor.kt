/*
 * Reusable lambdas that cast a SpanEvent's span to a span type, read an ItemSpan's item, or copy
 * an event's span, range and flags into StoredSpanData.
 */
package text.span

import app.text.SpanEvent

object SpanExtractor {
    val formatSpans = { it: SpanEvent -> it.span as FormatSpan }
    val indexSpans = { it: SpanEvent -> it.span as ItemSpan }
    val indexItems = { it: ItemSpan -> it.item }
    val listItems = { it: SpanEvent -> it.span as ListItemSpan }
    val storedSpans = { it: SpanEvent ->
        StoredSpanData(
            it.span,
            it.start,
            it.end,
            it.flags
        )
    }
}
