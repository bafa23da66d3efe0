/*
 * Fills a TextBuilder with the characters start to end of a text, each piece carrying a paint
 * built from the spans that cover it. Direction comes from the surrounding paragraph range, and
 * spacing and flags are copied as given. For a span-aware text the range is cut into fragments at
 * each span boundary inside it, plus zero-length fragments where empty spans sit; each fragment
 * gets its own copy of the engine's character paint with the matching SpanDrawer spans applied,
 * and is appended in order. Plain strings and other CharSequences are appended with the engine's
 * character paint unchanged.
 */
package app.rendering

import app.graphics.TextBuilder
import app.text.ChangeIds
import app.text.SpanCharSequence
import app.text.TextDirection
import app.text.TextRange
import app.units.SpanRange
import text.span.SpanDrawer
import java.util.LinkedList
import kotlin.math.min

/**
 * Builder block that createLayout passes to TextLayoutHost.createText; it holds the range
 * arguments until the builder exists.
 */
class TraverseTextLambda(
    private val range: TextRange,
    private val spacing: Float?,
    private val flags: Int,
    private val text: CharSequence,
    private val start: Int,
    private val end: Int,
    private val host: TextLayoutHost,
) : Function1<TextBuilder, Unit> {
    override fun invoke(b: TextBuilder) {
        b.direction.element = if (range.isRtl()) TextDirection.RIGHT_TO_LEFT else TextDirection.LEFT_TO_RIGHT
        b.spacing.element = spacing
        b.flags.element = flags
        val t = text
        val e = end
        val s = start
        when (t) {
            // A plain string has no spans, so it is appended with the engine's character paint
            is String -> b.append(t.substring(s, e), host.engine.characterPaint)
            is SpanCharSequence -> {
                ChangeIds.checkRange(s, e, t)
                // Spans are looked up one character beyond each side of the range
                val spans = t.iterateSpans(maxOf(s - 1, 0), minOf(e + 1, t.length), SpanDrawer::class.java)
                    .toList().map { it as app.text.SpanEvent }

                // An empty range becomes a single empty fragment and skips the splitting loop.
                val styleRanges = if (s == e) {
                    listOf(SpanRange(s, e))
                } else {
                    // This block splits the input range into sub-ranges that end where a span starts or ends.
                    // A zero-length sub-range is added at a position where an empty span sits.
                    val openRanges = LinkedList<Int>()
                    val fragments = mutableListOf<SpanRange>()
                    var fragmentStart = s
                    // Trace for s = 0, e = 10 and one span 3 to 6: fragments are 0..3, 3..6 and
                    // 6..10, and at 10 the loop stops; with an empty span at 5 instead, they are
                    // 0..5, 5..5 and 5..10.
                    while (fragmentStart in s..e) {
                        val openEnd = openRanges.firstOrNull()
                        var fragmentEnd = e
                        if (fragmentStart == e) {
                            // The top open range has ended, pop it
                            if (openEnd != null && fragmentStart == openEnd) {
                                openRanges.pop()
                            }
                        } else {
                            // fragmentEnd only shrinks, so it ends at the nearest span start or
                            // end strictly inside the fragment, whatever order the spans come in.
                            spans.forEach { span ->
                                val rangeStart = span.start
                                val rangeEnd = span.end
                                fun isNewStart(offset: Int): Boolean {
                                    return offset > fragmentStart && offset < fragmentEnd
                                }

                                if (isNewStart(rangeStart)) fragmentEnd = rangeStart
                                if (isNewStart(rangeEnd)) fragmentEnd = rangeEnd
                            }
                            if (openEnd != null) {
                                fragmentEnd = min(openEnd, fragmentEnd)
                            }
                            if (openEnd != null && fragmentEnd == openEnd) {
                                openRanges.pop()
                            }
                        }

                        val fragmentSpans = spans.filter { span ->
                            val spanStart = span.start
                            val spanEnd = span.end
                            // A span whose start is after its end, or a reversed fragment, throws
                            // IllegalArgumentException.
                            require(spanStart <= spanEnd) { "the start $spanStart is greater than the end $spanEnd" }
                            require(fragmentStart <= fragmentEnd) {
                                "The start2 $fragmentStart is greater than the end2 $fragmentEnd"
                            }
                            // Matches spans that start inside the fragment, cover its start, start
                            // exactly at it, or end where it ends.
                            fun Int.isOccurringWithinRange(): Boolean {
                                return (this <= spanStart && spanStart < fragmentEnd) || // normal ranges
                                        (spanEnd > this && this >= spanStart) ||
                                        spanStart == this || spanEnd == fragmentEnd
                            }

                            fragmentStart.isOccurringWithinRange()
                        }
                        // A zero-length fragment is emitted ahead of the fragment starting at the
                        // same offset, so empty spans there get their own piece.
                        if (fragmentSpans.any { range ->
                                range.start == fragmentStart && range.end == fragmentStart
                            }) {
                            fragments.add(SpanRange(fragmentStart, fragmentStart))
                        }
                        // Since fragmentEnd is always beyond fragmentStart before e, this is
                        // reached only at e and is the loop's normal exit.
                        if (fragmentStart == fragmentEnd) break

                        fragments.add(SpanRange(fragmentStart, fragmentEnd))

                        // Advancing by at least one keeps the loop finite.
                        fragmentStart = maxOf(fragmentStart + 1, fragmentEnd)
                    }
                    fragments
                }
                styleRanges.forEach { fragment ->
                    val fragmentStyleSpans = spans.asSequence()
                        .filter {
                            val start = it.start
                            val end = it.end
                            (start in fragment.start until fragment.end) || (end in fragment.start + 1..fragment.end) || (start <= fragment.start && end >= fragment.end) || (start == fragment.start || end == fragment.end)
                        }
                        // Empty spans only apply to empty fragments
                        .filter { it.start != it.end || fragment.start == fragment.end }
                        .filter { it.span is SpanDrawer }
                        .toList()
                        .map { it.span as SpanDrawer }
                    // A fresh copy per fragment keeps span drawing from changing the engine's
                    // shared paint or carrying into the next fragment.
                    val paint = host.engine.characterPaint.copy()
                    // Spans apply in the order iterateSpans returned them.
                    fragmentStyleSpans.forEach { it.draw(host, t, paint) }
                    b.append(t.substring(fragment.start, fragment.end), paint)
                }
            }
            // a different type of CharSequence, so don't apply any spans
            else -> b.append(t.subSequence(s, e).toString(), host.engine.characterPaint)
        }
    }
}
