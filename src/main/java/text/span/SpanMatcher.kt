/*
 * Builds SpanEvent predicates: one matches spans equal to a given format; the other casts each
 * span to ListItemSpan and matches items in the same list with a different format.
 */
package text.span

import app.text.SpanEvent

object SpanMatcher {
    fun matchesSpan(span: FormatSpan): (SpanEvent) -> Boolean {
        return { event ->
            event.span == span
        }
    }

    fun matchesListSpan(span: ListItemSpan): (SpanEvent) -> Boolean {
        return { event ->
            val item = event.span as ListItemSpan
            item.listId == span.listId && item.format != span.format
        }
    }
}
