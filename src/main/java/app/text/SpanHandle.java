/*
 * Keeps one span's place in a SpanRegistry as two copies of range and flags: the applied start,
 * end and flags, and the pending values that setPending stages and rollback clears. A start of -1
 * means no range, either never applied or removed. Both staging methods snapshot the applied
 * values into prev* once per registry version. They also keep the handle ordered by priority, the
 * top 8 bits of the flags, in the registry's watcher lists. applyPending then copies pending
 * values to applied ones and inserts or re-sorts the handle in allEntries, or invalidates it for
 * good when nothing is pending.
 */
package app.text;

import text.span.BaseSpan;
import text.span.ParagraphSpan;
import text.span.SpanRestorer;
import text.span.SpanWatcher;
import text.span.TextChangeListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Wraps a {@link BaseSpan} and its positions in a {@link SpanRegistry}.
 *
 * <p>Position changes are first stored as pending values by {@link #setPending} or {@link #rollback}. Call {@link #applyPending} afterwards to apply the pending positions.
 */
public final class SpanHandle extends SpanEvent {

  /**
   * @see #setPending
   * @see #applyPending
   * @see #rollback
   */
  public SpanHandle(SpanRegistry registry, BaseSpan span, int start, int end, int flags) {
    w6.d_2.Y(span, "span");
    this.registry = registry;
    owner = registry.text;
    this.span = span;
    this.start = -1;
    this.end = -1;
    this.prevStart = -1;
    this.prevEnd = -1;
    this.pendingStart = -1;
    this.pendingEnd = -1;
    this.creationNanos = System.nanoTime();
    System.nanoTime();

    // These are fixed at construction. They decide which watcher lists the handle is ordered in
    // and which dirty flags removal sets; paragraph spans also join spanSet.
    isParagraphSpan = span instanceof ParagraphSpan;
    isStyleSpan = span instanceof SpanWatcher;
    isMarkSpan = span instanceof SpanRestorer;
    isDocumentSpan = span instanceof TextChangeListener;
    // Stays true until the first setPending, so insertSorted can stop at the insertion point
    // instead of looking for this handle.
    isFirstUpdate = true;

    // Called before the try, so if it throws, neither registration nor cleanup happens.
    registry.checkNotLocked();
    boolean success = false;
    // setPending stages the initial range, but start and end stay -1 until applyPending runs. If
    // the put or setPending throws (for example, for a negative start or end), the finally block
    // runs the registry cleanup calls and sets allSpansChanged before the exception propagates.
    try {
      registry.entriesBySpanId.put(getSpan().getId(), this);
      setPending(start, end, flags);
      success = true;
    } finally {
      if (!success) {
        registry.entriesBySpanId.h(getSpan().getId());
        u5.l_2.e(registry.allEntries, new SameSpanFilter(this, 0));
        SpanRegistry.dispatchEvent(registry, this);
        registry.allSpansChanged = true;
      }
    }
    this.tracker = new SpanRecordView(this);
  }

  /** The scheduled start position. */
  public int pendingStart;
  /** The scheduled end position. */
  public int pendingEnd;
  /** The scheduled span flags. */
  public int pendingFlags;


  // #region accessors

  public int start;
  /**
   * start and end are -1 before the first applyPending and again after removal.
   */
  @Override public final int getStart() {
    return this.start;
  }
  public int end;
  @Override public final int getEnd() {
    return this.end;
  }

  /** Set once this span has been removed; functions on such a span fail with an {@link IllegalStateException}. */
  public boolean invalid;

  @Override public final boolean isRemoved() {
    return this.invalid;
  }

  public final BaseSpan span;
  @Override public final BaseSpan getSpan() {
    return this.span;
  }

  public final SpanText owner;
  @Override public final SpanText getOwner() {
    return this.owner;
  }

  /** The applied span flags. */
  public int flags;
  @Override public final int getFlags() {
    return this.flags;
  }

  /**
   * Snapshot of the applied start, end and flags, taken by the first setPending or rollback in
   * each registry version. Later calls in the same version leave it alone, so it holds the state
   * from before that version's changes. insertSorted reads prevFlags as the priority of handles
   * with nothing pending.
   */
  public int prevStart;
  public int prevEnd;
  public int prevFlags;

  // #endregion


  // #region registry state

  public int registryGeneration;

  public final boolean isParagraphSpan;
  public final boolean isStyleSpan;
  public final boolean isMarkSpan;
  public final boolean isDocumentSpan;

  public final SpanRegistry registry;
  public final SpanRecordView tracker;

  // #endregion


  // #region debug

  public final long creationNanos;

  // #endregion


  // #region updates

  /**
   * Copies the pending values into the active range of this handle.
   *
   * <p>The registry must be unlocked.
   */
  public final void applyPending() {
    SpanRegistry registry = this.registry;

    if (registry.getLocked()) {
      throw new IllegalStateException("the registry must be unlocked before this function can be called".toString());
    }
    // Work is needed when any pending value differs from its applied value, or when nothing is
    // pending but the handle is not yet invalid. That last clause lets discard remove a
    // never-applied handle, whose pending and applied values are both (-1, -1, 0). After removal
    // the values match and invalid is true, so a repeat call returns quietly instead of throwing
    // in checkValid.
    if (this.pendingStart != this.start || this.pendingEnd != this.end || this.pendingFlags != this.flags || (this.pendingStart == -1) != this.invalid) {
      this.checkValid();

      // A never-applied handle is inserted into allEntries and the buckets. An applied handle is
      // re-sorted only when its priority changes; for example, flags 0x02000011 to 0x05000011
      // moves it from priority 2 to 5.
      final boolean wasAttached = this.start != -1;
      LinkedList<SpanHandle> list = registry.allEntries;
      if (!wasAttached) {
        SpanRegistry.insertSorted(this, list);
        SpanRegistry.addToBuckets(registry, this);
        registry.allSpansChanged = true;
      } else {
        int oldType = this.flags >>> 24;
        int newType = this.pendingFlags >>> 24;

        if (oldType != newType) {
          u5.l_2.e(list, new SameSpanFilter(this, 1));
          SpanRegistry.dispatchEvent(registry, this);
          SpanRegistry.insertSorted(this, list);
          SpanRegistry.addToBuckets(registry, this);
          registry.allSpansChanged = true;
        }
      }

      this.start = this.pendingStart;
      this.end = this.pendingEnd;
      this.flags = this.pendingFlags;
      // A -1 start means rollback cleared the pending range. The handle is marked invalid for good
      // and passed to the registry cleanup calls, and the dirty flag for each watcher kind it
      // belongs to is set.
      boolean spanDetached = this.start == -1;
      if (spanDetached) {
        this.invalid = true;
        registry.entriesBySpanId.h(this.getSpan().getId());
        u5.l_2.e(list, new SameSpanFilter(this, 2));
        SpanRegistry.dispatchEvent(registry, this);
        registry.allSpansChanged = true;
        if (this.isParagraphSpan) {
          u5.l_2.e(registry.spanSet, new SameSpanFilter(this, 3));
        }
        if (this.isStyleSpan) {
          registry.spanWatchersDirty = true;
        }
        if (this.isMarkSpan) {
          registry.paragraphWatchersDirty = true;
        }
        if (this.isDocumentSpan) {
          registry.textWatchersDirty = true;
        }
      }
      System.nanoTime();
    }
  }

  /**
   * Prepares an update of the [span] positions.
   *
   * <p>All updates are scheduled. Use [applyPending] to apply them or [rollback] to undo them.
   *
   * @see applyPending
   * @see rollback
   */
  public final void setPending(int start, int end, int flags) {
    SpanRegistry registry = this.registry;
    registry.checkNotLocked();
    this.checkValid();

    // Staged ends must be non-negative because -1 is the no-range marker.
    if (start < 0) {
      throw new IllegalArgumentException("the start can't be negative".toString());
    }
    if (end < 0) {
      throw new IllegalArgumentException("the end can't be negative".toString());
    }

    // Staging the current pending triple again does nothing; it neither snapshots nor clears
    // refreshed.
    if (!(this.pendingStart == start && this.pendingEnd == end && this.pendingFlags == flags)) {
      if (this.isParagraphSpan && this.pendingStart == -1) {
        // first scheduled change on a paragraph span: roll back any other pending paragraph span of the same class
        HashSet<SpanHandle> set = registry.spanSet;
        SpanHandle sameSpan = null;
        Iterator<SpanHandle> it = set.iterator();
        while (it.hasNext()) {
          SpanHandle other = it.next();
          // Classes must match exactly through getClass, so a subclass instance does not count.
          // Only the first match found is rolled back.
          if (other != this && other.pendingStart != -1 && w6.d_2.O(other.span.getClass(), this.span.getClass())) {
            sameSpan = other;
            break;
          }
        }
        if (sameSpan != null) {
          sameSpan.rollback();
        }

        set.add(this);
      }

      // With nothing pending, oldType is -1, which differs from every priority 0 to 255, so the
      // first staging always places the handle in its watcher lists. A true result from
      // insertSorted means the list changed, so the matching cache is cleared.
      int oldType;
      if (this.pendingStart != -1) {
        oldType = this.pendingFlags >>> 24;
      } else {
        oldType = -1;
      }
      int newType = flags >>> 24;
      if (oldType != newType) {
        if (this.isStyleSpan && this.insertSorted(newType, registry.spanWatcherEntries)) registry.spanWatchersCache = null;
        if (this.isMarkSpan && this.insertSorted(newType, registry.paragraphWatcherEntries)) registry.paragraphWatchersCache = null;
        if (this.isDocumentSpan && this.insertSorted(newType, registry.textWatcherEntries)) registry.textWatchersCache = null;
      }

      // Runs once per registry version. For example, setPending(2, 5, f) followed by setPending(3,
      // 6, f) in the same version keeps prev* at the values applied before the first call. A
      // handle that was never applied also goes into addedEntries.
      if (this.registryGeneration != registry.version) {
        this.prevStart = this.start;
        this.prevEnd = this.end;
        this.prevFlags = this.flags;
        if (this.prevStart == -1) {
          registry.addedEntries.add(this);
        }

        registry.entriesToRefresh.add(this);
        this.registryGeneration = registry.version;
      }

      registry.refreshed = false;
      this.pendingStart = start;
      this.pendingEnd = end;
      this.pendingFlags = flags;
      this.isFirstUpdate = false;
    }
  }

  /** Takes a never placed handle out of the registry. */
  public final void discard() {
    // rollback clears the pending values. applyPending then finds nothing pending and invalidates
    // the handle, which also removes an applied handle. On an already invalid handle, the call
    // throws from rollback's checkValid.
    rollback();
    applyPending();
  }

  /**
   * Discards the changes scheduled on [span].
   *
   * @see setPending
   */
  public final void rollback() {
    SpanRegistry registry = this.registry;
    registry.checkNotLocked();
    this.checkValid();

    if (this.pendingStart != -1 || this.pendingEnd != -1 || this.pendingFlags != 0) {
      // This is the same once-per-version snapshot that setPending takes, but rollback never adds
      // the handle to addedEntries.
      if (this.registryGeneration != registry.version) {
        this.prevStart = this.start;
        this.prevEnd = this.end;
        this.prevFlags = this.flags;
        registry.entriesToRefresh.add(this);
        this.registryGeneration = registry.version;
      }

      // Restore the position in the priority-ordered watcher lists.
      int newType = this.pendingFlags >>> 24;
      // The handle returns to the priority in prevFlags. For a never-applied handle that priority
      // is 0, because flags starts at 0.
      int oldType = this.prevFlags >>> 24;
      if (newType != oldType) {
        if (this.isStyleSpan && this.insertSorted(oldType, registry.spanWatcherEntries)) registry.spanWatchersCache = null;
        if (this.isMarkSpan && this.insertSorted(oldType, registry.paragraphWatcherEntries)) registry.paragraphWatchersCache = null;
        if (this.isDocumentSpan && this.insertSorted(oldType, registry.textWatcherEntries)) registry.textWatchersCache = null;
      }

      registry.refreshed = false;
      this.pendingStart = -1;
      this.pendingEnd = -1;
      this.pendingFlags = 0;
    }
  }

  // #endregion


  // #region internals

  /**
   * Reorders this span within the [list] so it sits directly before the next span with a lower priority.
   *
   * <p>The lists are sorted by descending priority.
   */
  public final boolean insertSorted(int level, ArrayList<SpanHandle> list) {
    final SpanHandle findMe = this;
    int fixMe = -1;
    int insertAfter = -1; // -1 means 'insert at front'
    // Walks from the back of the list. The first other handle whose priority (taken from
    // pendingFlags, or from prevFlags when nothing is pending) is at least level sets the slot
    // just after it, so the handle goes behind existing entries of equal priority. For example,
    // priorities [5, 3, 1] at level 3 give insertAfter 2 and the result [5, 3, this, 1].
    for (int i = f6.a_2.G(list); -1 < i; i--) {
      SpanHandle item = list.get(i);
      if (item == findMe) {
        fixMe = i;
        continue;
      }

      if (insertAfter == -1) {
        int elementType;
        elementType = item.pendingStart != -1 ? item.pendingFlags : item.prevFlags;
        elementType >>>= 24;
        if (elementType < level) continue;
        insertAfter = i + 1;
      }

      // Past the slot, the scan continues until this handle's current index is found, except on
      // the first update, when the handle is not searched for.
      if (fixMe != -1) break;
      if (this.isFirstUpdate) break;
    }

    if (insertAfter == -1) insertAfter = 0;
    // no need to mutate the list if the new index matches the old one
    if (fixMe == insertAfter) return false;
    // Removing an earlier index shifts later ones down, hence the decrement. For example, [this,
    // 5, 3] at level 4 gives insertAfter 2, which becomes 1 after removal, yielding [5, this, 3].
    if (fixMe != -1) { list.remove(fixMe); if (fixMe < insertAfter) insertAfter--; }

    // Returns true only when the list changed, which callers use to clear the matching registry
    // cache.
    list.add(insertAfter, findMe);
    return true;
  }

  public final void checkValid() {
    if (this.invalid) throw new IllegalStateException("The span data is invalid.".toString());
  }

  // #endregion

  public boolean isFirstUpdate;

  @Override public final String toString() {
    // Shows the pending range and flags, not the applied ones, so a rolled-back handle prints -1,
    // -1 and NO FLAGS.
    StringBuilder sb = new StringBuilder("[").append(this.span).append(", ").append(this.pendingStart).append(", ").append(this.pendingEnd).append(", ");
    int i = this.pendingFlags;
    String s;
    if (i == 0) {
      s = "NO FLAGS";
    } else {
      g9.r_2 remaining = new g9.r_2();
      remaining.l = i;
      StringBuilder flagsText = new StringBuilder();
      // The low 4 bits hold the span type; values 10 to 15 make toString throw
      // IllegalStateException.
      int type = remaining.l & 0xf;
      String typeName;
      switch (type) {
        case 0:
          typeName = "NO_TYPE";
          break;
        case 1:
          typeName = "SPAN_INCLUSIVE_EXCLUSIVE";
          break;
        case 2:
          typeName = "SPAN_INCLUSIVE_INCLUSIVE";
          break;
        case 3:
          typeName = "SPAN_EXCLUSIVE_EXCLUSIVE";
          break;
        case 4:
          typeName = "SPAN_EXCLUSIVE_INCLUSIVE";
          break;
        case 5:
          typeName = "SPAN_PARAGRAPH";
          break;
        case 6:
          typeName = "SPAN_SECTION";
          break;
        case 7:
          typeName = "SPAN_DOCUMENT";
          break;
        case 8:
          typeName = "SPAN_HEADER";
          break;
        case 9:
          typeName = "SPAN_FOOTER";
          break;
        default:
          throw new IllegalStateException(a.b_2.l("invalid type ", type));
      }
      flagsText.append(typeName);
      remaining.l &= ~0xf;
      flagsText.append(", ");
      androidx.lifecycle.u0_2.D(flagsText, remaining, 16, "SPAN_MERGE");
      androidx.lifecycle.u0_2.D(flagsText, remaining, 32, "SPAN_EXCLUSIVE");
      androidx.lifecycle.u0_2.D(flagsText, remaining, 64, "SPAN_SILENT");
      androidx.lifecycle.u0_2.D(flagsText, remaining, 128, "SPAN_STRICT");
      androidx.lifecycle.u0_2.D(flagsText, remaining, 256, "SPAN_EMPTY");
      androidx.lifecycle.u0_2.D(flagsText, remaining, 512, "SPAN_NONEMPTY");
      androidx.lifecycle.u0_2.D(flagsText, remaining, 1024, "SPAN_NO_COPY");
      androidx.lifecycle.u0_2.D(flagsText, remaining, 2048, "SPAN_EXCLUDE_START");
      androidx.lifecycle.u0_2.D(flagsText, remaining, 4096, "SPAN_EXCLUDE_END");
      StringBuilder result = flagsText.append("PRIORITY: " + (remaining.l >>> 24));
      // Any of bits 0 to 23 still set after the named-flag calls raises AssertionError. The
      // priority byte is printed first and then masked off, so it never counts as leftover.
      if ((remaining.l &= 0xffffff) != 0) {
        throw new AssertionError("The flags " + f6.a_2.s0(remaining.l, 2) + " wasn't completely converted to a String");
      }
      s = result.toString();
    }
    return sb.append(s).append(']').toString();
  }
}
