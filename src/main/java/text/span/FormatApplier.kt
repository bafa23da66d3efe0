/*
 * A (start, end) callback: mode 0 applies its format span to the range through the formatter; any
 * other mode hands the text, span class and range to u0_2.U.
 */
package text.span

import androidx.lifecycle.u0_2

class FormatApplier(private val formatter: SpanFormatter, private val span: FormatSpan, private val mode: Int) : (Int, Int) -> Unit {

    override fun invoke(start: Int, end: Int) {
        when (mode) {
            0 -> appendTo(start, end)
            else -> removeFrom(start, end)
        }
    }

    fun appendTo(start: Int, end: Int) {
        formatter.applySpan(span, start, end)
        // When flag bit 0x80 is set and a non-empty range ends at the text's end, a zero-width
        // copy is also placed at that end.
        if ((span.spanFlags and 0x80) != 0 && start < end && end == formatter.text.length) {
            formatter.applySpan(span.copySpan() as FormatSpan, end, end)
        }
    }

    fun removeFrom(start: Int, end: Int) {
        u0_2.U(formatter.text, span.javaClass, start, end)
    }
}
