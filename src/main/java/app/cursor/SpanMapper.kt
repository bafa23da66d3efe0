/*
 * A function object whose behaviour is picked by kind; the companion holds one shared instance for
 * each kind.
 */
package app.cursor

import app.text.SpanEvent
import guard.Guards
import text.span.ListItemSpan

internal class SpanMapper(private val kind: Int) : Function1<Any?, Any?> {
    companion object {
        @JvmField
        val spanFactory = SpanMapper(0)
        @JvmField
        val listItemSelector = SpanMapper(1)
    }

    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                Guards.check(input)
                MappedSpan()
            }
            else -> {
                // Throws ClassCastException if the input is not a SpanEvent or its span is not a
                // ListItemSpan.
                val it = input as SpanEvent
                it.span as ListItemSpan
            }
        }
    }
}
