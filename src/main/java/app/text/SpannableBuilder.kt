/*
 * Keeps a text, held either as a fixed string or as a growable StringBuilder, together with a
 * SpanRegistry of spans attached to ranges of it. setSpan and removeSpan check their arguments and
 * the span flags, then change the registry in one of three ways: at once for silent spans,
 * directly during a batch edit, or through runUnsafe. runUnsafe unlocks the registry, runs the
 * change, and calls fixAllSpans, which merges or splits conflicting pending ranges. It then
 * reports insertions, moves and removals to the spans and to the watchers. adjustSpansForReplace
 * moves pending ranges after a replacement. The reporting flag blocks non-silent edits from inside
 * callbacks, and queued operations run once the guarded depth returns to zero.
 */
package app.text

import androidx.lifecycle.u0_2
import java.util.LinkedList
import support.cloneOf
import text.span.BaseSpan
import text.span.SpanRestorer as SpanMonitor
import text.span.SpanWatcher
import text.span.StyleSpan
import util.processPendingOperations

/**
 * Registered as the registry's listener in the engine initializer. Which text field is filled
 * depends on whether the dispatcher is an EditableText.
 */
class SpannableBuilder(
  @JvmField val text: SpanDispatcher,
  initialText: String,
) : SpanListener {
  /**
   * Exactly one of staticText and builderText is non-null. textLength, get, subSequence and
   * hashCode depend on this when they use `!!` on builderText.
   */
  val staticText = if (text !is EditableText) {
    initialText
  } else {
    null
  }

  val builderText = if (text is EditableText) {
    StringBuilder(initialText)
  } else {
    null
  }

  /**
   * Filled by contentString and read by subSequence. Nothing in this class clears it, so any code
   * that changes builderText has to reset it.
   */
  var cachedString: String? = null

  /**
   * Only setMaxLength writes it, after checking that the value is not negative.
   */
  @JvmField var maxLength = 0

  /**
   * True while dispatchSpanCallbacks or dispatchSpanEvents runs. setSpan and removeSpan throw for
   * non-silent changes while it is set.
   */
  @JvmField var reporting = false
  /**
   * When true, setSpan and removeSpan change the registry directly, with no runUnsafe. Such a call
   * triggers no fixing and no reporting by itself.
   */
  @JvmField var inBatchEdit = false
  /**
   * True only while onEditStart goes out to the watchers. setSpan uses it to also start a silent
   * watcher that was newly attached during that loop.
   */
  private var notifying = false
  /**
   * dispatchSpanCallbacks and dispatchSpanEvents both require a value above 1.
   */
  @JvmField var unsafeRunDepth = 0

  @JvmField val engine = SpanRegistry(text).apply { listener = this@SpannableBuilder }

  /**
   * Actions queued by enqueueOperation. They are run by processPendingOperations when the guarded
   * depth is zero.
   */
  @JvmField val pendingOperations = ArrayList<() -> Any?>()

  /**
   * Raises the run depth while [action] runs and processes the pending operations once the
   * depth is back at zero.
   */
  private inline fun runGuarded(action: () -> Unit) {
    val depth = UnsafeCountProperty(1, this)
    // Both the normal path and the failure path lower the depth by the same 2 they added. Nested
    // guarded runs therefore leave it as they found it, and only the outermost run triggers the
    // queue.
    depth.set(depth.get() + 2)
    try {
      action()
    } catch (e: Throwable) {
      // On failure the depth is restored first. Queued operations then run with their own errors
      // swallowed, so the original throwable is the one that propagates.
      depth.set(depth.get() - 2)
      if (depth.get() == 0) {
        runCatching { processPendingOperations(depth, pendingOperations) }
      }
      throw e
    }
    depth.set(depth.get() - 2)
    if (depth.get() == 0) {
      processPendingOperations(depth, pendingOperations)
    }
  }

  /**
   * Runs [action] with the registry unlocked, then fixes the spans and reports the changes.
   * A failure of [action] is rethrown after the changes have been reported.
   */
  private inline fun runUnsafe(action: () -> Unit) {
    runGuarded {
      // Order matters: unlock, run the change, fix the pending ranges, collect what changed, send
      // onEditStart, end the unlock, and only then report the per-span events.
      engine.startUnlock()
      // The action's failure is kept instead of thrown, so the spans it already touched are still
      // fixed and reported.
      val failure = try {
        action()
        null
      } catch (e: Throwable) {
        e
      }
      // growsBackwards=false makes fixAllSpans walk the existing entries from the last to the
      // first.
      fixAllSpans(text, growsBackwards = false)
      // If collectSpans finds nothing to report, no onEditStart is sent and the watcher array
      // stays empty. dispatchSpanEvents then loops over nothing.
      val spans = collectSpans()

      val watchers = try {
        if (spans.isNotEmpty()) {
          dispatchSpanCallbacks(false)
          engine.getSpanWatchers()
        } else {
          emptyArray<SpanWatcher>()
        }
      } catch (e: Throwable) {
        // The rethrow of e is caught by the inner catch as well, so this path always reaches
        // endUnlock, with its errors ignored. The action's own failure is thrown in preference to
        // e.
        try {
          engine.cancelUnlock()
          throw e
        } catch (cancelFailure: Throwable) {
          runCatching { engine.endUnlock() }
          throw failure ?: e
        }
      }
      engine.endUnlock()

      // Per-span and watcher events go out after endUnlock, so callbacks see the final ranges.
      engine.unlock {
        dispatchSpanEvents(watchers, spans, false)
      }

      failure?.let { throw it }
    }
  }

  /**
   * A start of -1 marks an entry that currently has no range, so such an entry does not count as
   * contained.
   */
  override fun containsSpan(span: Any): Boolean {
    require(span is BaseSpan) { "The passed object is not a span" }
    val data = engine.getEntry(span)
    return data != null && data.start != -1
  }

  /**
   * Unknown spans, and entries without a range, both give -1.
   */
  override fun spanStartOf(span: Any): Int {
    require(span is BaseSpan) { "The passed object is not a span" }
    return engine.getEntry(span)?.start ?: -1
  }

  override fun spanEndOf(span: Any): Int {
    require(span is BaseSpan) { "The passed object is not a span" }
    return engine.getEntry(span)?.end ?: -1
  }

  /**
   * Only allowed on an empty registry, and only when the given text has the same content. Each
   * BaseSpan the u0_2.r call hands back is attached with its start, end and flags.
   */
  override fun initText(text: SpanCharSequence) {
    check(engine.size == 0) { "the engine is not empty" }
    check(this.text.toString() == text.toString()) { "the texts don't match" }
    runGuarded {
      engine.unlock {
        u0_2.r(text, 0, text.length, BaseSpan::class.java, this.text, 0) { span: BaseSpan, start: Int, end: Int, flags: Int ->
          engine.attachSpan(span, start, end, flags)
        }
      }
    }
  }

  /**
   * The index may equal textLength, because range ends lie one past the last character.
   */
  private fun checkBounds(index: Int) {
    if (index < 0 || index > textLength) {
      throw IndexOutOfBoundsException("$index out of bounds 0..$textLength")
    }
  }

  override fun setMaxLength(maxLength: Int) {
    require(maxLength >= 0) { "a negative number can't be set" }
    this.maxLength = maxLength
  }

  /**
   * Returns the smallest StyleSpan start or end that is strictly after start and below limit, or
   * limit if there is none. Example: spans [2,5) and [4,8), start 3, limit 10. The first span
   * gives 5, then the second gives its start 4, so the result is 4.
   */
  override fun findNextTransition(start: Int, limit: Int): Int {
    checkBounds(limit)
    require(limit >= start) { "The limit $limit can't be less than the start $start" }

    if (start == textLength) {
      return textLength
    }

    var result = limit
    val find = start + 1

    checkBounds(find)

    engine.iteratorOf(StyleSpan::class.java).forEach { data ->
      var currentStart = if (data.start in find until result) {
        data.start
      } else {
        -1
      }

      val end = data.end
      // A span's end is used only when its start was not a candidate. Because end >= start, the
      // start otherwise already gives the smaller value.
      if (end in find until result && (currentStart == -1 || currentStart > end)) {
        currentStart = end
      }

      if (currentStart != -1 && StyleSpan::class.java.isInstance(data.span)) {
        result = currentStart
      }
    }

    return result
  }

  /**
   * Returns the largest StyleSpan start or end that is above limit and below start, or limit if
   * there is none. result only grows, because each candidate must exceed it. Example: span [2,5),
   * start 8, limit 0: 2 is found first, then 5, so the result is 5.
   */
  override fun findPreviousTransition(start: Int, limit: Int): Int {
    checkBounds(limit)
    require(limit <= start) { "The limit $limit can't be greater than the start $start" }

    if (start == 0) {
      return 0
    }
    checkBounds(start - 1)

    var result = limit

    engine.iteratorOf(StyleSpan::class.java).forEach { data ->
      val find = result + 1
      var currentEnd = if (data.start in find until start) {
        data.start
      } else {
        -1
      }

      val end = data.end

      if (end in find until start && currentEnd < end) {
        currentEnd = end
      }

      if (currentEnd != -1 && StyleSpan::class.java.isInstance(data.span)) {
        result = currentEnd
      }
    }

    return result
  }

  /**
   * Computes new pending ranges for every entry after start characters were replaced: removedCount
   * characters removed and insertedCount characters inserted. Entries that end before start keep
   * their range.
   */
  fun adjustSpansForReplace(
    start: Int,
    removedCount: Int,
    insertedCount: Int,
    source: ReplacedCharSequence,
  ) {
    for (data in engine.iteratorOfType(Any::class.java).asSequence()) {
      var currentEnd = data.end
      if (currentEnd < start) {
        continue
      }

      var currentStart = data.start

      val growsBackwards = u0_2.Q(data)
      val growsForwards = u0_2.N(data)

      val removedEnd = start + removedCount
      val insertedEnd = start + insertedCount
      val difference = insertedCount - removedCount

      if (currentEnd < start) {
        if (currentStart == -1 || !shouldIncludeBoundary(currentStart, currentEnd, data.flags)) {
          data.rollback()
          continue
        }
        when (data.flags and 0xf) {
          5 -> {
            currentStart = ChangeIds.paragraphStart(currentStart, source)
            currentEnd = ChangeIds.paragraphEnd((currentEnd - 1).coerceAtLeast(currentStart), source)
          }

          6 -> {
            currentStart = ChangeIds.sectionStart(currentStart, source)
            currentEnd = ChangeIds.sectionEnd((currentEnd - 1).coerceAtLeast(currentStart), source)
          }
        }
        if (data.flags and 0x80 != 0) {
          applySpanByParagraph(source, data.span, currentStart, currentEnd, data.flags)
          continue
        }
      } else {
        // Cases when the span starts at or before the end of the removed text: fully inside it,
        // covering it, starting inside it, or ending inside it. Example: span [3,8), replace at 5
        // removing 4 (removedEnd 9) and inserting 1 (insertedEnd 6). Only the end lies inside, so
        // the end becomes 6 if the span grows forwards, else 5.
        if (currentStart <= removedEnd) {
          if (currentStart in start..removedEnd && currentEnd in start..removedEnd) {
            // A span that lies wholly inside the removed text survives only if it grows at one
            // side. It is then pulled to the start or to the end of the inserted text.
            if (!growsBackwards && !growsForwards) {
              data.rollback()
              continue
            }
            currentStart = if (growsBackwards) {
              start
            } else {
              insertedEnd
            }
            currentEnd = if (growsForwards) {
              insertedEnd
            } else {
              start
            }
          } else if (currentStart < start && currentEnd > removedEnd) {
            currentEnd += difference
          } else if (currentStart in start..removedEnd) {
            currentStart = if (growsBackwards) {
              start
            } else {
              insertedEnd
            }
            currentEnd += difference
          } else if (currentEnd in start..removedEnd) {
            currentEnd = if (growsForwards) {
              insertedEnd
            } else {
              start
            }
          }
        } else {
          // A span wholly after the removed text just shifts. Example: [10,20) with 2 chars
          // removed and 5 inserted at 5 gives difference 3, so the new range is [13,23).
          currentStart += difference
          currentEnd += difference
        }

        // Entries that become empty without growing, that lose their start, or that
        // shouldIncludeBoundary rejects are rolled back.
        if ((!growsBackwards && !growsForwards && currentStart == currentEnd) ||
          currentStart == -1 ||
          !shouldIncludeBoundary(currentStart, currentEnd, data.flags)
        ) {
          data.rollback()
          continue
        }

        // Types 5 and 6 snap to the surrounding paragraph or section bounds. The end-minus-one is
        // clamped to the start, so an empty range is not looked up before its own start.
        when (data.flags and 0xf) {
          5 -> {
            currentStart = ChangeIds.paragraphStart(currentStart, source)
            currentEnd = ChangeIds.paragraphEnd((currentEnd - 1).coerceAtLeast(currentStart), source)
          }

          6 -> {
            currentStart = ChangeIds.sectionStart(currentStart, source)
            currentEnd = ChangeIds.sectionEnd((currentEnd - 1).coerceAtLeast(currentStart), source)
          }
        }
        // Entries with 0x80 set, the bit setSpan calls SPAN_STRICT, are attached again piece by
        // piece instead of receiving a single pending range.
        if (data.flags and 0x80 != 0) {
          applySpanByParagraph(source, data.span, currentStart, currentEnd, data.flags)
          continue
        }
      }

      // The range is only pending here. It becomes current when the registry applies it.
      data.setPending(currentStart, currentEnd, data.flags)
    }
  }

  /**
   * Attaches the span piece by piece, one piece per paragraph or section. The first piece
   * keeps the span itself, every further piece gets a clone of the previous one.
   */
  private fun applySpanByParagraph(text: CharSequence, span: BaseSpan, start: Int, end: Int, flags: Int) {
    var isFirst = true
    lateinit var last: BaseSpan

    fun attachPiece(pieceStart: Int, pieceEnd: Int) {
      // Empty pieces are skipped unless the whole requested range is empty or the text is empty.
      // This keeps a zero-width span attachable.
      if (pieceStart == pieceEnd && start < end && text.length > 0) {
        return
      }
      // If the previous piece is not Cloneable, this piece and every later piece are skipped,
      // because last does not change.
      val current = if (isFirst) {
        span
      } else {
        (last as? Cloneable)?.let { cloneOf(it) } as BaseSpan? ?: return
      }
      engine.attachSpan(current, pieceStart, pieceEnd, flags)
      isFirst = false
      last = current
    }

    when (flags and 0xf) {
      5 -> {
        ChangeIds.checkRange(start, end, text)
        var boundary = ChangeIds.paragraphEnd(start, text)
        // The loop runs only for a non-empty range whose first boundary is at or before end.
        // Otherwise the whole range is attached at the end as a single piece.
        if (start != end && boundary <= end) {
          var previous = start
          while (true) {
            attachPiece(previous, boundary)
            val next = ChangeIds.paragraphEnd(boundary, text)
            // If end lies inside the next paragraph, the last piece runs from the current boundary
            // to end, and the loop stops.
            if (boundary + 1 <= end && end < next) {
              attachPiece(boundary, end)
              return
            }
            if (boundary == end) {
              // When end falls exactly on a boundary, an extra empty piece is attached only if
              // that boundary is also the end of the text.
              if (ChangeIds.paragraphStart(next, text) == boundary && boundary == next && next == text.length) {
                attachPiece(boundary, end)
              }
              return
            }
            previous = boundary
            boundary = next
          }
        }
      }

      6 -> {
        ChangeIds.checkRange(start, end, text)
        var boundary = ChangeIds.sectionEnd(start, text)
        if (start != end && boundary <= end) {
          var previous = start
          while (true) {
            attachPiece(previous, boundary)
            val next = ChangeIds.sectionEnd(boundary, text)
            if (boundary + 1 <= end && end < next) {
              attachPiece(boundary, end)
              return
            }
            if (boundary == end) {
              if (ChangeIds.sectionStart(next, text) == boundary && boundary == next && next == text.length) {
                attachPiece(boundary, end)
              }
              return
            }
            previous = boundary
            boundary = next
          }
        }
      }
    }
    attachPiece(start, end)
  }

  // Silent spans and spans whose pending state equals their previous state aren't reported
  fun collectSpans(): Array<SpanData> =
    engine.entriesToRefresh.filterNot { data ->
      val pendingStart = data.pendingStart
      (pendingStart != -1 && data.pendingFlags and 0x40 != 0) ||
        (pendingStart == -1 && data.prevFlags and 0x40 != 0) ||
        (
          data.prevStart == pendingStart && data.prevEnd == data.pendingEnd &&
            data.prevFlags == data.pendingFlags
          )
    }.toTypedArray()

  /**
   * Settles a conflict between two exclusive spans of the same class. span1 keeps its range,
   * widened to the bounds given by span2's type. span2 is cut back to what lies outside that
   * range: a left piece (extendStart2) and a right piece (extendStart3). When both pieces survive,
   * a clone takes one of them.
   */
  private fun resolveSpanPair(
    text: CharSequence,
    span1: SpanData,
    span2: SpanData,
    growsBackwards: Boolean,
    allowOverride: Boolean,
  ) {
    if (allowOverride) {
      val start2 = span2.pendingStart
      val end2 = span2.pendingEnd

      // If span2 is empty and sits at one of span1's boundaries, and span1 is not marked as
      // extended there, the roles are swapped.
      if (start2 == end2 && span1.pendingStart != span1.pendingEnd &&
        end2 == span1.pendingStart &&
        span1.pendingFlags and 0x800 == 0
      ) {
        resolveSpanPair(text, span2, span1, growsBackwards, true)
        return
      } else if (start2 == end2 && span1.pendingStart != span1.pendingEnd &&
        start2 == span1.pendingEnd &&
        span1.pendingFlags and 0x1000 == 0
      ) {
        resolveSpanPair(text, span2, span1, growsBackwards, true)
        return
      }

      // With growsBackwards, a span2 whose current start is earlier takes span1's place, unless
      // the empty-boundary conditions below forbid the swap.
      if (span2.start < span1.start && growsBackwards) {
        val start1 = span1.pendingStart
        val end1 = span1.pendingEnd
        if ((start1 != end1 || start2 == end2 || end1 != start2 || span2.pendingFlags and 0x800 != 0) &&
          (start1 != end1 || start2 == end2 || start1 != end2 || span2.pendingFlags and 0x1000 != 0)
        ) {
          resolveSpanPair(text, span2, span1, growsBackwards, true)
          return
        }
      }
    }

    val start = span1.pendingStart
    val end = span1.pendingEnd
    var flags = span1.pendingFlags
    val start2 = span2.pendingStart
    val end2 = span2.pendingEnd
    val flags2 = span2.pendingFlags

    // the type of the other span decides how far this span reaches
    val flag = flags2 and 0xf

    val categoryExtendStart: Int
    val categoryExtendEnd: Int

    when (flag) {
      5 -> {
        categoryExtendStart = ChangeIds.paragraphStart(start, text)
        categoryExtendEnd = ChangeIds.paragraphEnd((end - 1).coerceAtLeast(categoryExtendStart), text)
      }

      6 -> {
        categoryExtendStart = ChangeIds.sectionStart(start, text)
        categoryExtendEnd = ChangeIds.sectionEnd((end - 1).coerceAtLeast(categoryExtendStart), text)
      }

      7 -> {
        categoryExtendStart = 0
        categoryExtendEnd = text.length
      }

      else -> {
        categoryExtendStart = start
        categoryExtendEnd = end
      }
    }

    // 0x800 and 0x1000 record that span1 reaches past its own start or end. Later merges and
    // conflict checks read these bits.
    if (categoryExtendStart < start) {
      flags = flags or 0x800
    }
    if (end < categoryExtendEnd) {
      flags = flags or 0x1000
    }

    // no overlap
    if (categoryExtendEnd < start2 || end2 < categoryExtendStart) {
      // Without overlap span2 just keeps its pending range, or is rolled back if it has none.
      if (start2 != -1) {
        span2.setPending(start2, end2, flags2)
      } else {
        span2.rollback()
      }
      return
    }

    var extendStart2: Int
    var extendEnd2: Int

    // Left remainder. Example: span1 plain [5,10), span2 [2,12). The left piece is [2,5) and the
    // right piece below is [10,12).
    if (start2 < categoryExtendStart) {
      extendStart2 = start2
      extendEnd2 = categoryExtendStart
    } else if (start2 == categoryExtendStart &&
      (flags and 0x800) != 0 &&
      (flags2 and 0x800) == 0
    ) {
      // An empty piece is kept at the boundary when only span1 is marked as extended there.
      extendStart2 = categoryExtendStart
      extendEnd2 = categoryExtendStart
    } else {
      extendStart2 = -1
      extendEnd2 = -1
    }

    var extendStart3: Int
    var extendEnd3: Int

    if (categoryExtendEnd < end2) {
      extendStart3 = categoryExtendEnd
      extendEnd3 = end2
    } else if (categoryExtendEnd == end2 &&
      (flags and 0x1000) != 0 &&
      (flags2 and 0x1000) == 0
    ) {
      extendStart3 = categoryExtendEnd
      extendEnd3 = categoryExtendEnd
    } else {
      extendStart3 = -1
      extendEnd3 = -1
    }

    when (flag) {
      5 -> {
        if (extendStart2 != -1) {
          extendStart2 = ChangeIds.paragraphStart(extendStart2, text)
          extendEnd2 = ChangeIds.paragraphEnd((extendEnd2 - 1).coerceAtLeast(extendStart2), text)
        }
        if (extendStart3 != -1) {
          extendStart3 = ChangeIds.paragraphStart(extendStart3, text)
          extendEnd3 = ChangeIds.paragraphEnd((extendEnd3 - 1).coerceAtLeast(extendStart3), text)
        }
      }

      6 -> {
        if (extendStart2 != -1) {
          extendStart2 = ChangeIds.sectionStart(extendStart2, text)
          extendEnd2 = ChangeIds.sectionEnd((extendEnd2 - 1).coerceAtLeast(extendStart2), text)
        }
        if (extendStart3 != -1) {
          extendStart3 = ChangeIds.sectionStart(extendStart3, text)
          extendEnd3 = ChangeIds.sectionEnd((extendEnd3 - 1).coerceAtLeast(extendStart3), text)
        }
      }

      // Type 7 covers the whole text, so nothing of span2 can remain.
      7 -> {
        extendStart2 = -1
        extendEnd2 = -1
        extendStart3 = -1
        extendEnd3 = -1
      }
    }

    var flags4 = flags2
    var flags3 = flags2
    // When span1 is empty, the piece touching it takes the boundary bit for its side facing span1.
    if (start == end) {
      if (extendEnd2 == start) {
        flags4 = flags2 or 0x1000
      }
      if (extendStart3 == end) {
        flags3 = flags2 or 0x800
      }
    }

    // Snapping can push a piece beyond span2's own pending range. Such pieces are dropped.
    if (extendStart2 != -1 && (extendStart2 < start2 || end2 < extendEnd2)) {
      extendStart2 = -1
      extendEnd2 = -1
      flags4 = 0
    }

    if (extendStart3 != -1 && (extendStart3 < start2 || end2 < extendEnd3)) {
      extendStart3 = -1
      extendEnd3 = -1
      flags3 = 0
    }

    // the remaining pieces must not overlap the extended range
    if (extendStart2 != -1 &&
      rangesOverlap(categoryExtendStart, categoryExtendEnd, extendStart2, extendEnd2)
    ) {
      extendStart2 = -1
      extendEnd2 = -1
      flags4 = 0
    }

    if (rangesOverlap(categoryExtendStart, categoryExtendEnd, extendStart3, extendEnd3)) {
      extendStart3 = -1
      extendEnd3 = -1
      flags3 = 0
    }

    // A piece is also dropped if u0_2.R rejects its range and flags, the same test
    // shouldIncludeBoundary uses.
    if (extendStart2 != -1 && !u0_2.R(extendStart2, extendEnd2, flags4)) {
      extendStart2 = -1
      extendEnd2 = -1
      flags4 = 0
    }
    if (extendStart3 != -1 && !u0_2.R(extendStart3, extendEnd3, flags3)) {
      extendStart3 = -1
      extendEnd3 = -1
      flags3 = 0
    }

    if (extendStart2 != -1 && extendStart3 == -1) {
      span2.setPending(extendStart2, extendEnd2, flags4)
    } else if (extendStart2 != -1) {
      // both pieces remain, the span keeps one and a clone takes the other
      val span = span2.span
      // Whether the original keeps the right or the left piece depends on u0_2.P and u0_2.M. The
      // clone is attached only when the span is Cloneable.
      if (flag != 0 && !u0_2.P(flags2) && u0_2.M(start2, end2, flags2, text)) {
        span2.setPending(extendStart3, extendEnd3, flags3)

        if (span is Cloneable) {
          engine.attachSpan(cloneOf(span) as BaseSpan, extendStart2, extendEnd2, flags4)
        }
      } else {
        span2.setPending(extendStart2, extendEnd2, flags4)
        if (span is Cloneable) {
          engine.attachSpan(cloneOf(span) as BaseSpan, extendStart3, extendEnd3, flags3)
        }
      }
    } else if (extendStart3 != -1) {
      span2.setPending(extendStart3, extendEnd3, flags3)
    } else {
      span2.rollback()
    }
  }

  /**
   * Repeats as long as the entry has a pending range and is marked merge (0x10) or exclusive
   * (0x20). Each pass merges or resolves it first against SpanSelfIterator, then against entries
   * of the same class. It then snaps the range to its type, and goes on only if a pair was
   * handled. allowOverride applies to the first pass only.
   */
  private fun fixSpanBoundaries(
    text: CharSequence,
    spanData: SpanData,
    growsBackwards: Boolean,
    allowOverride: Boolean,
  ) {
    var allowOverride = allowOverride
    while (spanData.pendingStart != -1) {
      val flags = spanData.pendingFlags

      if (flags and 0x10 == 0 &&
        flags and 0x20 == 0
      ) {
        return
      }
      val aggregateChildren = mergeSpanPair(
        text,
        spanData,
        SpanSelfIterator(this),
        growsBackwards,
        allowOverride,
      )
      var aggregateInclusive = aggregateChildren
      val aggregateParent = mergeSpanPair(
        text = text,
        span1 = spanData,
        iterator = engine.iteratorOfType(spanData.span.javaClass),
        grow = growsBackwards,
        allowOverride = allowOverride,
      )
      aggregateInclusive = aggregateInclusive || aggregateParent

      val start = spanData.pendingStart
      val end = spanData.pendingEnd

      // The loop stops once the entry has lost its range or shouldIncludeBoundary rejects it.
      if (start == -1 || !shouldIncludeBoundary(start, end, spanData.pendingFlags)) {
        break
      }

      val type = spanData.pendingFlags and 0xf

      var newStart = spanData.pendingStart
      var newEnd = spanData.pendingEnd

      // Types 1 to 4 keep the range, 5 and 6 snap to paragraph or section, 7 spans the whole text,
      // 8 is empty at 0, and 9 is empty at the end. Example: type 9 on a 12-character text gives
      // [12,12).
      when (type) {
        1, 2, 3, 4 -> {}
        5 -> newStart = ChangeIds.paragraphStart(newStart, text)
        6 -> newStart = ChangeIds.sectionStart(newStart, text)
        7, 8 -> newStart = 0
        9 -> newStart = text.length
        else -> throw IllegalArgumentException("Unknown span type $type")
      }

      when (type) {
        1, 2, 3, 4 -> {}
        5 -> newEnd = ChangeIds.paragraphEnd((newEnd - 1).coerceAtLeast(spanData.pendingStart), text)
        6 -> newEnd = ChangeIds.sectionEnd((newEnd - 1).coerceAtLeast(spanData.pendingStart), text)
        7, 9 -> newEnd = text.length
        8 -> newEnd = 0
        else -> throw IllegalArgumentException("Unknown span type $type")
      }

      spanData.setPending(newStart, newEnd, spanData.pendingFlags)

      allowOverride = false

      if (!aggregateInclusive) {
        break
      }
    }
  }

  /**
   * Pairs span1 with each other entry of the same class that has a pending range. Equal merge
   * spans that touch or conflict are joined into one. Exclusive spans that conflict go to
   * resolveSpanPair. Returns true if any pair was handled, at once if span1 lost its range.
   */
  private fun mergeSpanPair(
    text: CharSequence,
    span1: SpanData,
    iterator: Iterator<SpanData>,
    grow: Boolean,
    allowOverride: Boolean,
  ): Boolean {
    if (span1.pendingStart == -1) {
      return false
    }

    val extendStart = span1.pendingFlags and 0x10 != 0
    val extendEnd = span1.pendingFlags and 0x20 != 0
    var aggregateInclusive = false

    loop@ while (iterator.hasNext()) {
      val span2 = iterator.next()
      if (span1 === span2 || span1.span.javaClass != span2.span.javaClass ||
        span2.pendingStart == -1
      ) {
        continue@loop
      }

      if (extendStart &&
        span2.pendingFlags and 0x10 != 0 &&
        (
          isSpanConflict(span1, span2) ||
            span1.pendingEnd == span2.pendingStart || span2.pendingEnd == span1.pendingStart
          ) &&
        span1.span == span2.span
      ) {
        val start = span1.pendingStart.coerceAtMost(span2.pendingStart)
        val end = span1.pendingEnd.coerceAtLeast(span2.pendingEnd)

        var start1 = span1.pendingStart
        val end1 = span1.pendingEnd
        val flag = span1.pendingFlags

        var start2 = span2.pendingStart
        val end2 = span2.pendingEnd
        val flag2 = span2.pendingFlags

        val flag1Type = flag and 0xf
        val flag2Type = flag2 and 0xf

        // Type 7 takes precedence over 6, and 6 over 5. Otherwise the merged type comes from which
        // side supplies the outer start (types 1, 2, 8 grow there) and the outer end (types 2, 4,
        // 9). Example: span1 type 1 [2,6), span2 type 4 [4,9) gives growStart and growEnd, so type
        // 2.
        val mergedType = if (flag1Type != flag2Type) {
          when {
            flag1Type == 7 || flag2Type == 7 -> 7

            flag1Type == 6 || flag2Type == 6 -> 6

            flag1Type == 5 || flag2Type == 5 -> 5

            else -> {
              val growStart = if (start1 < start2) {
                flag1Type == 2 || flag1Type == 1 || flag1Type == 8
              } else if (start2 < start1) {
                flag2Type == 2 || flag2Type == 1 || flag2Type == 8
              } else {
                flag1Type == 2 || flag1Type == 1 || flag1Type == 8 ||
                  flag2Type == 2 || flag2Type == 1 || flag2Type == 8
              }

              val growEnd = if (end1 > end2) {
                flag1Type == 2 || flag1Type == 4 || flag1Type == 9
              } else if (end1 == end2) {
                flag1Type == 2 || flag1Type == 4 || flag1Type == 9 ||
                  flag2Type == 2 || flag2Type == 4 || flag2Type == 9
              } else {
                flag2Type == 2 || flag2Type == 4 || flag2Type == 9
              }

              when {
                growStart && growEnd -> 2
                !growStart && !growEnd -> 3
                growStart && !growEnd -> 1
                !growStart && growEnd -> 4
                else -> throw AssertionError()
              }
            }
          }
        } else {
          flag1Type
        }

        // Clears the type and both boundary bits of each side, keeps the rest of both flag sets,
        // and adds the merged type. The boundary bits are added back below from whichever side
        // gives the outer bound.
        var mergedFlags = flag and 0x180f.inv() or mergedType or (flag2 and 0x180f.inv())

        val keepStartExtension = when {
          start1 < start2 -> flag and 0x800 != 0
          start1 > start2 -> flag2 and 0x800 != 0
          else -> flag and 0x800 != 0 && flag2 and 0x800 != 0
        }

        if (keepStartExtension) {
          mergedFlags = mergedFlags or 0x800
        }

        val keepEndExtension = when {
          end1 > end2 -> flag and 0x1000 != 0
          end1 < end2 -> flag2 and 0x1000 != 0
          else -> flag and 0x1000 != 0 && flag2 and 0x1000 != 0
        }

        if (keepEndExtension) {
          mergedFlags = mergedFlags or 0x1000
        }

        // To pick the survivor, the current applied start is preferred over the pending one when
        // it exists.
        if (span2.start != -1) {
          start2 = span2.start
        }
        if (span1.start != -1) {
          start1 = span1.start
        }

        // the span that starts first, or on a tie the older one, is kept
        if (start2 >= start1 && (start2 != start1 || span2.creationNanos >= span1.creationNanos)) {
          span1.setPending(start, end, mergedFlags)
          span2.rollback()
        } else {
          span1.rollback()
          span2.setPending(start, end, mergedFlags)

          // span2 now holds the wider union, so it is fixed again, this time without
          // allowOverride.
          fixSpanBoundaries(text, span2, grow, false)
        }
      } else {
        if (!extendEnd ||
          span2.pendingFlags and 0x20 == 0 ||
          !isSpanConflict(span1, span2)
        ) {
          continue@loop
        }
        resolveSpanPair(text, span1, span2, grow, allowOverride)
      }

      // Once span1 is rolled back, no further pairs are considered.
      if (span1.pendingStart == -1) {
        return true
      }
      aggregateInclusive = true
    }

    return aggregateInclusive
  }

  fun fixAllSpans(text: CharSequence, growsBackwards: Boolean) {
    val entriesList = engine.entriesToRefresh
    if (growsBackwards) {
      // the list may grow while the spans are fixed, so its size is read on every step
      var i = 0
      while (i < entriesList.size) {
        fixSpanBoundaries(text, entriesList[i], growsBackwards, true)
        i++
      }
    } else {
      // Entries that already exist are walked from the last to the first.
      val lastIndex = entriesList.lastIndex
      for (i in lastIndex downTo 0) {
        fixSpanBoundaries(text, entriesList[i], growsBackwards, true)
      }

      // entries added while fixing
      var i = lastIndex + 1
      while (i < entriesList.size) {
        fixSpanBoundaries(text, entriesList[i], growsBackwards, true)
        i++
      }
    }
  }

  /**
   * Sends onEditStart to every watcher the registry lists. It may only run inside an unsafe run,
   * with the registry unlocked, and never while already reporting. Both flags are reset in finally
   * blocks, so a failing watcher does not leave them set.
   */
  fun dispatchSpanCallbacks(fromUser: Boolean) {
    check(unsafeRunDepth > 1) { "this function can only be called inside an unsafe run" }
    check(!engine.locked) { "the registry must be unlocked before calling this function" }
    check(!reporting) { "already reporting" }
    reporting = true

    try {
      check(!notifying) { "already reporting" }
      notifying = true
      try {
        for (span in engine.getSpanWatchers()) {
          span.onEditStart(text, fromUser)
        }
      } finally {
        notifying = false
      }
    } finally {
      reporting = false
    }
  }

  /**
   * Each changed span first gets its own callback. Then each watcher gets the events for all
   * spans, followed by its own onEditEnd. An entry without a start counts as removed, one without
   * a previous start as inserted, and any other as moved.
   */
  fun dispatchSpanEvents(
    watchers: Array<out SpanWatcher>,
    spans: Array<out SpanData>,
    fromUser: Boolean,
  ) {
    check(unsafeRunDepth > 1) { "this function can only be called inside an unsafe run" }
    check(!engine.locked) { "the registry must be unlocked before calling this function" }
    check(!reporting) { "already reporting" }
    reporting = true
    try {
      for (data in spans) {
        val span = data.span
        if (data.start == -1) {
          span.onRemoved(this.text, fromUser)
        } else if (data.prevStart == -1) {
          span.onAttached(this.text, data.start, data.end)
        } else {
          span.onMoved(this.text, data.start, data.end, fromUser)
        }
      }

      for (watcher in watchers) {
        for (data in spans) {
          if (data.start == -1) {
            watcher.onSpanRemoved(
              this.text,
              data.span,
              data.prevStart,
              data.prevEnd,
              data.prevFlags,
              fromUser,
            )
          } else if (data.prevStart == -1) {
            watcher.onSpanInserted(this.text, data.span, data.start, data.end, data.flags, fromUser)
          } else {
            watcher.onSpanChanged(
              this.text,
              data.span,
              data.prevStart,
              data.prevEnd,
              data.prevFlags,
              data.start,
              data.end,
              data.flags,
              fromUser,
            )
          }
        }
        watcher.onEditEnd(this.text, fromUser)
      }
    } finally {
      reporting = false
    }
  }

  /**
   * The monitor array is built once from monitorEntries and cached in the registry. The span list
   * is mapped only if at least one monitor's spanClass matches type.
   */
  override fun notifySpanWatchers(type: Class<*>, spans: LinkedList<SpanData>) {
    if (engine.monitors == null) {
      val entries = engine.monitorEntries
      engine.monitors = Array(entries.size) { entries[it].span as SpanMonitor }
    }
    var spanList: List<BaseSpan>? = null
    for (monitor in engine.monitors!!) {
      if (monitor.spanClass == type) {
        if (spanList == null) {
          spanList = spans.map { it.span }
        }
        monitor.restoreSpans(text, spanList)
      }
    }
  }

  /**
   * Queues an operation for later if there is a current one happening, otherwise the [action]
   * is executed immediately.
   */
  fun enqueueOperation(action: () -> Any?) {
    val depth = UnsafeCountProperty(1, this)
    pendingOperations.add(action)
    // A depth of zero means no guarded run is active, so the queue, including any earlier items,
    // is processed now.
    if (depth.get() == 0) {
      processPendingOperations(depth, pendingOperations)
    }
  }

  val textLength: Int
    get() = staticText?.length ?: builderText!!.length

  fun get(index: Int): Char {
    return staticText?.get(index) ?: builderText!![index]
  }

  fun subSequence(startIndex: Int, endIndex: Int): String {
    // Without a cached string, the substring is taken from the builder directly. With one, u0_2.f0
    // is used on the string.
    val string = staticText ?: cachedString ?: return builderText!!.substring(startIndex, endIndex)
    return u0_2.f0(startIndex, endIndex, string)
  }

  fun contentString(): String {
    // the string of the builder is cached until it is cleared elsewhere
    return if (staticText != null) {
      staticText
    } else {
      cachedString ?: builderText!!.toString().also {
        cachedString = it
      }
    }
  }

  /**
   * These members only forward to get, textLength, subSequence, contentString or enqueueOperation.
   */
  fun charAt(index: Int): Char = get(index)

  fun charAtIndex(index: Int): Char = get(index)

  fun textLength(): Int = textLength

  fun length(): Int = textLength

  fun size(): Int = textLength

  fun textSubstring(start: Int, end: Int): String = subSequence(start, end)

  fun substring(start: Int, end: Int): String = subSequence(start, end)

  fun textAsString(): String = contentString()

  /**
   * The action is only queued, or run at once when no guarded run is active.
   */
  fun setOnDetached(action: () -> Any?) = enqueueOperation(action)

  fun findSpans(start: Int, end: Int, type: Class<*>): Sequence<SpanHandle> = getSpansInRange(start, end, type)

  override fun toString(): String {
    return "$TAG(${engine.size})"
  }

  override fun getSpansInRange(start: Int, end: Int, type: Class<*>): Sequence<SpanHandle> {
    if (start < 0) {
      throw IndexOutOfBoundsException("start $start is negative")
    }
    if (start > textLength) {
      throw IndexOutOfBoundsException("start $start is greater than the length $textLength")
    }
    if (end < 0) {
      throw IndexOutOfBoundsException("end $end is negative")
    }
    if (end > textLength) {
      throw IndexOutOfBoundsException("end $end is greater than the length $textLength")
    }
    require(start >= 0) { "the start must not be negative" }
    require(end >= 0) { "the end must not be negative" }
    // For Any or BaseSpan the per-span instance check is skipped, since every entry matches.
    val isAnyOrBase = type == Any::class.java || type == BaseSpan::class.java
    // Spans within or touching the range; a non-empty span that only touches a non-empty range
    // is left out, an empty span anywhere in the range (a caret at its end too) is kept.
    return engine.iteratorOf(type).asSequence()
      .filter { it.start <= end && start <= it.end }
      .filter { isAnyOrBase || type.isInstance(it.span) }
      .filter {
        // Example: range [5,8). [2,5) only touches it and is left out. [5,5) is kept. For an empty
        // range [5,5), [2,5) is kept.
        it.start == it.end || start == end || (it.start != end && it.end != start)
      }
  }

  override fun setSpan(span: BaseSpan, start: Int, end: Int, flags: Int) {
    val length = textLength

    if (start < 0) {
      throw IndexOutOfBoundsException("the span's start $start is negative")
    }
    if (start > length) {
      throw IndexOutOfBoundsException("the span's start $start is greater than the text's length $length")
    }
    if (end < 0) {
      throw IndexOutOfBoundsException("the span's end $end is negative")
    }
    if (end > length) {
      throw IndexOutOfBoundsException("the span's end $end is greater than the text's length $length")
    }
    require(start <= end) { "the span's start $start is greater than the span's end $end" }

    val data = engine.getEntry(span)

    // The type in the low 4 bits must agree with the span's own type when both are set.
    val textType = flags and 0xf
    if (textType != 0 && span.spanFlags and 0xf != 0) {
      require(textType == (span.spanFlags and 0xf)) {
        "The passed span already has a type set"
      }
    }
    val currentFlags = flags or span.spanFlags

    // Without any type, an empty range becomes type 4 and a non-empty one type 3. Type 3 would
    // otherwise remove an empty span below.
    val validatedFlags = if ((currentFlags and 0xf) == 0) {
      if (start == end) {
        currentFlags or 4
      } else {
        currentFlags or 3
      }
    } else {
      currentFlags
    }
    val validatedTextType = validatedFlags and 0xf

    // The top byte comes from the flags argument, then the existing entry, then the span, and
    // finally the default 10. Example: flags 0x03 and no ids give 0x0A000003.
    val prevIdType = flags ushr 24
    val dataIdType = data?.flags?.ushr(24) ?: 0
    val spanIdType = span.spanFlags ushr 24

    val validatedFlags3 = (
      if (prevIdType != 0) {
        prevIdType
      } else if (dataIdType != 0) {
        dataIdType
      } else if (spanIdType != 0) {
        spanIdType
      } else {
        10
      }
      ) shl 24 or (validatedFlags and 0xffffff)

    val spanStrict = validatedFlags3 and 0x80 != 0
    val spanSilent = validatedFlags3 and 0x40 != 0
    val spanMerge = validatedFlags3 and 0x10 != 0
    val spanExclusive = validatedFlags3 and 0x20 != 0

    require(!spanStrict || (validatedTextType == 5 || validatedTextType == 6)) {
      "SPAN_STRICT can only be used with SPAN_PARAGRAPH or SPAN_SECTION"
    }

    require(!(spanStrict && spanMerge)) { "SPAN_STRICT and SPAN_MERGE can't be used simultaneously" }

    require(!(spanSilent && spanMerge)) { "SPAN_SILENT and SPAN_MERGE can't be used simultaneously" }

    require(!(spanSilent && spanExclusive)) {
      "SPAN_SILENT and SPAN_EXCLUSIVE can't be used simultaneously"
    }

    // Switching between silent and non-silent is rejected only for an entry that currently has a
    // range.
    val silentScheduled = spanSilent != (data != null && data.flags and 0x40 != 0)
    require(!(data != null && data.start != -1 && silentScheduled)) {
      "A " + (if (spanSilent) "non silent" else "silent") + " span can't be changed into a" +
        " " + (if (spanSilent) "silent" else "non silent") + " span"
    }

    var currentStart = start
    var currentEnd = end

    when (validatedTextType) {
      1, 2, 3, 4 -> {}
      5 -> currentStart = ChangeIds.paragraphStart(currentStart, text)
      6 -> currentStart = ChangeIds.sectionStart(currentStart, text)
      7, 8 -> currentStart = 0
      9 -> currentStart = text.length
      else -> throw IllegalArgumentException("Unknown span type $validatedTextType")
    }

    when (validatedTextType) {
      1, 2, 3, 4 -> {}
      5 -> currentEnd = ChangeIds.paragraphEnd((currentEnd - 1).coerceAtLeast(currentStart), text)
      6 -> currentEnd = ChangeIds.sectionEnd((currentEnd - 1).coerceAtLeast(currentStart), text)
      7, 9 -> currentEnd = text.length
      8 -> currentEnd = 0
      else -> throw IllegalArgumentException("Unknown span type $validatedTextType")
    }

    when (validatedTextType) {
      1, 2, 4, 5, 6, 7, 8, 9 -> {}

      // An empty type 3 span is removed instead of attached.
      3 -> {
        if (currentStart == currentEnd) {
          removeSpan(span)
          return
        }
      }

      else -> throw IllegalArgumentException("Unknown span type ${validatedFlags3 and 0xf}")
    }

    when {
      // 0x100 removes the span when its range is non-empty, and 0x200 when it is empty.
      validatedFlags3 and 0x100 != 0 && currentStart != currentEnd -> {
        removeSpan(span)
        return
      }

      validatedFlags3 and 0x200 != 0 && currentStart == currentEnd -> {
        removeSpan(span)
        return
      }
    }

    if (reporting && !spanSilent) {
      throw IllegalStateException("the text can't be modified from this callback")
    }

    // The first time a monitor with an unknown id is set, a bucket of matching entries is built
    // for its span class if none exists yet. The monitors are notified, and this monitor restores
    // the spans of its class.
    if (span is SpanMonitor) {
      val spanRestorerId = span.getId()
      val spanRestorerData = engine.entriesBySpanId
      if (spanRestorerId !in spanRestorerData) {
        val spanClass = span.spanClass
        if (spanClass != BaseSpan::class.java) {
          val existingDataQueue = engine.buckets?.firstOrNull { it.type == spanClass }
          if (existingDataQueue == null) {
            val newTypeQueue = TypeQueue(spanClass)
            val queue = newTypeQueue.queue
            for (entry in engine) {
              if (spanClass.isInstance(entry.span)) {
                queue.add(entry)
              }
            }
            engine.buckets = engine.buckets!! + newTypeQueue

            engine.listener?.let { listener ->
              (listener as SpannableBuilder).notifySpanWatchers(spanClass, queue)
            }
          }
        }
        span.restoreSpans(
          text,
          engine.iteratorOfType(span.spanClass).asSequence().map { it.span }.toList(),
        )
      }
    }

    // Silent spans are applied at once, without fixing or reporting. A watcher attached during the
    // onEditStart loop also receives onEditStart itself.
    if (spanSilent) {
      engine.unlock {
        engine.attachSpan(span, currentStart, currentEnd, validatedFlags3).applyPending()
      }
      if (notifying && span is SpanWatcher && data == null) {
        span.onEditStart(text, false)
      }
    } else if (inBatchEdit) {
      engine.attachSpan(span, currentStart, currentEnd, validatedFlags3)
    } else {
      check(!reporting) {
        "the text can't be modified from this callback"
      }
      check(engine.locked) { "the registry must be locked before this function is called" }
      // Strict spans are attached piece by piece. The whole change is then fixed and reported by
      // runUnsafe.
      runUnsafe {
        if (spanStrict) {
          applySpanByParagraph(text, span, currentStart, currentEnd, validatedFlags3)
        } else {
          engine.attachSpan(span, currentStart, currentEnd, validatedFlags3)
        }
      }
    }
  }

  /**
   * Spans without an entry are ignored. The three paths mirror setSpan: silent entries are rolled
   * back and applied at once, batch edits roll back directly, and otherwise runUnsafe reports the
   * removal.
   */
  override fun removeSpan(span: BaseSpan) {
    val data = engine.getEntry(span) ?: return

    val isSilentChange = data.flags and 0x40 != 0

    if (!isSilentChange) {
      check(!reporting) { "the text can't be modified from this callback" }
    }

    if (isSilentChange) {
      engine.unlock {
        data.rollback()
        data.applyPending()
      }
    } else if (inBatchEdit) {
      engine.checkUnlocked()
      engine.entriesBySpanId[span.getId()]?.rollback()
    } else {
      check(!reporting) { "the text can't be modified from this callback" }
      check(engine.locked) { "the registry must be locked before this function is called" }
      runUnsafe {
        engine.checkUnlocked()
        engine.entriesBySpanId[span.getId()]?.rollback()
      }
    }
  }

  /**
   * Returns null for unknown spans and for entries without a range. Otherwise it returns the
   * entry's tracker.
   */
  override fun getSpanState(span: Any): SpanRecordView? {
    require(span is BaseSpan) { "The passed object is not a span" }
    val data = engine.getEntry(span) ?: return null
    if (data.start == -1) return null
    check(!(data.start == -1 && !data.invalid)) { "the data isn't valid yet" }
    return data.tracker
  }

  override fun hashCode(): Int {
    // Combines the text's hash with the list of spans in iteration order. equals below uses
    // identity only.
    return (staticText ?: builderText!!).hashCode() + engine.iteratorOfType(BaseSpan::class.java).asSequence()
      .map {
        it.span
      }.toList().hashCode()
  }

  override fun equals(other: Any?): Boolean {
    return this === other
  }

  companion object {
    val TAG: String = SpannableBuilder::class.java.simpleName

    /**
     * Delegates to u0_2.R, which both adjustSpansForReplace and fixSpanBoundaries use to reject
     * ranges.
     */
    private fun shouldIncludeBoundary(start: Int, end: Int, flags: Int): Boolean = u0_2.R(start, end, flags)

    /**
     * Returns true if the ranges are equal, overlap, or one contains the other.
     */
    private fun rangesOverlap(start: Int, end: Int, start2: Int, end2: Int): Boolean {
      require(start <= end) { "the start $start is greater than the $end" }
      require(start2 <= end2) { "The start2 $start2 is greater than the $end2" }
      if (start == start2 && end == end2) {
        return true
      }
      // Example: [2,5) and [5,8) share only a boundary, so they do not overlap. [3,3) and [2,5)
      // give true, because [2,5) contains [3,3).
      val last = (end - 1).coerceAtLeast(start)
      if (start in start2 until end2 || last in start2 until end2) {
        if (start2 in start until end) {
          return true
        }
        val last2 = (end2 - 1).coerceAtLeast(start2)
        if (last2 in start until end) {
          return true
        }
      }
      return (start < start2 && end2 < end) || (start2 < start && end < end2)
    }

    /**
     * Returns true if the pending ranges of the spans overlap, or if an empty span touches the
     * other span at a boundary that isn't marked as extended.
     */
    private fun isSpanConflict(span1: SpanData, span2: SpanData): Boolean {
      val start = span1.pendingStart
      val end = span1.pendingEnd
      val start2 = span2.pendingStart
      val end2 = span2.pendingEnd
      if (rangesOverlap(start, end, start2, end2)) {
        return true
      }
      // Example: span1 [5,5) and span2 [5,9) without 0x800 on span2. The first clause fails, so
      // the whole result is true, a conflict.
      return !(
        (start != end || start2 == end2 || end != start2 || span2.pendingFlags and 0x800 != 0) &&
          (start2 != end2 || start == end || end2 != start || span1.pendingFlags and 0x800 != 0) &&
          (start != end || start2 == end2 || start != end2 || span2.pendingFlags and 0x1000 != 0) &&
          (start2 != end2 || start == end || start2 != end || span1.pendingFlags and 0x1000 != 0)
        )
    }
  }
}
