/*
 * Turns a kind number into a one-argument function that casts its input to SpanHandle or SpanEvent
 * and reads a value from it. The companion holds one shared instance per kind.
 */
package app.text

import androidx.lifecycle.u0_2

class SpanAccessor(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when(kind) {
        0 -> (p1 as SpanHandle).run {
            // Kind 0 fails on a handle whose start is still -1, unless that handle is already
            // invalid.
            check(start != -1 || invalid) { "the data isn't valid yet"}
            tracker
        }
        1 -> (p1 as SpanEvent).span
        2 -> (p1 as SpanHandle).span
        3 -> (p1 as SpanEvent).span
        4 -> (p1 as SpanEvent).run { u0_2.K(span, flags)}
        else -> (p1 as SpanEvent).run { u0_2.K(span, flags)}
    }

    companion object {
        @JvmField
        val entryData = SpanAccessor(0)
        @JvmField
        val eventSpan = SpanAccessor(1)
        @JvmField
        val entrySpan = SpanAccessor(2)
        @JvmField
        val eventSpanParagraph = SpanAccessor(3)
        @JvmField
        val eventSpanCheck = SpanAccessor(4)
        @JvmField
        val eventSpanCheckAll = SpanAccessor(5)
    }
}
