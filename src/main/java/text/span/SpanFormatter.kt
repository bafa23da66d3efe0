/*
 * Keeps the set of active formats for a text, at most one per class, and stamps them onto newly
 * typed text. Construction and loadSpans gather FormatSpans through SpanRangeCallback. The span
 * watcher callbacks reload that set when a cursor or an overlapping format changes, but not while
 * suppressDepth is raised by addSpan or removeSpan writing to the text themselves. Ctrl+B, I, U
 * and S toggle a format, and onTextChanged runs applySpan over each inserted range.
 * formatListeners hear each added format; spanListeners hear each dropped one.
 */
package text.span

import androidx.lifecycle.u0_2
import app.rendering.TextLayoutHost
import app.text.ChangeIds
import app.text.Direction
import app.text.EditableText
import app.text.EditableText2
import app.text.KeyCode
import app.text.KeyEventData
import app.text.ModifierKey
import app.text.SpanCharSequence
import app.text.SpanDispatcher
import app.text.SpanEvent
import app.text.SpanRangeFilter
import callbacks.SpanRangeCallback
import cursor.Cursor2
import cursor.SelectionUtils
import java.util.LinkedList

class SpanFormatter(@JvmField val text: SpanDispatcher) : BaseSpan(), SpanWatcher, TextChangeListener, TextFilter, ParagraphSpan, SpanMarker2 {

    private val flags = 71
    @JvmField val spans = ArrayList<FormatSpan>()
    @JvmField val formatListeners = ArrayList<SpanChangeListener>()
    @JvmField val spanListeners = ArrayList<SpanApplier2>()
    /**
     * Above zero while this formatter writes spans to the text, and the watcher callbacks ignore
     * events then; a counter lets nested writes unwind correctly.
     */
    private var suppressDepth = 0
    /**
     * Formats captured at the start of a pure deletion; onEditEnd makes them the active set.
     */
    private var pendingSpans: List<FormatSpan>? = null

    init {
        text.move(this, 0)
        val list = ArrayList<FormatSpan>()
        SelectionUtils.forEachSpanLine(text, SpanRangeCallback(text, 14, list))
        addSpans(list)
    }

    fun addSpans(list: List<FormatSpan>) {
        for (span in list) {
            addSpan(span, false)
        }
    }

    /**
     * Adds the gathered formats without writing to the text, each replacing an active one of its
     * class. With clearExisting it then drops active formats that were not gathered, or all of
     * them when nothing was gathered.
     */
    fun loadSpans(text: SpanCharSequence, clearExisting: Boolean) {
        val list = ArrayList<FormatSpan>()
        SelectionUtils.forEachSpanLine(text, SpanRangeCallback(text, 14, list))
        addSpans(list)
        if (clearExisting) {
            val stale: Iterable<FormatSpan> = if (list.isEmpty()) spans.toList() else spans.filter { it !in list }
            for (span in stale) {
                removeSpan(span, false)
            }
        }
    }

    override fun getSpanFlags(): Int {
        return flags
    }

    override fun onSpanInserted(
        text: SpanDispatcher, span: BaseSpan, start: Int, end: Int, flags: Int, silent: Boolean
    ) {
        // A cursor insert reloads, dropping stale formats only when the text is non-empty; a
        // format insert reloads only if SelectionUtils.hasSpanOverlap reports an overlap for its
        // range.
        if (suppressDepth <= 0) {
            if (!silent) {
                if (span is Cursor2) {
                    loadSpans(text, text.length > 0)
                } else if (span is FormatSpan && SelectionUtils.hasSpanOverlap(
                        text,
                        start,
                        end
                    )
                ) {
                    loadSpans(text, true)
                }
            }
        }
    }

    override fun onSpanRemoved(
        text: SpanDispatcher,
        span: BaseSpan,
        start: Int,
        end: Int,
        flags: Int,
        silent: Boolean
    ) {
        if (suppressDepth <= 0 && !silent) {
            if (span is Cursor2) {
                // Removing a cursor empties the active set outright.
                clearSpans()
            } else if (span is FormatSpan && SelectionUtils.hasSpanOverlap(text, start, end)) {
                loadSpans(text, true)
            }
        }
    }

    override fun onSpanChanged(
        text: SpanDispatcher,
        span: BaseSpan,
        oldStart: Int,
        oldEnd: Int,
        oldFlags: Int,
        newStart: Int,
        newEnd: Int,
        newFlags: Int,
        silent: Boolean
    ) {
        // Cursor changes always reload; format changes reload only when their new range overlaps.
        if (suppressDepth <= 0 && !silent && (span is Cursor2 || span is FormatSpan && SelectionUtils.hasSpanOverlap(
                text,
                newStart,
                newEnd
            ))
        ) {
            loadSpans(text, true)
        }
    }

    override fun onEditStart(text: SpanDispatcher, nested: Boolean) {
    }

    override fun onEditEnd(text: SpanDispatcher, nested: Boolean) {
    }

    override fun toString(): String {
        return "Formatter"
    }

    override fun onEditStart(text: EditableText, start: Int, count: Int, after: Int) {
        // Remember the formats at a deleted position so they survive the deletion
        pendingSpans = if (count > 0 && after == 0 && u0_2.G(text)) {
            (text as EditableText2).getSpans(start, start + 1, FormatSpan::class.java).toList() as List<FormatSpan>
        } else {
            null
        }
    }

    override fun onEditEnd(text: EditableText) {
        // After the deletion the captured formats replace the active set: clearing reports each
        // removal, then they are re-added without touching the text.
        if (pendingSpans != null) {
            clearSpans()
            addSpans(pendingSpans!!)
            pendingSpans = null
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun hashCode(): Int {
        return -479407958
    }

    override fun accept(
        context: TextLayoutHost,
        text: SpanDispatcher,
        event: KeyEventData
    ): Boolean {
        // Only key-down counts; the return in the else branch leaves accept with false, so
        // unhandled keys pass on.
        if (event.action != Direction.DOWN) {
            return false
        }
        val span = when {
            event.key == KeyCode.B && event.modifiers.contains(ModifierKey.CTRL) -> {
                BoldSpan()
            }

            event.key == KeyCode.I && event.modifiers.contains(ModifierKey.CTRL) -> {
                ItalicSpan()
            }

            event.key == KeyCode.U && event.modifiers.contains(ModifierKey.CTRL) -> {
                UnderlineSpan()
            }

            event.key == KeyCode.S && event.modifiers.contains(ModifierKey.CTRL) -> {
                StrikethroughSpan()
            }

            else -> {
                return false
            }
        }
        // A fresh instance is toggled, so toggleSpan decides through equals whether it matches the
        // active one.
        toggleSpan(span)
        return true
    }

    override fun onTextChanged(text: EditableText, start: Int, before: Int, count: Int) {
        val end = start + count
        if (u0_2.G(text)) {
            // Captured formats no longer in the text are dropped unless they are ParagraphSpan2.
            pendingSpans = pendingSpans?.let {
                val list = ArrayList<FormatSpan>()
                for (span in it) {
                    if (span is ParagraphSpan2 || (text as EditableText2).hasSpan(span)) {
                        list.add(span)
                    }
                }
                list
            }
            // Only non-empty insertions get formats; iterating a copy keeps the loop valid if the
            // active list changes while applying.
            if (start < end) {
                for (span in spans.toList()) {
                    applySpan(span, start, end)
                }
            }
        }
    }

    fun addFormatListener(listener: SpanChangeListener) {
        // Duplicates are detected by identity; a new listener is replayed every current format.
        for (existing in formatListeners) {
            if (existing === listener) {
                return
            }
        }
        formatListeners.add(listener)
        for (span in spans) {
            listener.onSpanChanged(text, span)
        }
    }

    fun registerFormatListener(listener: SpanChangeListener) = addFormatListener(listener)

    fun registerSpanListener(listener: SpanApplier2) = addSpanListener(listener)

    fun addSpanListener(listener: SpanApplier2) {
        for (existing in spanListeners) {
            if (existing === listener) {
                return
            }
        }
        spanListeners.add(listener)
    }

    fun clearSpans() {
        // The list is emptied before any notification, so listeners see the cleared state; a copy
        // keeps the spans to report.
        val hasListeners = spanListeners.isNotEmpty()
        if (hasListeners) {
            val iterable = LinkedList(spans)
            spans.clear()
            for (span in iterable) {
                notifySpanRemoved(span)
            }
        } else {
            spans.clear()
        }
    }

    fun notifySpanRemoved(span: FormatSpan) {
        for (listener in spanListeners) {
            listener.apply(text, span)
        }
    }

    /**
     * An equal span already active makes this a no-op with no notices. A span of the same class is
     * replaced and its removal reported, then format listeners hear the addition. With apply, the
     * span is written over every span line through FormatApplier mode 0.
     */
    fun addSpan(span: FormatSpan, apply: Boolean) {
        val iterator = spans.iterator()
        while (iterator.hasNext()) {
            val existing = iterator.next()
            if (existing == span) {
                return
            }
            // Only one format of each class is active at a time
            if (existing.javaClass == span.javaClass) {
                iterator.remove()
                notifySpanRemoved(existing)
            }
        }
        spans.add(span)
        for (listener in formatListeners) {
            listener.onSpanChanged(text, span)
        }
        if (apply) {
            // Raised so this formatter's own writes do not trigger a reload; finally lowers it
            // even if a write throws.
            suppressDepth++
            try {
                SelectionUtils.forEachSpanLine(text, FormatApplier(this, span, 0))
            } finally {
                suppressDepth--
            }
        }
    }

    /**
     * Spans that are not active are ignored. With apply, mode 1 clears the span's class from each
     * span line; span listeners hear of the removal after the text is updated.
     */
    fun removeSpan(span: FormatSpan, apply: Boolean) {
        if (!spans.remove(span)) {
            return
        }
        if (apply) {
            suppressDepth++
            try {
                SelectionUtils.forEachSpanLine(text, FormatApplier(this, span, 1))
            } finally {
                suppressDepth--
            }
        }
        notifySpanRemoved(span)
    }

    fun toggleSpan(span: FormatSpan) {
        // If the active span of this class equals the given one, it is removed from the text.
        // Otherwise removeSpan drops the given instance only if it is itself active, and addSpan
        // installs it, replacing any same-class format.
        val existing = findSpan(span.javaClass)
        if (existing != null && existing == span) {
            removeSpan(existing, true)
        } else {
            removeSpan(span, true)
            addSpan(span, true)
        }
    }

    /**
     * Returns the first active span that is an instance of type, so subclasses match too.
     */
    fun findSpan(type: Class<*>): FormatSpan? {
        for (span in spans) {
            if (type.isInstance(span)) {
                return span
            }
        }
        return null
    }

    fun currentSpan(type: Class<*>): FormatSpan? = findSpan(type)

    fun applySpan(span: FormatSpan, start: Int, end: Int) {
        val kind = span.spanFlags and 0xf
        var rangeStart: Int
        var rangeEnd: Int
        var endsWithBreak: Boolean
        val text = text
        when (kind) {
            5 -> {
                rangeStart = ChangeIds.lineStart(start, text)
                // Using end - 1 keeps a range that stops at a line start from pulling in the next
                // line, and an empty range uses start; for start 0 and end 3 the line end is
                // looked up at offset 2.
                rangeEnd = ChangeIds.lineEnd(if (end - 1 >= start) end - 1 else start, text)
                endsWithBreak = ChangeIds.isLineBreak(rangeEnd - 1, text)
            }

            6 -> {
                rangeStart = ChangeIds.blockStart(start, text)
                rangeEnd = ChangeIds.blockEnd(if (end - 1 >= start) end - 1 else start, text)
                val last = text.getOrNull(rangeEnd - 1)
                endsWithBreak = last != null && last == '\u000b'
            }

            else -> {
                rangeStart = start
                rangeEnd = end
                endsWithBreak = false
            }
        }
        val length = text.length
        val rangeFlags =
            if (rangeStart < length && rangeEnd == length && ((kind == 6 && (length == 0 || text[length - 1] == '\u000b')) ||
                    (kind == 5 && ChangeIds.isLineStart(length, text)))
            ) 4096 else 0
        applyRange(this, span, rangeStart, rangeEnd, rangeFlags)
        // A non-empty range whose end already closed the expanded range on a break also gets a
        // zero-width copy at that end.
        if (start < end && end == rangeEnd && endsWithBreak) {
            applyRange(this, span, end, end, 0)
        }
        // Other list items with the same listId but a different format are rewritten with this
        // span's format.
        if (span is ListItemSpan) {
            for (event in (text.getSpanIterator(ListItemSpan::class.java) as Sequence<SpanEvent>)
                .filter(SpanMatcher.matchesListSpan(span)).toList()) {
                text.update(
                    ListItemSpan.withFormat(
                        event.span as ListItemSpan,
                        span.format
                    ), event.start, event.end, 0
                )
            }
        }
    }

    companion object {
        const val DEFAULT_PRIORITY = 0

        /**
         * Gathers same-class spans in the range that pass SpanRangeFilter mode 4 and fail mode 5.
         * If one of them equals span, nothing is written; otherwise a copy goes in with the given
         * flags.
         */
        fun applyRange(formatter: SpanFormatter, span: FormatSpan, start: Int, end: Int, flags: Int) {
            val candidates = (formatter.text.findSpans(start, end, span.javaClass) as Sequence<SpanEvent>).filter {
                SpanRangeFilter(
                    start,
                    end,
                    4
                ).invoke(it) as Boolean
            }
            val excluded = SpanRangeFilter(start, end, 5)
            val remaining = candidates.filterNot { excluded.invoke(it) as Boolean }
            if (remaining.filter(SpanMatcher.matchesSpan(span)).iterator().hasNext()) {
                return
            }
            formatter.text.update(span.copySpan(), start, end, flags)
        }
    }

}
