/*
 * Keeps one caret or selection as a span inside a single SpanDispatcher text and moves it in
 * response to keys and edits. Its edges come from the span record stored in onAttached, each
 * combined with its own Affinity into an encoded TextIndex int. Every selection change goes
 * through setSelection. When the character indices already match, setSelection updates affinity,
 * preferredX and anchor in place; otherwise it stores a PendingSelection and asks the dispatcher
 * to move the span, and onMoved or onAttached reapply it. moveCursor and extendSelectionAt compute
 * targets through ComposableFunctions and then pass through adjustSelectionForSpans, which moves
 * collapsed carets off AtomicSpan ranges. Span and text callbacks rebuild the cached selection
 * ranges through refreshSelection, and block edits are deferred through the visible flag.
 */
package cursor;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import androidx.lifecycle.u0_2;

import caret.ComposableFunctions;
import core.NoWhenBranchMatchedException;
import helpers.ComposeHelpers;
import internal.ObservableDelegate;
import internal.PropertyReference1;
import messages.Messages;
import ranges.IntRangeFactory;
import reflect.PropertyRef;
import app.rendering.RenderingEngine;
import app.rendering.TextLayoutHost;
import text.span.BaseSpan;
import text.span.ClickSpan;
import text.span.ItemSpan;
import text.span.SpanMarker2;
import text.span.SpanTracker;
import text.span.SpanWatcher;
import text.span.StyleKindMap;
import text.span.TextChangeListener;
import text.span.TextDirectionSpan;
import text.span.TrackedIndex;
import app.text.Affinity;
import app.text.BidiRun;
import app.text.ChangeIds;
import app.text.EditableText;
import app.text.EditableText2;
import app.text.SpanDispatcher;
import app.text.SpanEvent;
import app.text.SpanHandle;
import app.text.SpanRecordView;
import app.text.TextIndex;
import util.ListenerUtils;

public final class Cursor2 extends BaseSpan implements TextChangeListener, SpanWatcher, ClickSpan, SpanMarker2 {
    /**
     * Affinity of the start edge, combined with the record's start by TextIndex.encode in
     * getStartOffset and getStartPosition; only the setSelection fast path changes it.
     */
    public Affinity startAffinity = Affinity.DOWNSTREAM;
    /**
     * Affinity of the end edge, encoded with the record's end by getEndOffset and getEndPosition;
     * like startAffinity, only the setSelection fast path changes it.
     */
    public Affinity endAffinity = Affinity.DOWNSTREAM;
    /**
     * While this is null, the offset getters and invalidateRange throw IllegalStateException and
     * the position getters return null.
     */
    public SpanEvent layout;
    public long lastUpdated;
    /**
     * Ranges cached by refreshSelection from ComposableFunctions.selectionRanges; null before the
     * first refresh, and getSelection refuses to return it then.
     */
    public IntRangeFactory[] selection;
    /**
     * Key of the form Cursor[id] that refreshSelection and onRemoved pass to u0_2.Y along with
     * their tasks.
     */
    public final String tag;
    /**
     * Column kept across vertical moves: moveCursor reuses it for UP and DOWN and computes it on
     * first use; text changes, removal, horizontal moves and selection extension clear it.
     */
    public Float preferredX;
    /**
     * Non-null only while setSelection waits on dispatcher.update, so onAttached or onMoved fired
     * in that window reapply the requested selection.
     */
    public PendingSelection pendingSelection;
    public final SpanDispatcher text;
    /**
     * Names the edge that moves during keyboard extension; moveCursor, extendSelectionAt and
     * getAnchorOffset treat null as START.
     */
    public CursorAnchor anchorSide;
    /**
     * Set by onEditStart when an edit begins at or before the end of the cursor's paragraph; the
     * next block callback or text change then refreshes the selection once and clears it.
     */
    public boolean visible;
    /**
     * Lazily yields the TextLayoutHost through delegates[0]; while it yields null, moveCursor,
     * extendSelectionAt and trackSelectionKey do nothing.
     */
    public final CursorLazyGetter contextHolder;
    /**
     * Returned unchanged as the span flags by getSpanFlags.
     */
    public final int color;
    
    /**
     * Passed to u0_2.Y together with a ScrollTask each time the cursor is attached or moved.
     */
    public final CursorSettingsSpan updateObserver;
    /**
     * Single property reference, used as the key whenever contextHolder is read.
     */
    public static final PropertyRef[] delegates = {new PropertyReference1(Cursor2.class, "context", "getContext()Lcom/daltalin/text/rendering/Context;", 0)};

    public Cursor2(SpanDispatcher text) {
        super();
        ComposeHelpers.checkParameter(text, "text");
        this.text = text;
        this.color = -16777212;
        this.tag = "Cursor[" + getId() + "]";
        this.contextHolder = new CursorLazyGetter(new ObservableDelegate(), text, 9);
        this.updateObserver = new CursorSettingsSpan(text, this);
    }

    /**
     * Mask bits 4, 8 and 16 reset preferredX, anchorSide and direction to null before delegating,
     * always with tracking on. moveCursor passes 12 to drop both column and anchor when
     * collapsing, and 8 to drop only the anchor on plain moves; extendSelectionAt passes 4 to keep
     * its recomputed anchor.
     */
    public static void selectWithDefaults(Cursor2 cursor, TextIndex startIndex, TextIndex endIndex, Float preferredX, CursorAnchor anchorSide, Direction direction, int mask) {
        if ((mask & 4) != 0) {
            preferredX = null;
        }

        if ((mask & 8) != 0) {
            anchorSide = null;
        }

        if ((mask & 16) != 0) {
            direction = null;
        }

        cursor.adjustSelectionForSpans(startIndex, endIndex, preferredX, anchorSide, direction, true);
    }

    @Override
    public final void onSpanChanged(SpanDispatcher widget, BaseSpan span, int oldStart, int oldEnd, int unused, int newStart, int newEnd, int unused2, boolean isBlock) {
        ComposeHelpers.checkParameter(widget, "text");
        ComposeHelpers.checkParameter(span, "span");
        // A direction span changed outside a block edit matters only if its new or old range
        // touches the selection; invalidateRange returns true once it has refreshed, so the old
        // range is checked only when the new one missed.
        if (!isBlock && (span instanceof TextDirectionSpan)) {
            if (invalidateRange((int)newStart, (int)newEnd)) {
                return;
            }
            invalidateRange((int)oldStart, (int)oldEnd);
        } else if (isBlock && this.visible) {
            refreshSelection();
            this.visible = false;
        }
    }

    @Override
    public final void onEditEnd(EditableText text) {
    }

    @Override
    public final void onEditStart(EditableText layout, int start, int end, int flags) {
        ComposeHelpers.checkParameter(layout, "text");
        SpanEvent spanEvent = this.layout;
        // layout is null until onAttached stores the span record, and again after
        // onRemoved.
        if (spanEvent == null) {
            throw new IllegalStateException("The cursor is not attached to a text");
        }
        // Example: an edit starting at offset 40 flags the cursor when ChangeIds.paragraphEnd for
        // the cursor end is 40 or more; an edit starting later leaves the flag false, so no
        // deferred refresh follows.
        this.visible = start <= ChangeIds.paragraphEnd(spanEvent.getEnd(), layout);
    }

    @Override
    public final int getSpanFlags() {
        return this.color;
    }

    @Override
    public final void onAttached(SpanDispatcher widget, int tag, int keyGenerator) {
        ComposeHelpers.checkParameter(widget, "text");
        // A cursor is bound to the text given to its constructor; attaching it to any other text
        // throws.
        if (this.text != widget) {
            throw new IllegalStateException("this span can't be attached to multiple texts".toString());
        }
        SpanRecordView spanRecord = widget.getSpanRecord(this);
        ComposeHelpers.checkNotNull(spanRecord);
        // Stored before the pending selection is reapplied, since setSelection reads both edges
        // through this record.
        this.layout = spanRecord;
        PendingSelection pending = this.pendingSelection;
        // When the record already holds the requested indices, this call takes setSelection's fast
        // path and applies the affinities, column and anchor.
        if (pending != null) {
            this.setSelection(pending.start, pending.end, pending.preferredX, pending.anchor, pending.trackKey);
        }
        
        u0_2.Y(
            widget, 
            updateObserver,
            new ScrollTask(widget, this, tag, keyGenerator, 0)
        );
    }

    @Override
    public boolean equals(Object other) {
        // Identity equality; hashCode derives from getId(), so a cursor equal to another always
        // shares its hash.
        return this == other;
    }

    @Override
    public final void onMoved(SpanDispatcher widget, int start, int end, boolean isBlock) {
        ComposeHelpers.checkParameter(widget, "text");
        // Millisecond timestamp (the clock CursorDrawer blinks by). It is refreshed on text
        // changes, removal and every setSelection fast path.
        this.lastUpdated = ListenerUtils.now();
        // Same reapplication as in onAttached, for a span that dispatcher.update moved instead of
        // attaching.
        PendingSelection pending = this.pendingSelection;
        if (pending != null) {
            setSelection(pending.start, pending.end, pending.preferredX, pending.anchor, pending.trackKey);
        }
        
        u0_2.Y(
            widget,
            updateObserver,
            new ScrollTask(widget, this, start, end, 1)
        );
    }

    @Override
    public final void onRemoved(SpanDispatcher widget, boolean isBlock) {
        ComposeHelpers.checkParameter(widget, "text");
        // Clearing the record makes the offset getters throw and the position getters return null
        // until the cursor is attached again.
        this.layout = null;
        this.preferredX = null;
        this.lastUpdated = ListenerUtils.now();
        u0_2.Y(widget, this.tag, new CursorTask(widget, this, 0));
        // A second CursorTask is registered to run when the text reports detachment.
        widget.setOnDetached(new CursorTask(widget, this, 1));
    }

    @Override
    public final void onSpanInserted(SpanDispatcher widget, BaseSpan span, int start, int instart, int end, boolean blockInsert) {
        ComposeHelpers.checkParameter(widget, "text");
        ComposeHelpers.checkParameter(span, "span");
        // Only the inserted range needs checking; block inserts rely on the deferred refresh flag
        // instead.
        if (!blockInsert && (span instanceof TextDirectionSpan)) {
            invalidateRange((int)start, (int)instart);
        } else if (blockInsert && this.visible) {
            refreshSelection();
            this.visible = false;
        }
    }

    /**
     * Requires the cursor to be attached, since both offset getters throw otherwise; the new
     * ranges replace the cache before the task keyed by tag is passed on.
     */
    public final void refreshSelection() {
        int start = getStartOffset();
        int end = getEndOffset();
        SpanDispatcher text = this.text;
        this.selection = ComposableFunctions.selectionRanges(start, end, text);
        u0_2.Y(text, this.tag, new SelectionTask(this, 0));
    }

    @Override
    public int hashCode() {
        long h = getId();
        // Folds the 64-bit id into an int by XOR of its two halves; an id of 5 gives 5.
        return (int) (h ^ (h >>> 32));
    }

    /**
     * Encoded end: the record's end index packed with endAffinity by TextIndex.encode, the form
     * that setSelection and ComposableFunctions take.
     */
    public final int getEndOffset() {
        SpanEvent spanEvent = this.layout;
        if (spanEvent == null) {
            throw new IllegalStateException("The cursor is not attached to a text");
        }
        return TextIndex.encode(spanEvent.getEnd(), this.endAffinity);
    }

    @Override
    public final void onSpanRemoved(SpanDispatcher widget, BaseSpan span, int start, int end, int unused, boolean isBlock) {
        ComposeHelpers.checkParameter(widget, "text");
        ComposeHelpers.checkParameter(span, "span");
        if (!isBlock && (span instanceof TextDirectionSpan)) {
            // A removal is checked against the removed range only.
            invalidateRange((int)start, (int)end);
        } else if (isBlock && this.visible) {
            refreshSelection();
            this.visible = false;
        }
    }

    public final TextIndex getEndPosition() {
        SpanEvent spanEvent = this.layout;
        TextIndex position;
        if (spanEvent != null) {
            // Returns null instead of throwing when detached, which setSelection and
            // adjustSelectionForSpans use to test for attachment.
            position = new TextIndex(TextIndex.encode(spanEvent.getEnd(), this.endAffinity));
        } else {
            position = null;
        }
        return position;
    }

    public final int getAnchorOffset() {
        int result;
        CursorAnchor anchor = this.anchorSide;
        // The switch map sends START to 1 and END to 2; a null anchor becomes -1 and shares
        // START's branch, so a cursor with no anchor reports its start offset.
        int anchorClass = anchor == null ? -1 : CursorAnchorSwitchMap.cursorAnchorMap[anchor.ordinal()];
        if (anchorClass == -1 || anchorClass == 1) {
            result = this.getStartOffset();
        } else {
            // Only an anchor missing from the switch map, whose value is 0, reaches this throw.
            if (anchorClass != 2) throw new NoWhenBranchMatchedException();
            result = this.getEndOffset();
        }
        return result;
    }

    public final IntRangeFactory[] getSelection() {
        IntRangeFactory[] selection = this.selection;
        if (selection == null) {
            ComposeHelpers.throwUninitialized("selection");
            // If throwUninitialized returns, throw null still raises a NullPointerException, so
            // this method never returns null.
            throw null;
        }
        return selection;
    }

    public final int getStartOffset() {
        SpanEvent spanEvent = this.layout;
        if (spanEvent == null) {
            throw new IllegalStateException("The cursor is not attached to a text");
        }
        return TextIndex.encode(spanEvent.getStart(), this.startAffinity);
    }

    public final TextIndex getStartPosition() {
        SpanEvent spanEvent = this.layout;
        TextIndex position;
        if (spanEvent != null) {
            position = new TextIndex(TextIndex.encode(spanEvent.getStart(), this.startAffinity));
        } else {
            position = null;
        }
        return position;
    }

    public final boolean hasSelection() {
        // An empty array and an empty first range both count as no selection; ranges after the
        // first are not consulted.
        return getSelection().length != 0 && !getSelection()[0].isEmpty();
    }

    @Override
    public final void onTextChanged(EditableText layout, int start, int end, int flags) {
        // A flagged edit gets its deferred refresh here, and the remembered column is dropped
        // because the text changed.
        if (this.visible) {
            this.refreshSelection();
            this.visible = false;
        }
        this.preferredX = null;
        u0_2.Y(
            this.text,
            "com.daltalin.text.cursor.key.focus",
            new SelectionTask(this, 1)
        );

        // The text is cast to EditableText2 to register the detach callback only when u0_2.G
        // accepts it.
        if (u0_2.G(layout)) {
            SelectionTask trackCallback = new SelectionTask(this, 2);
            ((EditableText2) layout).setOnDetached(trackCallback);
        }
    }

    public final void moveCursor(Direction direction) {
        TextLayoutHost layout = (TextLayoutHost) this.contextHolder.getValue(delegates[0]);
        // Without a layout host there is nothing to measure against, so the move is ignored.
        if (layout == null) {
            return;
        }
        int position = getStartOffset();
        int end = getEndOffset();
        SpanDispatcher text = this.text;
        // A non-collapsed selection collapses first: LEFT and RIGHT stop at an edge instead of
        // moving, while UP and DOWN move vertically from an edge.
        if (!TextIndex.isEqual(position, end)) {
            CursorAnchor anchor = this.anchorSide;
            if (anchor == null) {
                anchor = CursorAnchor.START;
            }
            BidiRun run;
            int runIndex;
            int anchorOrdinal = anchor.ordinal();
            if (anchorOrdinal != 0) {
                if (anchorOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                // The run at the anchor edge decides the visual side; runIndexAt receives the
                // encoded offset.
                run = u0_2.y(text, TextIndex.getIndex(end));
                runIndex = run.runIndexAt(end);
            } else {
                run = u0_2.y(text, TextIndex.getIndex(position));
                runIndex = run.runIndexAt(position);
            }
            // Trace for the selection 5..10: LEFT collapses to 5 in an LTR run and stays at 10 in
            // an RTL run, and RIGHT does the opposite; UP and DOWN start from 5 with a START
            // anchor and from 10 with END.
            boolean rtl = run.isRtlAt(runIndex);
            // Pick the selection edge the caret collapses onto
            int directionOrdinal = direction.ordinal();
            if (directionOrdinal != 0) {
                if (directionOrdinal != 1) {
                    if (directionOrdinal != 2 && directionOrdinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    int edgeOrdinal = anchor.ordinal();
                    if (edgeOrdinal != 0) {
                        if (edgeOrdinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        end = position;
                    }
                } else if (rtl) {
                    end = position;
                }
            } else if (!rtl) {
                end = position;
            }
            int moveOrdinal = direction.ordinal();
            if (moveOrdinal == 0 || moveOrdinal == 1) {
                // Mask 12 clears both the column and the anchor, leaving a collapsed caret at the
                // chosen edge.
                selectWithDefaults(this, new TextIndex(end), new TextIndex(end), null, null, direction, 12);
                return;
            }
            if (moveOrdinal == 2 || moveOrdinal == 3) {
                position = end;
            }
        }

        int index;
        // Ordinals follow Direction's declaration order: LEFT 0, RIGHT 1, UP 2, DOWN 3.
        int ordinal = direction.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Vertical moves take the remembered column, so a run of UP or DOWN presses
                    // keeps aiming at the same x.
                    index = ComposableFunctions.moveDown(layout, text, position, this.preferredX);
                } else {
                    index = ComposableFunctions.moveUp(layout, text, position, this.preferredX);
                }
            } else {
                index = ComposableFunctions.moveRight(layout, text, position);
            }
        } else {
            index = ComposableFunctions.moveLeft(layout, text, position);
        }

        Float horizontalPos;
        // Only vertical moves carry a column forward; on the first such move it is measured from
        // the renderer at the starting position, and later moves reuse it.
        if (direction != Direction.UP && direction != Direction.DOWN) {
            horizontalPos = null;
        } else {
            Float preferred = this.preferredX;
            horizontalPos = preferred != null ? preferred.floatValue() : ComposableFunctions.horizontalPosition(layout.rendererFor(text, position), text, position);
        }
        TextIndex newPosition = new TextIndex(index);
        // Mask 8 keeps horizontalPos and clears only the anchor.
        selectWithDefaults(this, newPosition, new TextIndex(index), horizontalPos, null, direction, 8);
    }

    public final void extendSelectionAt(Direction direction) {
        TextLayoutHost layout = (TextLayoutHost) this.contextHolder.getValue(delegates[0]);
        if (layout == null) {
            return;
        }
   
        int start = getStartOffset();
        int end = getEndOffset();
        // When no anchor is set yet, the start edge is the one that moves.
        CursorAnchor anchor = this.anchorSide;
        CursorAnchor startAnchor = CursorAnchor.START;
        if (anchor == null) {
            anchor = startAnchor;
        }

        int caretPos;
        int anchorOrdinal = anchor.ordinal();
        if (anchorOrdinal != 0) {
            if (anchorOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // With END the end edge moves and the start stays fixed; with START it is the reverse.
            caretPos = end;
        } else {
            caretPos = start;
        }

        SpanDispatcher text = this.text;
        int newPosition;
        int directionOrdinal = direction.ordinal();
        if (directionOrdinal != 0) {
            if (directionOrdinal != 1) {
                if (directionOrdinal != 2) {
                    if (directionOrdinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    newPosition = ComposableFunctions.moveDown(layout, text, caretPos, this.preferredX);
                } else {
                    newPosition = ComposableFunctions.moveUp(layout, text, caretPos, this.preferredX);
                }
            } else {
                newPosition = ComposableFunctions.moveRight(layout, text, caretPos);
            }
        } else {
            newPosition = ComposableFunctions.moveLeft(layout, text, caretPos);
        }

        // Flip the anchor when the moved edge crosses the fixed one
        int edgeOrdinal = anchor.ordinal();
        if (edgeOrdinal != 0) {
            if (edgeOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // Trace for 5..10: with START, moving to 3 gives 3..10, and moving to 12 crosses the
            // end, giving 10..12 with anchor END. With END, moving to 3 gives 3..5 with anchor
            // START. The comparisons use indices only, so affinity is ignored.
            if (TextIndex.getIndex(newPosition) < TextIndex.getIndex(start)) {
                anchor = startAnchor;
                int previousStart = start;
                start = newPosition;
                newPosition = previousStart;
            }
        } else if (TextIndex.getIndex(newPosition) <= TextIndex.getIndex(end)) {
            start = newPosition;
            newPosition = end;
        } else {
            anchor = CursorAnchor.END;
            start = end;
        }
    
        // Mask 4 drops the column but keeps the recomputed anchor.
        selectWithDefaults(this, 
            new TextIndex(start), 
            new TextIndex(newPosition), 
            null, 
            anchor, 
            direction, 
            4);
    }

    /**
     * Returns true after refreshing when the range start..end touches the selection, and false
     * when the two are apart. Trace for the selection 5..10: the range 20..30 returns false;
     * 10..12 touches the end and refreshes; the empty range 7..7 lies inside and refreshes.
     */
    public final boolean invalidateRange(int start, int end) {
        SpanEvent spanEvent = this.layout;
        if (spanEvent == null) {
            throw new IllegalStateException("The cursor is not attached to a text");
        }
        int selectionStart = spanEvent.getStart();
        SpanEvent endEvent = this.layout;
        if (endEvent == null) {
            throw new IllegalStateException("The cursor is not attached to a text");
        }
        int selectionEnd = endEvent.getEnd();
        // Both ranges must be ordered; a reversed one throws IllegalArgumentException.
        if (selectionStart > selectionEnd) {
            String message = Messages.concat("the start ", selectionStart, " is greater than the ", selectionEnd);
            throw new IllegalArgumentException(message.toString());
        }
        if (start > end) {
            String message = Messages.concat("The start2 ", start, " is greater than the ", end);
            throw new IllegalArgumentException(message.toString());
        }
        // A range identical to the selection always refreshes.
        if (selectionStart != start || selectionEnd != end) {
            overlap: {
                if (start > selectionStart || selectionStart >= end) {
                    // The last selected character, never below selectionStart, so an empty
                    // selection is tested at its own start.
                    int lastSelected = selectionEnd - 1;
                    if (lastSelected < selectionStart) {
                        lastSelected = selectionStart;
                    }
                    if (start > lastSelected || lastSelected >= end) {
                        break overlap;
                    }
                }
                if (selectionStart <= start && start < selectionEnd) {
                    refreshSelection();
                    return true;
                }
                // Otherwise, refresh when the range's last character lies inside the selection;
                // for an empty range that character is clamped to start.
                int lastChanged = end - 1;
                if (lastChanged < start) {
                    lastChanged = start;
                }
                if (selectionStart <= lastChanged && lastChanged < selectionEnd) {
                    refreshSelection();
                    return true;
                }
            }
            // Stays false unless the range lies strictly inside the selection, strictly contains
            // it, or meets one of its ends.
            if ((selectionStart >= start || end >= selectionEnd) && (start >= selectionStart || selectionEnd >= end) && selectionEnd != start && end != selectionStart) {
                return false;
            }
        }
        refreshSelection();
        return true;
    }

    @Override
    public final void onEditEnd(SpanDispatcher widget, boolean isBlock) {
        ComposeHelpers.checkParameter(widget, "text");
        // Block edits end here, and a flagged cursor refreshes once.
        if (isBlock && this.visible) {
            refreshSelection();
            this.visible = false;
        }
    }

    public final void setSelectionKey(int start, int end, boolean trackSelection) {
        // Passing the current edges again does nothing.
        if (TextIndex.equalsIndex(start, getStartPosition()) && TextIndex.equalsIndex(end, getEndPosition())) {
            return;
        }
        // Anchor choice: END when the new start matches either current edge, else START when the
        // new end matches either edge, else null. From 5..10, (5, 12) gives END and (3, 10) gives
        // START; a null anchor leaves anchorSide unchanged on the fast path.
        setSelection(start, end, null, 
            !TextIndex.equalsIndex(start, getStartPosition()) && !TextIndex.equalsIndex(start, getEndPosition()) ? 
            (!TextIndex.equalsIndex(end, getEndPosition()) && !TextIndex.equalsIndex(end, getStartPosition()) ? null : CursorAnchor.START) : 
            CursorAnchor.END, 
            trackSelection);
    }

    @Override
    public final void onEditStart(SpanDispatcher widget, boolean isBlock) {
        ComposeHelpers.checkParameter(widget, "text");
    }
    
    /**
     * Both offsets are encoded TextIndex ints; only their indices decide which path runs, and the
     * affinities are applied afterwards.
     */
    public final void setSelection(int textOffset, int caretOffset, Float preferredX, CursorAnchor anchorSide, boolean trackSelection) {
        TextIndex position = getStartPosition();
        // Fast path when both indices already match the record: store the affinities, the column
        // and any non-null anchor, refresh, and track if asked.
        if (position != null && TextIndex.getIndex(textOffset) == TextIndex.getIndex(position.index)) {
            TextIndex endPosition = getEndPosition();
            if (endPosition != null && TextIndex.getIndex(caretOffset) == TextIndex.getIndex(endPosition.index)) {
                this.preferredX = null;
                this.lastUpdated = ListenerUtils.now();
                this.startAffinity = TextIndex.getAffinity(textOffset);
                this.endAffinity = TextIndex.getAffinity(caretOffset);
                this.preferredX = preferredX;
                if (anchorSide != null) {
                    this.anchorSide = anchorSide;
                }
                refreshSelection();
                if (trackSelection) {
                    // Tracking registers the anchor offset with the rendering engine again.
                    this.trackSelectionKey();
                }
                return;
            }
        }
        // Slow path: the span itself must move, so the request is parked for the onMoved or
        // onAttached callback and cleared once update returns.
        this.pendingSelection = new PendingSelection(textOffset, caretOffset, preferredX, anchorSide, trackSelection);
        SpanDispatcher dispatcher = this.text;
        int startIdx = TextIndex.getIndex(textOffset);
        int endIdx = TextIndex.getIndex(caretOffset);
        // The dispatcher receives plain indices; the affinities survive only in the pending
        // request.
        dispatcher.update(this, startIdx, endIdx, 0);
        this.pendingSelection = null;
    }

    @Override
    public final String toString() {
        return "Cursor";
    }

    // Other names callers use.

    public final TextIndex getStartIndex() {
        return getStartPosition();
    }

    public final TextIndex getEndIndex() {
        return getEndPosition();
    }

    public final IntRangeFactory[] selections() {
        return getSelection();
    }

    public final void setSelectionRange(int start, int end, boolean trackSelection) {
        setSelectionKey(start, end, trackSelection);
    }

    public final void applySelection(TextIndex startIndex, TextIndex endIndex, Float preferredX, CursorAnchor anchorSide, Direction direction, boolean trackSelection) {
        // Same as selectWithDefaults but without the mask, and the caller chooses whether tracking
        // runs.
        adjustSelectionForSpans(startIndex, endIndex, preferredX, anchorSide, direction, trackSelection);
    }

    /**
     * Resolves the target range, then walks every AtomicSpan inside it so that a collapsed caret
     * cannot rest within one. Null arguments mean the current range, which the loop treats as
     * collapsed because both values are -1; if no span supplies a start, the cursor is removed
     * from the text.
     */
    public final void adjustSelectionForSpans(TextIndex startIndex, TextIndex endIndex, Float preferredX, CursorAnchor anchorSide, Direction direction, boolean trackSelection) {
        TextIndex currentStart = getStartPosition();
        TextIndex currentEnd = getEndPosition();
        int rangeStart;
        int encodedEnd;
        if (startIndex != null) {
            rangeStart = TextIndex.getIndex(startIndex.index);
            // Whenever a start index is given, an end index is required too.
            ComposeHelpers.checkNotNull(endIndex);
            encodedEnd = endIndex.index;
        } else {
            if (currentStart == null) {
                return;
            }
            rangeStart = TextIndex.getIndex(currentStart.index);
            ComposeHelpers.checkNotNull(currentEnd);
            encodedEnd = currentEnd.index;
        }
        int rangeEnd = TextIndex.getIndex(encodedEnd);
        SpanDispatcher text = this.text;
        Iterator iterator = text.getSpans(rangeStart, rangeEnd, AtomicSpan.class).iterator();
        Float newPreferredX = preferredX;
        CursorAnchor newAnchor = anchorSide;
        while (iterator.hasNext()) {
            AtomicSpan atomicSpan = (AtomicSpan) iterator.next();
            // Recomputed on each pass, so the position moved for one span is the one tested
            // against the next.
            int selectionStart = startIndex != null ? TextIndex.getIndex(startIndex.index) : -1;
            int selectionEnd = endIndex != null ? TextIndex.getIndex(endIndex.index) : -1;
            ItemSpan itemSpan = (ItemSpan) atomicSpan;
            SpanRecordView record = text.getSpanRecord(itemSpan);
            ComposeHelpers.checkNotNull(record);
            SpanHandle handle = record.span;
            int spanStart = handle.start;
            int spanEnd = handle.end;
            IntRangeFactory target;
            // Only a collapsed or reversed range that is not already at the span end moves; a real
            // selection passes through unchanged.
            if (selectionStart >= selectionEnd && selectionStart != spanEnd) {
                // With no direction, or with one the map sends to -1, the caret goes to the span
                // end.
                int kind = direction == null ? -1 : StyleKindMap.directionMap[direction.ordinal()];
                if (kind != -1) {
                    boolean towardLeft = true;
                    // Kinds 1 and 2 also land on the span end; kinds 3 and 4 consult the run
                    // direction at the span start.
                    if (kind != 1 && kind != 2) {
                        if (kind != 3 && kind != 4) {
                            throw new NoWhenBranchMatchedException();
                        }
                        boolean rtl = u0_2.y(text, spanStart).isRtl();
                        if (direction != Direction.LEFT) {
                            towardLeft = false;
                        }
                        // Place the caret just before the span when moving against its run direction
                        if (rtl == towardLeft && --spanStart != -1) {
                            // Example: moving against a span 4..7 puts the caret at 3; a span
                            // starting at 0 keeps the caret at 7.
                            spanEnd = spanStart;
                        }
                    }
                }
                target = ComposableFunctions.rangeOf(spanEnd, spanEnd);
            } else {
                target = null;
            }
            if (target != null) {
                // A moved caret gets downstream affinity and loses its direction, column and
                // anchor, so later spans in the loop see no direction.
                Affinity affinity = Affinity.DOWNSTREAM;
                TextIndex targetStart = new TextIndex(TextIndex.encode(target.first, affinity));
                endIndex = new TextIndex(TextIndex.encode(ListenerUtils.endOf(target), affinity));
                startIndex = targetStart;
                direction = null;
                newPreferredX = null;
                newAnchor = null;
            }
        }
        if (startIndex != null) {
            int start = startIndex.index;
            ComposeHelpers.checkNotNull(endIndex);
            setSelection(start, endIndex.index, newPreferredX, newAnchor, trackSelection);
        } else {
            // Reached only when no start was given and no atomic span supplied one.
            text.remove(this);
        }
    }
    
    public final void trackSelectionKey() {
        TextLayoutHost context = (TextLayoutHost)this.contextHolder.getValue(delegates[0]);
        // Needs both a layout host and its rendering engine; without either, nothing is
        // registered.
        if (context == null) return;
        
        RenderingEngine engine = context.engine;
        if (engine == null) return;
        
        String trackCallbackKey = "com.daltalin.text.cursor.key.focus";
        SelectionTask trackCallback = new SelectionTask(this, 1);
        u0_2.Y(this.text, trackCallbackKey, trackCallback);
        
        // Получаем позицию якоря для отслеживания
        int anchorPosition = getAnchorOffset();
        
        // Удаляем предыдущее отслеживаемое выделение если есть
        TrackedIndex previous = engine.selectionSpan;
        if (previous != null) {
            previous.unregister();
        }
        
        // Создаем и регистрируем новое отслеживаемое выделение
        SpanDispatcher mainText = engine.mainText;
        SpanTracker tracker = (SpanTracker) mainText.getAttachment(SpanTracker.class);
        if (tracker == null) {
            tracker = new SpanTracker(mainText);
        }
        TrackedIndex tracked = new TrackedIndex(tracker, anchorPosition);
        // The tracker's list holds the index only weakly, so engine.selectionSpan is the reference
        // that keeps it reachable.
        tracker.trackedIndices.add(new WeakReference(tracked));
        engine.selectionSpan = tracked;
    }
}
