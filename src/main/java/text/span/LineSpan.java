/*
 * Collects the text positions an edit touches and, when the edit ends, calls onRemove, onStart,
 * onEnd or onInsert on each SpanVisitor in listeners for the LineNode entries of a span tree.
 * onEditStart(EditableText, ...) records the edit geometry. Insert, change and remove callbacks
 * for other spans widen a list of dirty ranges through addDirtyRange, and tree callbacks set the
 * dirty flag or queue removed lines. onEditStart(SpanDispatcher, ...) stamps the edit with a time,
 * and onEditEnd(SpanDispatcher, ...) compares each node's timestamps and positions with that stamp
 * and the dirty ranges, notifies the listeners and then clears all per-edit state. The geometry
 * fields must be set before the span callbacks that read them, and onTextChanged resets them to
 * -1.
 */
package text.span;

import actions.IndexedAction;
import androidx.lifecycle.u0_2;
import app.dispatch.DispatchLambda;
import app.text.ChangeIds;
import app.text.EditableText;
import app.text.EditableText2;
import app.text.SpanDispatcher;
import checks.ComposeHelpers;
import collections.ArrayUtils;
import java.util.ArrayList;
import java.util.List;
import messages.ErrorMessages;
import o9.n_2;
import sequences.SequenceUtils;
import tree.ListenerUtils;

/**
 * Equality and hashing depend only on spanType, so two instances over the same span class compare
 * equal whatever text they belong to.
 */
public final class LineSpan extends BaseSpan implements SpanRestorer, SpanListener, TextChangeListener, SpanWatcher, SpanMarker2 {
    /**
     * Set when a line node is added, removed or changed, or when a new dirty range is appended;
     * onEditEnd runs its notification pass only while this is true and clears it afterwards.
     */
    public boolean dirty;
    /**
     * Set once onEditStart finds a character with code 11 in the scanned text; it makes onEditEnd
     * widen the edit to paragraph bounds instead of line bounds, and only onTextChanged clears it.
     */
    public boolean hasSoftBreak;
    /**
     * System.nanoTime() from the latest onEditStart(SpanDispatcher, ...); node created, changed
     * and attached times at or after it count as belonging to the current edit.
     */
    public long lastUpdateNanos;
    /**
     * The dispatcher this span was built for; onEditStart(SpanDispatcher, ...) rejects any other
     * one.
     */
    public final SpanDispatcher text;
    public final Class<?> spanType;
    /**
     * Span tree fetched or created for this text and spanType; onEditEnd walks it from its root.
     */
    public final TreeSpan treeCursor;
    /**
     * Receivers of the line notifications; starts empty, and each restoreSpans call replaces the
     * whole array.
     */
    public SpanVisitor[] listeners;
    /**
     * Line nodes removed from the tree since the last notification pass, reported through onRemove
     * and cleared at the end of onEditEnd.
     */
    public final ArrayList<LineNode> pendingNodes;
    /**
     * Geometry of the edited line from onEditStart; -1 when unset.
     */
    public int lineStart;
    /**
     * start + extra from onEditStart; onEditEnd uses it as the position for the end lookup of the
     * edited line or paragraph.
     */
    public int lineEnd;
    /**
     * start + len from onEditStart; onEditEnd uses it as the end of the edit region when testing
     * old line positions.
     */
    public int lineContentEnd;
    /**
     * len from onEditStart; positions past lineStart + length are shifted by extraLength - length
     * in the span callbacks.
     */
    public int length;
    /**
     * extra from onEditStart; together with length it gives the shift applied to spans after the
     * edited content.
     */
    public int extraLength;
    /**
     * Dirty ranges collected during an edit; addDirtyRange merges into them, and onEditEnd tests
     * lines against them before clearing the list.
     */
    public final ArrayList<Modification> ranges;
    /**
     * Lowest start over all dirty ranges, or -1 when there are none; the -1 also makes
     * addDirtyRange set the bounds instead of widening them.
     */
    public int dirtyStart;
    /**
     * Highest end over all dirty ranges, or -1 when there are none; onEditEnd tests against it as
     * a quick bound before the per-range tests.
     */
    public int dirtyEnd;

    /**
     * The tree span is obtained at construction, and the geometry and dirty bounds all start at
     * -1, so the first addDirtyRange sets the bounds instead of widening them.
     */
    public LineSpan(SpanDispatcher text, Class<?> spanType) {
        this.text = text;
        this.spanType = spanType;
        // The result is discarded, but the call dereferences spanType, so a null spanType fails
        // here with a NullPointerException before the tree span is fetched.
        toString();
        this.treeCursor = TextSpanProvider.getOrCreateSpan(text, spanType);
        this.listeners = new SpanVisitor[0];
        this.pendingNodes = new ArrayList<>();
        this.lineStart = -1;
        this.lineEnd = -1;
        this.lineContentEnd = -1;
        this.length = -1;
        this.extraLength = -1;
        this.ranges = new ArrayList<>();
        this.dirtyStart = -1;
        this.dirtyEnd = -1;
    }

    /**
     * Only LineNode children are queued; the removal is reported later in onEditEnd, and only if
     * the node was created before the current edit stamp.
     */
    @Override
    public final void onRemoved(TreeNode parent, TreeNode child) {
        ComposeHelpers.checkNotNullParameter(child, "child");
        if (child instanceof LineNode) {
            pendingNodes.add((LineNode) child);
            dirty = true;
        }
    }

    /**
     * Works out where a moved span would land after the current edit, and marks the old range
     * dirty when that result differs from the old position, flags included.
     */
    @Override
    public final void onSpanChanged(SpanDispatcher text, BaseSpan span,
                                    int newStart, int newEnd, int newFlags,
                                    int oldStart, int oldEnd, int oldFlags,
                                    boolean fromUser) {
        ComposeHelpers.checkNotNullParameter(text, "text");
        ComposeHelpers.checkNotNullParameter(span, "span");

        // Only SizeSpan2 spans count, and spans of the tracked class itself are skipped.
        if (!(span instanceof SizeSpan2) || spanType.isInstance(span)) {
            return;
        }

        // Changes not made by the user mark both the new and the old range dirty, with no mapping
        // through the edit.
        if (!fromUser) {
            addDirtyRange(newStart, newEnd);
            addDirtyRange(oldStart, oldEnd);
            return;
        }

        // User changes are considered only when the low four bits of the old flags are 5 or 6;
        // below, 5 snaps to line bounds and 6 to paragraph bounds.
        int type = oldFlags & 15;
        if (type != 5 && type != 6) {
            return;
        }

        int newTextStart;
        int newTextEnd;

        int lineStart = this.lineStart;
        int length = this.length;
        int extraLength = this.extraLength;
        // isInclusive chooses lineStart over lineEnd for a start inside the edit, and isValid
        // chooses lineEnd over lineStart for an end inside it.
        boolean isInclusive = u0_2.P(newFlags);
        boolean isValid = u0_2.M(newStart, newEnd, newFlags, text);

        // These are recomputed from lineStart, length and extraLength instead of read from the
        // fields; lengthDiff is the shift for positions after the edit.
        int lineContentEnd = lineStart + length;
        int lineEnd = lineStart + extraLength;
        int lengthDiff = extraLength - length;

        // A span that ends before the edit keeps its offsets and is only snapped to line or
        // paragraph bounds.
        if (newEnd < lineStart) {
            switch (newFlags & 15) {
                case 5:
                    newStart = ChangeIds.getLineStart(newStart, text);
                    // end moves back by one and is clamped to start before the end lookup, so an
                    // end sitting on a boundary is looked up from the position before it; for 4..9
                    // the lookup uses 8, and for an empty 4..4 it uses 4.
                    newEnd--;
                    if (newEnd < newStart) {
                        newEnd = newStart;
                    }
                    newEnd = ChangeIds.getLineEnd(newEnd, text);
                    break;
                case 6:
                    newStart = ChangeIds.getParagraphStart(newStart, text);
                    newEnd--;
                    if (newEnd < newStart) {
                        newEnd = newStart;
                    }
                    newEnd = ChangeIds.getParagraphEnd(newEnd, text);
                    break;
                default:
            }

            // Only the old range becomes dirty here; the new position is not added.
            if (newStart != oldStart || newEnd != oldEnd || newFlags != oldFlags) {
                addDirtyRange(oldStart, oldEnd);
            }
            return;
        }

        // Past the edited content both ends shift; e.g. lineStart 10, length 3 and extraLength 5
        // turn 20..25 into 22..27.
        if (newStart > lineContentEnd) {
            newStart += lengthDiff;
            newEnd += lengthDiff;
        } else if (lineStart <= newStart && newStart <= lineContentEnd && lineStart <= newEnd && newEnd <= lineContentEnd) {
            // When isInclusive and isValid are both false, this case only decides whether to
            // record the old range, and then returns.
            if (!isInclusive && !isValid) {
                newTextStart = -1;
                int type_5 = newFlags & 15;
                if (type_5 == 5) {
                    newTextStart = ChangeIds.getLineStart(-1, text);
                    newTextEnd = ChangeIds.getLineEnd(-2 < newTextStart ? newTextStart : -2, text);
                } else if (type_5 == 6) {
                    newTextStart = ChangeIds.getParagraphStart(-1, text);
                    newTextEnd = ChangeIds.getParagraphEnd(-2 < newTextStart ? newTextStart : -2, text);
                } else {
                    newTextEnd = -1;
                }

                if (newTextStart != oldStart || newTextEnd != oldEnd || newFlags != oldFlags) {
                    addDirtyRange(oldStart, oldEnd);
                }
                return;
            }

            // Otherwise both ends collapse onto the edit; with lineStart 10 and extraLength 5,
            // both tests true give 10..15, and isInclusive false with isValid true gives 15..15.
            if (isInclusive) {
                newStart = lineStart;
            } else {
                newStart = lineEnd;
            }

            if (isValid) {
                newEnd = lineEnd;
            } else {
                newEnd = lineStart;
            }
        } else if (newStart < lineStart && newEnd > lineContentEnd) {
            newEnd += lengthDiff;
        } else if (lineStart <= newStart && newStart <= lineContentEnd) {
            newEnd += lengthDiff;
            if (isInclusive) {
                newStart = lineStart;
            } else {
                newStart = lineEnd;
            }
        } else if (lineStart <= newEnd && newEnd <= lineContentEnd) {
            if (isValid) {
                newEnd = lineEnd;
            } else {
                newEnd = lineStart;
            }
        }

        // A result of zero width with both tests false takes the same check as the fully-inside
        // case; anything else is snapped to line or paragraph bounds and compared with its old
        // position.
        if (!isInclusive && !isValid && newStart == newEnd) {
            newTextStart = -1;
            int type_5 = newFlags & 15;
            if (type_5 == 5) {
                newTextStart = ChangeIds.getLineStart(-1, text);
                newTextEnd = ChangeIds.getLineEnd(-2 < newTextStart ? newTextStart : -2, text);
            } else if (type_5 == 6) {
                newTextStart = ChangeIds.getParagraphStart(-1, text);
                newTextEnd = ChangeIds.getParagraphEnd(-2 < newTextStart ? newTextStart : -2, text);
            } else {
                newTextEnd = -1;
            }

            if (newTextStart != oldStart || newTextEnd != oldEnd || newFlags != oldFlags) {
                addDirtyRange(oldStart, oldEnd);
            }
        } else {
            switch (newFlags & 15) {
                case 5:
                    newStart = ChangeIds.getLineStart(newStart, text);
                    newEnd--;
                    if (newEnd < newStart) {
                        newEnd = newStart;
                    }
                    newEnd = ChangeIds.getLineEnd(newEnd, text);
                    break;
                case 6:
                    newStart = ChangeIds.getParagraphStart(newStart, text);
                    newEnd--;
                    if (newEnd < newStart) {
                        newEnd = newStart;
                    }
                    newEnd = ChangeIds.getParagraphEnd(newEnd, text);
                    break;
                default:
            }

            if (newStart != oldStart || newEnd != oldEnd || newFlags != oldFlags) {
                addDirtyRange(oldStart, oldEnd);
            }
        }
    }

    /**
     * Nothing is done in this overload; the notification pass runs in the SpanDispatcher overload.
     */
    @Override
    public final void onEditEnd(EditableText text) {
    }

    /**
     * Records the edit geometry read by the span callbacks and onEditEnd, and scans
     * start..start+len for a character with code 11.
     */
    @Override
    public final void onEditStart(EditableText text, int start, int len, int extra) {
        ComposeHelpers.checkNotNullParameter(text, "text");

        this.lineStart = start;
        this.lineEnd = start + extra;
        int contentEnd = start + len;
        this.lineContentEnd = contentEnd;
        this.length = len;
        this.extraLength = extra;

        // The cast requires an EditableText2, or a ClassCastException is thrown. For len 0 the
        // loop does not run, and the flag keeps whatever value it already had.
        for (int i = start; i < contentEnd; i++) {
            if (((EditableText2) text).store.charAt(i) == 11) {
                hasSoftBreak = true;
            }
        }
    }

    /**
     * Declares SpanVisitor as the span class handled here, matching the type collected in
     * restoreSpans.
     */
    @Override
    public final Class getSpanClass() {
        return SpanVisitor.class;
    }

    /**
     * Replaces listeners with an array built from the SpanVisitor spans the text holds at this
     * call; later additions are picked up only by another call.
     */
    @Override
    public final void restoreSpans(SpanDispatcher text, List spans) {
        ComposeHelpers.checkNotNullParameter(text, "text");
        listeners = (SpanVisitor[]) n_2.w1(n_2.s1(text.getSpansOfType(SpanVisitor.class), new IndexedAction(22, this))).toArray(new SpanVisitor[0]);
    }

    @Override
    public final int getSpanFlags() {
        return -83886073;
    }

    /**
     * Always throws after registering a detach callback on the text, so attaching this span by
     * hand fails.
     */
    @Override
    public final void onAttached(SpanDispatcher text, int start, int end) {
        ComposeHelpers.checkNotNullParameter(text, "text");
        text.setOnDetached(new DispatchLambda(text, 25, this));
        throw new IllegalStateException("don't attach the span manually, use getInstance() to get an attached instance");
    }

    /**
     * Equal when spanType matches; any object that is not a LineSpan compares spanType with null,
     * which is false because the constructor already rejects a null spanType.
     */
    @Override
    public final boolean equals(Object other) {
        LineSpan lineSpan;
        if (other instanceof LineSpan) {
            lineSpan = (LineSpan) other;
        } else {
            lineSpan = null;
        }
        return ComposeHelpers.areEqual(this.spanType, lineSpan != null ? lineSpan.spanType : null);
    }

    @Override
    public final Class<?> getType() {
        return spanType;
    }

    /**
     * Maps a removed span's range through the current edit like onSpanChanged, but marks the
     * mapped range itself dirty instead of comparing it with an old one.
     */
    @Override
    public final void onSpanRemoved(SpanDispatcher text, BaseSpan span,
                                    int start, int end, int flags, boolean fromUser) {
        ComposeHelpers.checkNotNullParameter(text, "text");
        ComposeHelpers.checkNotNullParameter(span, "span");

        if (!(span instanceof SizeSpan2) || spanType.isInstance(span)) {
            return;
        }

        // Removals not made by the user mark the stored range directly.
        if (!fromUser) {
            addDirtyRange(start, end);
            return;
        }

        int newStart;
        int newEnd;

        int lineStart = this.lineStart;
        int length = this.length;
        int extraLength = this.extraLength;
        boolean isInclusive = u0_2.P(flags);
        boolean isValid = u0_2.M(start, end, flags, text);

        int lineContentEnd = lineStart + length;
        int lineEnd = lineStart + extraLength;
        int lengthDiff = extraLength - length;

        // Before the edit: the range is snapped to line or paragraph bounds for low flag bits 5 or
        // 6, and added as it is otherwise.
        if (end < lineStart) {
            switch (flags & 15) {
                case 5:
                    start = ChangeIds.getLineStart(start, text);
                    end--;
                    if (end < start) {
                        end = start;
                    }
                    end = ChangeIds.getLineEnd(end, text);
                    break;
                case 6:
                    start = ChangeIds.getParagraphStart(start, text);
                    end--;
                    if (end < start) {
                        end = start;
                    }
                    end = ChangeIds.getParagraphEnd(end, text);
                    break;
                default:
            }

            addDirtyRange(start, end);
            return;
        }

        // After the edited content: both ends shift by lengthDiff.
        if (start > lineContentEnd) {
            start += lengthDiff;
            end += lengthDiff;
        } else if (lineStart <= start && start <= lineContentEnd && lineStart <= end && end <= lineContentEnd) {
            // With isInclusive and isValid both false, this case computes its range and returns;
            // addDirtyRange ignores it when the start is -1.
            if (!isInclusive && !isValid) {
                newStart = -1;
                int type_5 = flags & 15;
                if (type_5 == 5) {
                    newStart = ChangeIds.getLineStart(-1, text);
                    newEnd = ChangeIds.getLineEnd(-2 < newStart ? newStart : -2, text);
                } else if (type_5 == 6) {
                    newStart = ChangeIds.getParagraphStart(-1, text);
                    newEnd = ChangeIds.getParagraphEnd(-2 < newStart ? newStart : -2, text);
                } else {
                    newEnd = -1;
                }

                addDirtyRange(newStart, newEnd);
                return;
            }

            // Wholly inside: both ends collapse onto lineStart or lineEnd according to the two
            // tests.
            if (isInclusive) {
                start = lineStart;
            } else {
                start = lineEnd;
            }

            if (isValid) {
                end = lineEnd;
            } else {
                end = lineStart;
            }
        } else if (start < lineStart && end > lineContentEnd) {
            end += lengthDiff;
        } else if (lineStart <= start && start <= lineContentEnd) {
            if (isInclusive) {
                start = lineStart;
            } else {
                start = lineEnd;
            }
            end += lengthDiff;
        } else if (lineStart <= end && end <= lineContentEnd) {
            if (isValid) {
                end = lineEnd;
            } else {
                end = lineStart;
            }
        }

        // A result of zero width with both tests false takes the same path as the fully-inside
        // case.
        if (!isInclusive && !isValid && start == end) {
            newStart = -1;
            int type_5 = flags & 15;
            if (type_5 == 5) {
                newStart = ChangeIds.getLineStart(-1, text);
                newEnd = ChangeIds.getLineEnd(-2 < newStart ? newStart : -2, text);
            } else if (type_5 == 6) {
                newStart = ChangeIds.getParagraphStart(-1, text);
                newEnd = ChangeIds.getParagraphEnd(-2 < newStart ? newStart : -2, text);
            } else {
                newEnd = -1;
            }

            addDirtyRange(newStart, newEnd);
            return;
        }

        // Unlike onSpanChanged, the flag bits are not checked first, so values other than 5 and 6
        // reach here and are marked dirty without snapping.
        switch (flags & 15) {
            case 5:
                start = ChangeIds.getLineStart(start, text);
                end--;
                if (end < start) {
                    end = start;
                }
                end = ChangeIds.getLineEnd(end, text);
                break;
            case 6:
                start = ChangeIds.getParagraphStart(start, text);
                end--;
                if (end < start) {
                    end = start;
                }
                end = ChangeIds.getParagraphEnd(end, text);
                break;
            default:
        }

        addDirtyRange(start, end);
    }

    // Extends the first range of each pair with every later range that overlaps or touches it.
    public final void mergeRanges() {
        ArrayList<Modification> ranges = this.ranges;

        // size is read once; this method only changes entries in place and never adds or removes
        // any, so it stays correct.
        int size = ranges.size();
        int i = 0;
        while (i < size) {
            Object get = ranges.get(i);
            ComposeHelpers.checkNotNullExpressionValue(get, "get(...)");
            Modification first = (Modification) get;
            // j runs from the last index down to the already incremented i, so each entry is
            // compared with every entry after it; absorbed entries stay in the list unchanged.
            int j = ArrayUtils.lastIndex(ranges);
            if (++i <= j) {
                while (true) {
                    Object get2 = ranges.get(j);
                    ComposeHelpers.checkNotNullExpressionValue(get2, "get(...)");
                    Modification second = (Modification) get2;
                    // first's bounds are read again for every j, so a widening from one later
                    // entry is seen when the next one is tested.
                    int start = first.start;
                    int end = first.end;
                    int start2 = second.start;
                    int end2 = second.end;
                    // Both ranges must have start <= end, or IllegalArgumentException is thrown.
                    if (start > end) {
                        String message = ErrorMessages.format("the start ", start, " is greater than the ", end);
                        throw new IllegalArgumentException(message.toString());
                    }
                    if (start2 > end2) {
                        String message = ErrorMessages.format("The start2 ", start2, " is greater than the ", end2);
                        throw new IllegalArgumentException(message.toString());
                    }
                    merge:
                    {
                        // Identical ranges simply merge.
                        if (start != start2 || end != end2) {
                            overlap:
                            {
                                // Overlap test on half-open spans: either first's start lies in
                                // second, or first's last position max(end - 1, start) does; the
                                // max keeps an empty range testable at its start.
                                if (start2 > start || start >= end2) {
                                    int last = end - 1;
                                    if (last < start) {
                                        last = start;
                                    }
                                    if (start2 > last || last >= end2) {
                                        break overlap;
                                    }
                                }
                                // Then a merge happens when second's start lies in first, or when
                                // second's last position max(end2 - 1, start2) does.
                                if (start <= start2 && start2 < end) {
                                    first.start = Math.min(start, start2);
                                    first.end = Math.max(first.end, second.end);
                                    break merge;
                                }
                                int last2 = end2 - 1;
                                if (last2 < start2) {
                                    last2 = start2;
                                }
                                if (start <= last2 && last2 < end) {
                                    first.start = Math.min(start, start2);
                                    first.end = Math.max(first.end, second.end);
                                    break merge;
                                }
                            }
                            // The fallback merges containment either way and ranges that touch end
                            // to start; e.g. [0,4] and [4,8] meet at 4 and first becomes [0,8],
                            // while [10,12] against [0,8] fails every test and stays apart.
                            if (start < start2 && end2 < end || start2 < start && end < end2 || end == start2 || end2 == start) {
                                first.start = Math.min(start, start2);
                                first.end = Math.max(first.end, second.end);
                            }
                        } else {
                            first.start = Math.min(start, start2);
                            first.end = Math.max(first.end, second.end);
                        }
                    }
                    if (j != i) {
                        j--;
                        continue;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Hashes toString, which depends only on spanType's simple name, so equal LineSpans share a
     * hash code.
     */
    @Override
    public final int hashCode() {
        return this.toString().hashCode();
    }

    // Widens the dirty bounds and merges the range into an overlapping or touching entry, or adds it.
    public final void addDirtyRange(int start, int end) {
        // A start of -1 means there is no range, and it is ignored.
        if (start == -1) {
            return;
        }
        int currentStart = this.dirtyStart;
        ArrayList<Modification> ranges = this.ranges;
        // First range of an edit: the bounds are set, the loop is skipped, and the range is
        // appended below.
        if (currentStart == -1) {
            dirtyStart = start;
            dirtyEnd = end;
        } else {
            // The bounds widen even when the range is then merged into an existing entry.
            dirtyStart = Math.min(start, currentStart);
            dirtyEnd = Math.max(end, this.dirtyEnd);

            int size = ranges.size();
            int i = 0;
            while (i < size) {
                Object get = ranges.get(i);
                ComposeHelpers.checkNotNullExpressionValue(get, "get(...)");
                Modification range = (Modification) get;
                int rangeStart = range.start;
                int rangeEnd = range.end;
                // The stored range and the new one must each have start <= end; this is only
                // checked once a stored range exists to compare with.
                if (rangeStart > rangeEnd) {
                    String message = ErrorMessages.format("the start ", rangeStart, " is greater than the ", rangeEnd);
                    throw new IllegalArgumentException(message.toString());
                }
                if (start > end) {
                    String message = ErrorMessages.format("The start2 ", start, " is greater than the ", end);
                    throw new IllegalArgumentException(message.toString());
                }
                // Same overlap tests as mergeRanges, with the stored entry as first. The first
                // stored entry that equals, overlaps, touches or contains the new range is
                // widened, mergeRanges folds in any further overlap, and the method returns; dirty
                // is already set from the earlier append.
                if (rangeStart != start || rangeEnd != end) {
                    overlap:
                    {
                        if (start > rangeStart || rangeStart >= end) {
                            int last = rangeEnd - 1;
                            if (last < rangeStart) {
                                last = rangeStart;
                            }
                            if (start > last || last >= end) {
                                break overlap;
                            }
                        }
                        if (rangeStart <= start && start < rangeEnd) {
                            range.start = Math.min(rangeStart, start);
                            range.end = Math.max(range.end, end);
                            mergeRanges();
                            return;
                        }
                        int last = end - 1;
                        if (last < start) {
                            last = start;
                        }
                        if (rangeStart <= last && last < rangeEnd) {
                            range.start = Math.min(rangeStart, start);
                            range.end = Math.max(range.end, end);
                            mergeRanges();
                            return;
                        }
                    }
                    // Entries that neither contain nor lie inside the new range, and do not touch
                    // it, are skipped; e.g. stored [2,5] with new (5,9) touches at 5 and becomes
                    // [2,9].
                    if ((rangeStart >= start || end >= rangeEnd) && (start >= rangeStart || rangeEnd >= end) && rangeEnd != start && end != rangeStart) {
                        i++;
                        continue;
                    }
                }
                range.start = Math.min(rangeStart, start);
                range.end = Math.max(range.end, end);
                mergeRanges();
                return;
            }
        }
        // No entry matched: a new range is appended, overlaps are folded, and the state is marked
        // dirty.
        Modification mod = new Modification();
        mod.start = start;
        mod.end = end;
        ranges.add(mod);
        mergeRanges();
        dirty = true;
    }

    /**
     * Inserted SizeSpan2 spans other than the tracked class mark their range dirty as given,
     * whether or not the user made the change, with no mapping through the edit.
     */
    @Override
    public final void onSpanInserted(SpanDispatcher text, BaseSpan span, int start,
                                     int end, int flags, boolean fromUser) {
        ComposeHelpers.checkNotNullParameter(text, "text");
        ComposeHelpers.checkNotNullParameter(span, "span");
        if (span instanceof SizeSpan2 && !spanType.isInstance(span)) {
            addDirtyRange(start, end);
        }
    }

    /**
     * After this reset, lineStart and the other geometry fields read -1 until the next
     * onEditStart, and the soft-break flag is false.
     */
    @Override
    public final void onTextChanged(EditableText text, int start, int len, int extra) {
        lineStart = -1;
        lineEnd = -1;
        lineContentEnd = -1;
        length = -1;
        extraLength = -1;
        hasSoftBreak = false;
    }

    /**
     * Any change to a LineNode makes the next onEditEnd run its notification pass.
     */
    @Override
    public final void onChanged(TreeNode node) {
        ComposeHelpers.checkNotNullParameter(node, "node");
        if (!(node instanceof LineNode)) {
            return;
        }
        dirty = true;
    }

    /**
     * Ends an edit. When text changed, the edited stretch, widened to whole lines or paragraphs,
     * becomes dirty. If anything is dirty, listeners then hear about removed nodes and each
     * LineNode from the root down, and all per-edit state is cleared.
     */
    @Override
    public final void onEditEnd(SpanDispatcher text, boolean textChanged) {
        ComposeHelpers.checkNotNullParameter(text, "text");
        if (textChanged) {
            int start;
            int end;
            // Paragraph bounds apply when the scanned text held a code 11 character, and line
            // bounds otherwise; the start comes from lineStart and the end from lineEnd.
            if (hasSoftBreak) {
                start = ChangeIds.getParagraphStart(this.lineStart, text);
                end = ChangeIds.getParagraphEnd(this.lineEnd, text);
            } else {
                start = ChangeIds.getLineStart(this.lineStart, text);
                end = ChangeIds.getLineEnd(this.lineEnd, text);
            }
            addDirtyRange(start, end);
        }

        // Without the dirty flag there are no ranges or pending nodes, because both set it when
        // added, so no listener is called.
        if (dirty) {
            ListenerUtils.flush();
            for (LineNode pendingNode : this.pendingNodes) {
                // Removed nodes created during this edit are not reported; only those older than
                // lastUpdateNanos reach onRemove.
                if (pendingNode.createdTime < this.lastUpdateNanos) {
                    for (SpanVisitor listener : this.listeners) {
                        listener.onRemove(pendingNode);
                    }
                }
            }

            // The root follows the same rules as its descendants below, but only when it is a
            // LineNode itself.
            SpanNode root = treeCursor.getRoot();
            ArrayList<Modification> ranges = this.ranges;
            if (root instanceof LineNode) {
                LineNode line = (LineNode) root;
                long createdTime = line.createdTime;
                long attachedTime = line.attachedTime;
                long changedTime = line.changedTime;
                int start = line.getStart();
                int end = line.getEnd();
                long since = this.lastUpdateNanos;
                int oldStart;
                int oldEnd;
                // Stored old positions are used only if the node changed during this edit;
                // otherwise the current position is taken as the old one.
                if (changedTime >= since) {
                    oldStart = line.oldStart;
                    oldEnd = line.oldEnd;
                } else {
                    oldStart = start;
                    oldEnd = end;
                }

                dispatch:
                {
                    // For a line that existed before this edit, each listener gets at most one
                    // onEnd or onInsert, because the first matching test below breaks out of
                    // dispatch.
                    if (createdTime < since) {
                        int dirtyStart = this.dirtyStart;
                        int dirtyEnd = this.dirtyEnd;
                        if (start > end) {
                            String message = ErrorMessages.format("the start ", start, " is greater than the end ", end);
                            throw new IllegalArgumentException(message.toString());
                        }
                        if (dirtyStart > dirtyEnd) {
                            String message = ErrorMessages.format("The start2 ", dirtyStart, " is greater than the end2 ", dirtyEnd);
                            throw new IllegalArgumentException(message.toString());
                        }
                        if (dirtyStart <= start && start < dirtyEnd || start <= dirtyStart && dirtyStart < end || start == dirtyStart || end == dirtyEnd) {
                            int size = ranges.size();
                            for (int i = 0; i < size; i++) {
                                Object get = ranges.get(i);
                                ComposeHelpers.checkNotNullExpressionValue(get, "get(...)");
                                Modification range = (Modification) get;
                                int rangeStart = range.start;
                                int rangeEnd = range.end;
                                if (start > end) {
                                    String message = ErrorMessages.format("the start ", start, " is greater than the end ", end);
                                    throw new IllegalArgumentException(message.toString());
                                }
                                if (rangeStart > rangeEnd) {
                                    String message = ErrorMessages.format("The start2 ", rangeStart, " is greater than the end2 ", rangeEnd);
                                    throw new IllegalArgumentException(message.toString());
                                }
                                if (rangeStart <= start && start < rangeEnd || start <= rangeStart && rangeStart < end || start == rangeStart || end == rangeEnd) {
                                    for (SpanVisitor listener : this.listeners) {
                                        listener.onEnd(line);
                                    }
                                    break dispatch;
                                }
                            }
                        }
                        // When text changed, a line whose old position overlaps the edit
                        // lineStart..lineContentEnd also gets onEnd, unless its old end equals the
                        // edit start; e.g. old 0..5 with an empty edit at 5 matches only through
                        // equal ends and is excluded.
                        if (textChanged) {
                            int editStart = this.lineStart;
                            int editEnd = this.lineContentEnd;
                            if (oldStart > oldEnd) {
                                String message = ErrorMessages.format("the start ", oldStart, " is greater than the end ", oldEnd);
                                throw new IllegalArgumentException(message.toString());
                            }
                            if (editStart > editEnd) {
                                String message = ErrorMessages.format("The start2 ", editStart, " is greater than the end2 ", editEnd);
                                throw new IllegalArgumentException(message.toString());
                            }
                            if ((editStart <= oldStart && oldStart < editEnd || oldStart <= editStart && editStart < oldEnd || oldStart == editStart || oldEnd == editEnd) && oldEnd != editStart) {
                                for (SpanVisitor listener : this.listeners) {
                                    listener.onEnd(line);
                                }
                                break dispatch;
                            }
                        }
                        // Lines changed during this edit but not hit above get onEnd when no text
                        // changed or their length differs from the old one, and onInsert when text
                        // changed and the length is the same, e.g. 12..18 from old 10..16.
                        if (this.lastUpdateNanos <= changedTime) {
                            if (!textChanged) {
                                for (SpanVisitor listener : this.listeners) {
                                    listener.onEnd(line);
                                }
                            } else if (end - start != oldEnd - oldStart) {
                                for (SpanVisitor listener : this.listeners) {
                                    listener.onEnd(line);
                                }
                            } else {
                                for (SpanVisitor listener : this.listeners) {
                                    listener.onInsert(line);
                                }
                            }
                        }
                    } else if (oldStart != -1 || oldEnd != -1) {
                        throw new AssertionError("A newly created line shouldn't have an old position");
                    }
                }

                // Attachment during this edit adds onStart independently of the dispatch above, so
                // a line can get onEnd or onInsert and onStart in the same pass.
                if (this.lastUpdateNanos <= attachedTime) {
                    for (SpanVisitor listener : this.listeners) {
                        listener.onStart(line);
                    }
                }
            }

            // Depth-first walk over all nodes below the root.
            TreeNode node = (TreeNode) SequenceUtils.firstOrNull(root.helper);
            // With no first child the root has no descendants, and the walk is skipped.
            if (node != null) {
                traverse:
                do {
                    TreeNode current = node;
                    // Nodes that are not lines are walked through but not reported; each LineNode
                    // gets the same tests as the root.
                    if (node instanceof LineNode) {
                        LineNode line = (LineNode) node;
                        long attachedTime = line.attachedTime;
                        long changedTime = line.changedTime;
                        int start = line.getStart();
                        int end = line.getEnd();
                        long since = this.lastUpdateNanos;
                        int oldStart;
                        int oldEnd;
                        if (changedTime >= since) {
                            oldStart = line.oldStart;
                            oldEnd = line.oldEnd;
                        } else {
                            oldStart = start;
                            oldEnd = end;
                        }

                        dispatchChild:
                        {
                            // Same order as for the root: dirty ranges first, then overlap with
                            // the edit, then change time, with the first match ending
                            // dispatchChild.
                            if (line.createdTime < since) {
                                int dirtyStart = this.dirtyStart;
                                int dirtyEnd = this.dirtyEnd;
                                if (start > end) {
                                    String message = ErrorMessages.format("the start ", start, " is greater than the end ", end);
                                    throw new IllegalArgumentException(message.toString());
                                }
                                if (dirtyStart > dirtyEnd) {
                                    String message = ErrorMessages.format("The start2 ", dirtyStart, " is greater than the end2 ", dirtyEnd);
                                    throw new IllegalArgumentException(message.toString());
                                }
                                if (dirtyStart <= start && start < dirtyEnd || start <= dirtyStart && dirtyStart < end || start == dirtyStart || end == dirtyEnd) {
                                    int size = ranges.size();
                                    for (int i = 0; i < size; i++) {
                                        Object get = ranges.get(i);
                                        ComposeHelpers.checkNotNullExpressionValue(get, "get(...)");
                                        Modification range = (Modification) get;
                                        int rangeStart = range.start;
                                        int rangeEnd = range.end;
                                        if (start > end) {
                                            String message = ErrorMessages.format("the start ", start, " is greater than the end ", end);
                                            throw new IllegalArgumentException(message.toString());
                                        }
                                        if (rangeStart > rangeEnd) {
                                            String message = ErrorMessages.format("The start2 ", rangeStart, " is greater than the end2 ", rangeEnd);
                                            throw new IllegalArgumentException(message.toString());
                                        }
                                        if (rangeStart <= start && start < rangeEnd || start <= rangeStart && rangeStart < end || start == rangeStart || end == rangeEnd) {
                                            for (SpanVisitor listener : this.listeners) {
                                                listener.onEnd(line);
                                            }
                                            break dispatchChild;
                                        }
                                    }
                                }
                                if (textChanged) {
                                    int editStart = this.lineStart;
                                    int editEnd = this.lineContentEnd;
                                    if (oldStart > oldEnd) {
                                        String message = ErrorMessages.format("the start ", oldStart, " is greater than the end ", oldEnd);
                                        throw new IllegalArgumentException(message.toString());
                                    }
                                    if (editStart > editEnd) {
                                        String message = ErrorMessages.format("The start2 ", editStart, " is greater than the end2 ", editEnd);
                                        throw new IllegalArgumentException(message.toString());
                                    }
                                    if ((editStart <= oldStart && oldStart < editEnd || oldStart <= editStart && editStart < oldEnd || oldStart == editStart || oldEnd == editEnd) && oldEnd != editStart) {
                                        for (SpanVisitor listener : this.listeners) {
                                            listener.onEnd(line);
                                        }
                                        break dispatchChild;
                                    }
                                }
                                if (this.lastUpdateNanos <= changedTime) {
                                    if (!textChanged) {
                                        for (SpanVisitor listener : this.listeners) {
                                            listener.onEnd(line);
                                        }
                                    } else if (end - start != oldEnd - oldStart) {
                                        for (SpanVisitor listener : this.listeners) {
                                            listener.onEnd(line);
                                        }
                                    } else {
                                        for (SpanVisitor listener : this.listeners) {
                                            listener.onInsert(line);
                                        }
                                    }
                                }
                            } else if (oldStart != -1 || oldEnd != -1) {
                                throw new AssertionError("A newly created line shouldn't have an old position");
                            }
                        }

                        if (this.lastUpdateNanos <= attachedTime) {
                            for (SpanVisitor listener : this.listeners) {
                                listener.onStart(line);
                            }
                        }
                    }

                    // Pre-order step: the first child if there is one, or else the next sibling.
                    SpanNode currentSpan = (SpanNode) current;
                    node = (TreeNode) SequenceUtils.firstOrNull(currentSpan.helper);
                    if (node == null) {
                        node = (SpanNode) currentSpan.next;
                    }

                    // With neither, the walk climbs to the nearest ancestor that has a next
                    // sibling; reaching the root ends it, so the root's own siblings are never
                    // visited, and a missing parent also stops it.
                    while (node == null) {
                        SpanNode parent = ((SpanNode) current).parent;
                        if (parent == null) {
                            break;
                        }
                        if (parent == root) {
                            break traverse;
                        }
                        node = (SpanNode) parent.next;
                        current = (TreeNode) parent;
                    }
                } while (node != null);
            }

            // Per-edit state is reset only after a notification pass, so the ranges, bounds and
            // pending nodes all start empty for the next edit.
            ranges.clear();
            this.dirtyStart = -1;
            this.dirtyEnd = -1;
            this.pendingNodes.clear();
            this.dirty = false;
            ListenerUtils.flush();
        }
    }

    /**
     * Stamps the start of an edit with System.nanoTime(); onEditEnd treats node times at or after
     * this stamp as part of the current edit.
     */
    @Override
    public final void onEditStart(SpanDispatcher t, boolean finalChange) {
        ComposeHelpers.checkNotNullParameter(t, "text");
        // Any dispatcher that is not the same object as the one given at construction causes this
        // span to be removed and an IllegalStateException to be thrown.
        if (text != t) {
            t.remove(this);
            throw new IllegalStateException("A LineSpan shouldn't be manually attached to a text");
        }
        this.lastUpdateNanos = System.nanoTime();
    }

    /**
     * Produces e.g. LineSpan(Foo) for a span class with simple name Foo; hashCode hashes this
     * string.
     */
    @Override
    public final String toString() {
        return "LineSpan(" + spanType.getSimpleName() + ")";
    }

    /**
     * A newly added LineNode only sets the dirty flag; onEditEnd reports it through its created
     * and attached times rather than from a queue as with removals.
     */
    @Override
    public final void onAdded(TreeNode parent, TreeNode child) {
        ComposeHelpers.checkNotNullParameter(parent, "parent");
        ComposeHelpers.checkNotNullParameter(child, "child");
        if (child instanceof LineNode) {
            dirty = true;
        }
    }
}
