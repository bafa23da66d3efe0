/*
 * TreeSpan keeps a tree of nodes that mirrors the spans of one class laid over a text. Uncovered
 * stretches become LineNode children and spans become StyledSpanNode children. Edit callbacks
 * record the changed range, widened to whole lines or blocks when separators are involved, and
 * markDirty merges it into one pending range. flushUpdates resets the root to the full text and
 * calls attachToTree on it. update rebuilds a parent's children through a NodeIterator, reusing
 * nodes via findReusable and dropping the rest. Span events set updating, which blocks getRoot
 * until onEditEnd clears it.
 */
package text.span

import app.text.ChangeIds
import app.text.EditableText
import app.text.EditableText2
import app.text.SpanCharSequence
import app.text.SpanDispatcher
import app.text.SpanEvent
import app.text.SpanRecordView
import androidx.lifecycle.u0_2
import text.util.ListenerUtils
import java.util.LinkedList
import kotlin.math.max
import kotlin.math.min

/**
 * Each instance is bound to one text and one span class; init marks the whole text dirty and
 * flushes, so the tree is built as soon as the object exists.
 */
class TreeSpan(@JvmField val text: SpanCharSequence, @JvmField val spanClass: Class<*>) : BaseSpan(), SpanRestorer, SpanWatcher,
    TextChangeListener, SpanMarker2 {

    /**
     * Looked up by span.getId() in addSpanRange, so that a StyledSpanNode can be moved from
     * another place in the tree instead of being created again.
     */
    @JvmField val nodeCache = s8.p_2<SpanNode>()

    /**
     * Its range is reset to 0..text.length on every flush; outside code reaches it only through
     * getRoot.
     */
    private val root = RootNode(this)
    /**
     * Replaced as a whole by restoreSpans.
     */
    @JvmField var children = emptyArray<SpanListener>()

    /**
     * Grows by one each time markDirty opens a new pending range, so several merged marks count as
     * one batch.
     */
    @JvmField var updateCount = 0
    /**
     * Set only when markDirty is called with markAsSpanChange true (the committed path of
     * onEditEnd); cleared by flushUpdates.
     */
    @JvmField var dirty = false

    /**
     * Together with dirtyEnd, the union of all marked ranges since the last flush; -1 means
     * nothing is pending. updateRange reads both to decide which line nodes must be re-split.
     */
    private var dirtyStart = -1
    private var dirtyEnd = -1
    /**
     * True from the first span event until onEditEnd; while true, getRoot throws.
     */
    private var updating = false

    /**
     * newLength minus oldLength of the current edit; for example, replacing 3 characters with 5
     * gives 2.
     */
    @JvmField var lengthDelta = 0
    /**
     * Together with endOffset, the inserted range in post-edit coordinates; both are -1 outside an
     * edit.
     */
    @JvmField var startOffset = -1
    private var endOffset = -1

    /**
     * End of the replaced range in pre-edit coordinates (start + oldLength).
     */
    @JvmField var changeStart = -1

    /**
     * Together with spanEnd, the range to re-mark when the edit commits, already widened to whole
     * lines or blocks.
     */
    private var spanStart = -1
    private var spanEnd = -1

    init {
        markDirty(0, text.length, false)
        flushUpdates()
    }

    /**
     * Refuses events from any dispatcher other than its own text: it detaches itself from that
     * dispatcher first, then throws.
     */
    override fun onEditStart(text: SpanDispatcher, committed: Boolean) {
        if (this.text !== text) {
            text.remove(this)
            throw IllegalStateException("A TreeSpan shouldn't be manually attached to a text")
        }
    }

    /**
     * On commit it rescans the inserted text, so separators that the edit added also widen the
     * range, not only the ones it removed.
     */
    override fun onEditEnd(text: SpanDispatcher, committed: Boolean) {
        if (committed) {
            var newStart = startOffset
            var new_end = endOffset
            var vtSeen = false
            var newLineSeen = false
            for (i in newStart until new_end) {
                val c = text[i]
                if (c == '\u000B') vtSeen = true else if (c == '\n' || c == '\u000B') newLineSeen = true
            }
            // A vertical tab takes precedence over a newline: the range grows to block bounds
            // rather than line bounds.
            if (vtSeen) {
                newStart = ChangeIds.blockStart(newStart, text)
                new_end = ChangeIds.blockEnd(new_end, text)
            }  else if (newLineSeen) {
                newStart = ChangeIds.lineStart(newStart, text)
                new_end = ChangeIds.lineEnd(new_end, text)
            }
            // Union with the range recorded in onEditStart, so both the old and the new separators
            // are covered.
            spanStart = min(spanStart, newStart)
            spanEnd = max(spanEnd, new_end)

            markDirty(spanStart, spanEnd, true)
        }

        // The flush runs even without a commit, so ranges marked by span events during the edit
        // are still applied.
        flushUpdates()

        updating = false
    }

    /**
     * Records the edit before it is applied. Example: start 4, oldLength 2, newLength 5 gives
     * startOffset 4, endOffset 9, changeStart 6, lengthDelta 3.
     */
    override fun onEditStart(text: EditableText, start: Int, oldLength: Int, newLength: Int) {
        startOffset = start
        endOffset = start + newLength
        changeStart = start + oldLength

        val end = changeStart
        lengthDelta = newLength - oldLength

        var vtSeen = false
        var newLineSeen = false

        // scan the replaced range for line separators
        for (i in start until end) {
            // Reads through EditableText2.store, so the text passed here must be that subtype or
            // the cast fails.
            val c = (text as EditableText2).store.charAt(i);
            if (c == '\u000B') vtSeen = true

            else if (c == '\n' || c == '\u000B') newLineSeen = true
        }

        // Bounds are found in the old text at changeStart and then shifted by lengthDelta into new
        // coordinates; for example, a block end at 12 with delta 3 becomes 15.
        if (vtSeen) {
            spanStart = ChangeIds.blockStart(startOffset, text)
            spanEnd = ChangeIds.blockEnd(changeStart, text) + lengthDelta
        } else if (newLineSeen) {
            spanStart = ChangeIds.lineStart(startOffset, text)
            spanEnd = ChangeIds.lineEnd(changeStart, text) + lengthDelta
        } else {
            // Without separators only the inserted range itself is re-marked.
            spanStart = startOffset
            spanEnd = endOffset
        }
    }

    /**
     * Clears all per-edit bookkeeping back to -1 and 0.
     */
    override fun onTextChanged(text: EditableText, start: Int, oldLength: Int, newLength: Int) {
        startOffset = -1
        endOffset = -1
        changeStart = -1
        lengthDelta = 0
        spanStart = -1
        spanEnd = -1;
    }

    override fun onEditEnd(text: EditableText) {
    }

    /**
     * Reports SpanListener; restoreSpans keeps the listeners whose type is spanClass.
     */
    override fun getSpanClass(): Class<*> {
        return SpanListener::class.java
    }

    /**
     * Ignores allSpans and rereads SpanListener spans from the text. The filter uses ==, so only
     * listeners whose type is exactly spanClass are kept, not subclasses.
     */
    override fun restoreSpans(text: SpanDispatcher, allSpans: List<Any?>) {
        children = text.getSpansOfType(SpanListener::class.java)
            .map { it as SpanListener }
            .filter { it.type == spanClass }
            .toList()
            .toTypedArray()
    }

    override fun getSpanFlags(): Int {
        return -67_108_857
    }

    /**
     * Registers a BackupTask for detach and then always throws, so a manual attach leaves only
     * that registration behind.
     */
    override fun onAttached(text: SpanDispatcher, tbStart: Int, tbEnd: Int) {
        text.setOnDetached(BackupTask( text,0, this));

        throw IllegalStateException("don't attach the span manually, use getInstance() to get an attached instance");
    }

    /**
     * Equal only to another TreeSpan with the same spanClass; a non-TreeSpan yields null, which
     * never equals the non-null spanClass.
     */
    override fun equals(other: Any?): Boolean {
        val treeSpan = other as? TreeSpan
        val otherSpanClass = treeSpan?.spanClass

        return spanClass == otherSpanClass
    }

    /**
     * For a matching, unfiltered span, both the old range and the new one are marked, so the text
     * the span left and the text it now covers are both rebuilt.
     */
    override fun onSpanChanged(
        text: SpanDispatcher,
        span: BaseSpan,
        start: Int,
        end: Int,
        prevStart: Int,
        newStart: Int,
        newEnd: Int,
        prevEnd: Int,
        filtered: Boolean
    ) {
        if (!filtered && spanClass.isInstance(span)) {
            markDirty(start, end, false)
            markDirty(newStart, newEnd, false)
        }

        // Set for every event, matching or not.
        updating = true
    }

    /**
     * Marks the removed span's range when it is of spanClass and not filtered.
     */
    override fun onSpanRemoved(
        text: SpanDispatcher,
        span: BaseSpan,
        start: Int,
        end: Int,
        prevEnd: Int,
        filtered: Boolean
    ) {
        if (!filtered && spanClass.isInstance(span)) {
            markDirty(start, end, false)
        }

        updating = true
    }

    override fun toString(): String {
        val simpleName = spanClass.simpleName
        return "TreeSpan[$simpleName]"
    }

    /**
     * Marks the inserted span's range under the same conditions as removal.
     */
    override fun onSpanInserted(
        text: SpanDispatcher,
        span: BaseSpan,
        start: Int,
        end: Int,
        prevEnd: Int,
        filtered: Boolean
    ) {
        if (!filtered && spanClass.isInstance(span)) {
            markDirty(start, end, false)
        }

        updating = true
    }

    /**
     * Derived from toString, that is from the simple name of spanClass, so instances that are
     * equal also hash equally.
     */
    override fun hashCode(): Int {
        return toString().hashCode()
    }

    /**
     * Merges into the pending range. Example: marking 5..8 and then 2..6 leaves 2..8, and
     * updateCount grew only on the first call.
     */
    private fun markDirty(start: Int, end: Int, markAsSpanChange: Boolean) {
        dirty = markAsSpanChange || dirty

        if (dirtyStart == -1) {
            updateCount++
            dirtyStart = start
            dirtyEnd = end
        } else {
            dirtyStart = min(start, dirtyStart)
            dirtyEnd = max(end, dirtyEnd)
        }
    }

    private fun flushUpdates() {
        // Nothing pending means nothing to rebuild.
        if (dirtyStart == -1) return

        ListenerUtils.checkThread()

        val length = text.length
        // The pending range stays set while attachToTree runs and is cleared only afterwards.
        root.setRange(0, length)
        root.attachToTree()

        dirty = false
        dirtyStart = -1
        dirtyEnd = -1
    }

    /**
     * Rebuilds the children of parent by walking the spans under it in start order. It keeps one
     * pending range pStart..pEnd, together with currentNode (its span, or null for plain text).
     * Starting a new range first emits the pending one: to addSpanRange for a span, or to
     * updateRange for plain text.
     */
    fun update(treeSpan: TreeSpan, parent: SpanNode) {
        val ownerEvent: SpanEvent? = when (parent) {
            is RootNode -> null
            // The span's handle, as findSpans gives it, so that the owner is found among the spans.
            is StyledSpanNode -> (parent.spanRecord as SpanRecordView).span
            else -> throw UnsupportedOperationException("${parent.javaClass.simpleName} not supported")
        }

        val nodes = NodeIterator(parent)
        val text = treeSpan.text
        val len = text.length
        // For the root there is no owner span, so the bounds default to the whole text with flags
        // 7.
        val start = ownerEvent?.start() ?: 0
        val end = ownerEvent?.end() ?: len
        val flags = ownerEvent?.flags() ?: 7
        val inclusiveSpan = u0_2.P(flags)
        val validSpan = u0_2.M(start, end, flags, text)
        // The same values as start, end and flags, used as the containment bounds passed to
        // u0_2.I.
        val parentStart = ownerEvent?.start() ?: 0
        val parentEnd = ownerEvent?.end() ?: len
        val parentFlags = ownerEvent?.flags() ?: 7
        // -1 means no range is pending yet.
        var pStart = -1
        var pEnd = -1
        // start of the next range to emit
        var cursor = start
        // The last span that moved cursor forward; it stays null until one has.
        var boundary: SpanEvent? = null
        var currentNode: SpanEvent? = null
        val spans = LinkedList<SpanEvent>()
        spans.addAll(text.findSpans(start, end, treeSpan.spanClass) as Sequence<SpanEvent>)
        // The sort is stable and keys on start only, so spans with equal starts keep their
        // findSpans order. The removal loop below relies on that order: the owner and every
        // span before it are dropped, so only spans after it become children. Example: A(0..10),
        // owner B(0..10), C(2..4) leaves just C.
        spans.sortWith(compareBy<SpanEvent> { it.start() })

        // drop the owner span and everything sorted before it
        if (ownerEvent != null) {
            val iterator = spans.iterator()

            while (iterator.hasNext()) {
                val span = iterator.next()

                iterator.remove()

                // If ownerEvent is not in the list, the loop removes every span.
                if (span === ownerEvent) break
            }
        }

        if (spans.isNotEmpty()) {
            // Starting at the first span's start means the first span is never treated as nested.
            var largestEosUntilNow = spans.first().start()
            var prevSpanDrawn: SpanEvent? = null

            for (sp in spans) {
                // The span begins before the furthest end seen so far, so it overlaps an emitted
                // span. It gets no node of its own; it only pushes cursor, boundary and the
                // furthest end forward.
                if (sp.start() < largestEosUntilNow) {
                    val sourceEnd = sp.end()
                    if (cursor < sourceEnd) {
                        cursor = sourceEnd
                        boundary = sp
                    }

                    largestEosUntilNow = max(largestEosUntilNow, sp.end())
                    continue
                }

                // A span is skipped when u0_2.I is false for the parent's bounds and flags.
                if (!u0_2.I(sp, parentStart, parentEnd, parentFlags)) {
                    continue
                }

                // A span is also folded in when u0_2.I holds against the previously drawn span; it
                // only moves cursor.
                if (prevSpanDrawn != null && u0_2.I(
                        sp, prevSpanDrawn.start(), prevSpanDrawn.end(), prevSpanDrawn.flags()
                    )
                ) {
                    val sourceEnd = sp.end()
                    if (cursor < sourceEnd) {
                        cursor = sourceEnd
                        boundary = sp
                    }
                    continue
                }

                val sourceStart = sp.start()
                val sourceEnd = sp.end()
                val inclusiveSpan2 = u0_2.Q(sp)

                // Gap before this span: the pending range is emitted, then pEnd is set to
                // sourceStart with currentNode null, so the emission below covers
                // cursor..sourceStart as plain text. Example: cursor 3 and a span at 7 emit plain
                // 3..7.
                if (cursor < sourceStart) {
                    if (pStart != -1) {
                        if (currentNode != null) {
                            treeSpan.addSpanRange(nodes, currentNode.span(), pStart, pEnd);
                        } else {
                            treeSpan.updateRange(nodes, ownerEvent, pStart, pEnd, null);
                        }
                    }

                    pEnd = sourceStart
                    currentNode = null
                } else if (boundary == null && sourceStart == start && inclusiveSpan && !inclusiveSpan2) {
                    if (pStart != -1) {
                        if (currentNode == null) {
                            treeSpan.updateRange(nodes, ownerEvent, pStart, pEnd, null);
                        } else {
                            treeSpan.addSpanRange(nodes, currentNode.span(), pStart, pEnd);
                        }
                    }

                    cursor = sourceStart;
                    pEnd = sourceStart;
                    currentNode = null;
                } else if (boundary == null || !u0_2.L(boundary) || inclusiveSpan2) {
                    cursor = pStart
                } else {
                    if (pStart != -1) {
                        if (currentNode == null) {
                            treeSpan.updateRange(nodes, ownerEvent, pStart, pEnd, null);
                        } else {
                            treeSpan.addSpanRange(nodes, currentNode.span(), pStart, pEnd);
                        }
                    }

                    cursor = sourceStart;
                    pEnd = sourceStart;
                    currentNode = null;
                }

                // With currentNode null this is plain text ending where sp begins; sp is passed as
                // endEvent so that needsBoundaryNode can test it.
                if (cursor != -1) {
                    if (currentNode != null) {
                        treeSpan.addSpanRange(nodes, currentNode.span(), cursor, pEnd);
                    } else {
                        treeSpan.updateRange(nodes, ownerEvent, cursor, pEnd, sp);
                    }
                }

                // The span becomes the pending range, the current node and the boundary, and
                // cursor jumps to its end.
                largestEosUntilNow = sp.end()
                pStart = sourceStart
                currentNode = sp
                prevSpanDrawn = sp
                boundary = sp
                cursor = sourceEnd
                pEnd = sourceEnd
            }
        }

        // Text after the last span up to end is queued as plain text.
        if (cursor < end) {
            if (pStart != -1) {
                if (currentNode != null) {
                    treeSpan.addSpanRange(nodes, currentNode.span(), pStart, pEnd)
                } else {
                    treeSpan.updateRange(nodes, ownerEvent, pStart, pEnd, null)
                }
            }

            currentNode = null;
            pStart = cursor;
            pEnd = end;
        } else if (cursor <= end) {
            if (inclusiveSpan && validSpan && boundary == null) {
                if (pStart != -1) {
                    if (currentNode != null) {
                        treeSpan.addSpanRange(nodes, currentNode.span(), pStart, pEnd);
                    } else {
                        treeSpan.updateRange(nodes, ownerEvent, pStart, pEnd, null);
                    }
                }

                currentNode = null;
                pStart = start;
                pEnd = start;
            } else if (validSpan && boundary != null && u0_2.L(boundary)) {
                if (pStart != -1) {
                    if (currentNode != null) {
                        treeSpan.addSpanRange(nodes, currentNode.span(), pStart, pEnd);
                    } else {
                        treeSpan.updateRange(nodes, ownerEvent, pStart, pEnd, null);
                    }
                }

                currentNode = null
                pStart = end
                pEnd = end
            }
        }

        // Final flush of the last pending range.
        if (pStart != -1) {
            if (currentNode != null) {
                treeSpan.addSpanRange(nodes, currentNode.span(), pStart, pEnd);
            } else {
                treeSpan.updateRange(nodes, ownerEvent, pStart, pEnd, null);
            }
        }

        // nodes that were not reused are dropped
        while (nodes.hasNext()) {
            nodes.next()
            nodes.remove()
        }

        // Every remaining child is attached, in list order.
        var node = parent.helper.first as SpanNode?
        while (node != null) {
            node.attachToTree()
            node = node.next as SpanNode?
        }
    }

    /**
     * Turns the plain range start..end into line nodes, reusing the LineNodes at the iterator. It
     * stops at the first non-line node, stepping back so later calls can reuse it. Nodes with
     * start -1 are removed. A node that starts at the current position and is untouched by the
     * dirty range is kept and only clipped; otherwise the text is re-split up to a line end.
     */
    private fun updateRange(
        nodes: NodeIterator, ownerEvent: SpanEvent?, start: Int, end: Int, endEvent: SpanEvent?
    ) {
        var clonedStart = start
        // Snapshot of the pending dirty range, which flushUpdates clears only after the tree is
        // attached.
        val pStart = dirtyStart
        val pEnd = dirtyEnd

        if (start == end) {
            // An empty range still gets one empty line node.
            addRange(nodes, start, start)
            return
        }

        while (nodes.hasNext() && clonedStart != end) {
            val next = nodes.next()
            val sourceStart = next.getSourceStart()
            val sourceEnd = next.getSourceEnd()

            if (next !is LineNode) {
                nodes.previous()
                break
            } else if (sourceStart == -1) {
                nodes.remove()
                continue
            }

            val text = text

            val prevLineStart: Int
            // Inside the dirty range the split reaches the line end after dirtyEnd. Example: dirty
            // 10..14, position 12 and end 30 split up to min(lineEnd(14), 30).
            if (pStart <= clonedStart && clonedStart <= pEnd) {
                prevLineStart = if (pEnd >= end) end else min(ChangeIds.lineEnd(pEnd, text), end)
                nodes.previous()
            } else if (clonedStart < sourceStart || clonedStart > sourceStart) {
                nodes.previous()
                prevLineStart = min(ChangeIds.lineEnd(clonedStart, text), end)
            } else {
                require(sourceStart <= sourceEnd) { "the start $sourceStart is greater than the $sourceEnd" }
                require(pStart <= pEnd) { "The start2 $pStart is greater than the $pEnd" }

                // Index of the last position in each range; max keeps an empty range at its start
                // so the overlap test still works (5..5 gives 5).
                val lastInNode = max(sourceEnd - 1, sourceStart)
                val lastInDirty = max(pEnd - 1, pStart)
                val overlaps = sourceStart == pStart && sourceEnd == pEnd ||
                        (pStart <= sourceStart && sourceStart < pEnd || pStart <= lastInNode && lastInNode < pEnd) &&
                        (sourceStart <= pStart && pStart < sourceEnd || sourceStart <= lastInDirty && lastInDirty < sourceEnd)

                // a line untouched by the dirty range is only clipped to the end
                if (!overlaps && !(sourceStart < pStart && pEnd < sourceEnd) &&
                    !(pStart < sourceStart && sourceEnd < pEnd) && !(sourceEnd == pStart && pStart < end)
                ) {
                    clonedStart = if (sourceEnd > end) end else sourceEnd
                    next.setRange(sourceStart, clonedStart)
                    continue
                }

                prevLineStart = if (pEnd >= end) end else min(ChangeIds.lineEnd(pEnd, text), end)
                nodes.previous()
            }

            splitRange(nodes, ownerEvent, clonedStart, prevLineStart, endEvent)
            clonedStart = prevLineStart
        }

        if (clonedStart < end) {
            splitRange(nodes, ownerEvent, clonedStart, end, endEvent)
        } else if (needsBoundaryNode(ownerEvent, start, end, endEvent)) {
            // previous and then next peeks at the node before the iterator without moving it.
            val ln = nodes.previous()
            nodes.next()

            if (ln is LineNode && ln.getStart() < end) {
                addRange(nodes, end, end)
            }
        }
    }

    /**
     * Reuses the first line node that findReusable returns, resetting its range; otherwise a new
     * LineNode is inserted at the iterator.
     */
    private fun addRange(nodes: NodeIterator, start: Int, end: Int) {
        val nodeToReuse = findReusable(nodes, null, start, end) as LineNode?

        if (nodeToReuse != null) {
            nodeToReuse.setRange(start, end)
        } else {
            nodes.insertNode(LineNode(this, start, end))
        }
    }

    /**
     * Looks first for the span's node at the iterator, then in nodeCache, and only then creates a
     * new node. A cached node is removed from its current parent's helper before insertion, so it
     * is not linked in two places.
     */
    private fun addSpanRange(nodes: NodeIterator, span: BaseSpan, start: Int, end: Int) {
        val existing =
            findReusable(nodes, span, start, end) as StyledSpanNode?

        if (existing != null) {
            existing.setRange(start, end)
        } else {
            val cacheKey = span.getId()
            val cachedNode = nodeCache.k(cacheKey) as StyledSpanNode?

            if (cachedNode != null) {
                val nodeParent = cachedNode.parent

                if (nodeParent != null) {
                    val nodeHelper = nodeParent.helper

                    nodeHelper?.remove(cachedNode)
                }

                cachedNode.setRange(start, end)
                nodes.insertNode(cachedNode)
            } else {
                nodes.insertNode(StyledSpanNode(this, span))
            }
        }
    }

    private fun splitRange(
        nodes: NodeIterator, ownerEvent: SpanEvent?, start: Int, end: Int, endEvent: SpanEvent?
    ) {
        val text = text

        // Validates the range against the text before any line ends are computed.
        ChangeIds.checkRange(start, end, text)

        // Emits one node per line from start to end, then an empty trailing node when
        // needsBoundaryNode agrees.
        var eol = ChangeIds.lineEnd(start, text)

        if (start != end && eol <= end) {
            var offset = start
            // one node per line
            while (true) {
                if (offset != end || start >= end) {
                    addRange(nodes, offset, eol)
                }

                val nextEol = ChangeIds.lineEnd(eol, text)

                if (eol + 1 <= end && end < nextEol) {
                    if (eol == end && start < end) {
                        break
                    }
                } else {
                    if (eol != end) {
                        offset = eol
                        eol = nextEol
                        continue
                    }
                    if (ChangeIds.lineStart(nextEol, text) != eol || eol != nextEol || nextEol != text.length || eol == end && start < end) {
                        break
                    }
                }

                addRange(nodes, eol, end)

                break
            }
        } else if (start != end || start >= end) {
            addRange(nodes, start, end)
        }

        if (needsBoundaryNode(ownerEvent, start, end, endEvent)) {
            addRange(nodes, end, end)
        }
    }

    /**
     * True only when the text and the range are non-empty and the range ends right after a line
     * break. The end must also be allowed by the owner and must be either the text end (no
     * endEvent) or endEvent's start with u0_2.P of its flags false.
     */
    private fun needsBoundaryNode(
        ownerEvent: SpanEvent?, start: Int, end: Int, endEvent: SpanEvent?
    ): Boolean {
        if (text.length == 0 || start == end) return false
        if (!ChangeIds.isLineBreak(end - 1, text)) {
            return false
        }

        if (ownerEvent != null) {
            val ownerEventStart = ownerEvent.start()
            val ownerEventEnd = ownerEvent.end()

            // For a non-empty owner, end must lie strictly inside it, or at its start with u0_2.Q,
            // or at its end with u0_2.N. For an empty owner, end must equal its start with both
            // u0_2.Q and u0_2.N.
            val validSpan =
                if (ownerEventStart < ownerEventEnd) (end > ownerEventStart && end < ownerEventEnd) || end == ownerEventStart && u0_2.Q(
                    ownerEvent
                ) || end == ownerEventEnd && u0_2.N(ownerEvent)
                else end == ownerEventStart && u0_2.Q(ownerEvent) && u0_2.N(
                    ownerEvent
                )

            if (!validSpan) return false
        }

        return if (endEvent == null) end == text.length
        else end == endEvent.start() && !u0_2.P(endEvent.flags())
    }

    fun getRoot(): RootNode {
        if (updating) {
            throw IllegalStateException("The tree is currently being updated and can't be accessed")
        }

        return root;
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /**
         * Scans forward from the iterator for a node to reuse. A StyledSpanNode of the same span
         * is returned at once, and nodes that are not attachable are removed. When looking for a
         * line, a LineNode that overlaps the range or shares its start or end is returned. A node
         * past the range is left in place with null returned; other nodes are removed.
         */
        private fun findReusable(
            nodes: NodeIterator,
            existingSpan: BaseSpan?,
            start: Int,
            end: Int
        ): SpanNode? {
            while (nodes.hasNext()) {
                val next = nodes.next()
                if (existingSpan != null && next is StyledSpanNode && existingSpan === next.spanRef) {
                    return next
                }

                if (!next.isAttachable()) {
                    nodes.remove()
                    continue
                }

                val sourceStart = next.getSourceStart()
                val sourceEnd = next.getSourceEnd()

                if (existingSpan == null && next is LineNode) {
                    require(sourceStart <= sourceEnd) {
                        "the start $sourceStart is greater than the end $sourceEnd"
                    }
                    require(start <= end) { "The start2 $start is greater than the end2 $end" }

                    if (start <= sourceStart && sourceStart < end || sourceStart <= start && start < sourceEnd ||
                        sourceStart == start || sourceEnd == end
                    ) {
                        return next
                    }
                }

                // nodes lying inside the range are dropped
                if (start > sourceStart || sourceEnd >= end) {
                    val overlapping = existingSpan != null && next is StyledSpanNode && run {
                        require(sourceStart <= sourceEnd) {
                            "the start $sourceStart is greater than the $sourceEnd"
                        }
                        require(start <= end) { "The start2 $start is greater than the $end" }

                        val lastInNode = max(sourceEnd - 1, sourceStart)
                        val lastInRange = max(end - 1, start)

                        sourceStart == start && sourceEnd == end ||
                                (start <= sourceStart && sourceStart < end || start <= lastInNode && lastInNode < end) &&
                                (sourceStart <= start && start < sourceEnd || sourceStart <= lastInRange && lastInRange < sourceEnd) ||
                                sourceStart < start && end < sourceEnd || start < sourceStart && sourceEnd < end
                    }

                    if (!overlapping && sourceEnd >= end) {
                        // A node ending exactly at start and followed by the wanted span's node:
                        // the first is detached from its parent and the span node is returned.
                        if (sourceEnd == start && existingSpan != null && nodes.hasNext()) {
                            val li = nodes.next()

                            if (li is StyledSpanNode && existingSpan === li.spanRef) {
                                val nodeParent = next.parent
                                nodeParent?.let { it.helper?.remove(next) }

                                return li
                            }
                            nodes.previous()
                        }

                        // Stepping back leaves this node next for the following call.
                        nodes.previous()
                        return null
                    }
                }

                nodes.remove()
            }

            return null
        }
    }
}
