/*
 * Static helpers that read and change a text's Cursor2 selection and move selected text through
 * the Android clipboard. The selection lives in a Cursor2 component looked up on the text. The
 * getters return null, false or an empty array when no Cursor2 is attached, while updateSelection
 * falls back to a new Cursor2 for the text. setCursor and setSelection both funnel into
 * updateSelection. The copy, paste and span-adjusting helpers walk the selected ranges through
 * forEachSpanLine, which marks each range with a MarkSpan so later ranges keep their positions
 * while the callback edits the text.
 */
package cursor;

import android.content.ClipData;

import androidx.lifecycle.u0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.actions.PasteLambda;
import app.callbacks.CopyLambda;
import app.cursor.AndroidTextPlatform;
import app.cursor.ClipboardHelper;
import app.dispatch.DispatchLambda;
import app.functions.Consumer2;
import app.helpers.ComposeHelpers;
import app.ranges.IntRangeFactory;
import app.rendering.RenderingEngine;
import app.rendering.TextLayoutHost;
import app.strings.StringFormat;
import app.text.Affinity;
import app.text.BidiRun;
import app.text.EditableText;
import app.text.EditableText2;
import app.text.SpanCharSequence;
import app.text.SpanDispatcher;
import app.text.SpanHandle;
import app.text.SpanRecordView;
import app.text.SpanText;
import app.text.TextClip;
import app.text.TextIndex;
import app.util.ListenerUtils;

import text.span.MarkSpan;

public abstract class SelectionUtils {
    /**
     * Shared zero-length result that getSpans returns when the text has no Cursor2, so callers can
     * iterate without a null check.
     */
    public static final IntRangeFactory[] EMPTY_RANGES = new IntRangeFactory[0];

    /**
     * Deletes offset..end from editable text. If the cursor still falls inside the bidi run that
     * held offset, it then collapses the selection to the offset resolved within that run. Text
     * that is not an EditableText is left untouched.
     */
    public static final void selectSpanAt(final Cursor2 cursor, int offset, int end) {
        EditableText editable;
        SpanDispatcher spanDispatcher = cursor.text;
        if (spanDispatcher instanceof EditableText) {
            editable = (EditableText) spanDispatcher;
        } else {
            editable = null;
        }
        if (editable == null) {
            return;
        }
        BidiRun bidi = u0_2.y(editable, offset);
        // A temporary span marks the run so its position can be found again after the deletion
        final MarkSpan tempSpan = new MarkSpan();
        // The run that contains offset, looked up with downstream affinity, is the range the
        // temporary marker covers. The marker uses flag value 64, the same as every MarkSpan in
        // this class.
        int run = bidi.findRun(TextIndex.encode(offset, Affinity.DOWNSTREAM));
        int runStart = bidi.runStart(run);
        int runEnd = bidi.runEnd(run);
        EditableText2 text = (EditableText2) editable;
        text.update(tempSpan, runStart, runEnd, 64);
        text.delete(offset, end);
        final int anchorStart = text.getSpanStart((Object) tempSpan);
        // A start of -1 from getSpanStart ends the method without moving the cursor.
        if (anchorStart == -1) {
            return;
        }
        // The bidi runs are recomputed after the deletion, and the run is located from the
        // marker's current start rather than the old offset, since the deletion shifts positions.
        bidi = u0_2.z(editable, cursor.getStartOffset());
        run = bidi.findRun(TextIndex.encode(anchorStart, Affinity.DOWNSTREAM));
        runStart = bidi.runStart(run);
        runEnd = bidi.runEnd(run);
        // The cursor only moves when offset lies inside the new run with both ends inclusive; for
        // example, a run from 10 to 20 accepts offsets 10 through 20.
        if (offset <= runEnd && runStart <= offset) {
            final int newCursor = bidi.resolveOffset(offset, run);
            cursor.setSelectionRange(newCursor, newCursor, true);
        }
        text.remove(tempSpan);
    }

    /**
     * With a selection on editable text, applies CursorRangeAction tag 0 to every selected range.
     * It then collapses the cursor inside the bidi run that held the selection start, provided the
     * start still lies in that run.
     */
    public static final void adjustSelectionToSpan(final Cursor2 cursor) {
        if (!cursor.hasSelection()) {
            return;
        }
        EditableText editable;
        SpanDispatcher spanDispatcher = cursor.text;
        if (spanDispatcher instanceof EditableText) {
            editable = (EditableText) spanDispatcher;
        } else {
            editable = null;
        }
        if (editable == null) {
            return;
        }
        final BidiRun bidi = u0_2.z(editable, cursor.getStartOffset());
        final int run = bidi.findRun(cursor.getStartOffset());
        // The marker is placed over the run holding the selection start before any range is
        // changed, so that run can be found again after the edits.
        final MarkSpan tempSpan = new MarkSpan();
        int runStart = bidi.runStart(run);
        int runEnd = bidi.runEnd(run);
        final EditableText2 text2 = (EditableText2) editable;
        text2.update(tempSpan, runStart, runEnd, 64);
        forEachSpanLine(editable, new CursorRangeAction(editable, 0));
        final int anchorStart = text2.getSpanStart((Object) tempSpan);
        if (anchorStart == -1) {
            return;
        }
        final BidiRun bidi2 = u0_2.z(editable, cursor.getStartOffset());
        final int cursorRun = bidi2.findRun(TextIndex.encode(anchorStart, Affinity.DOWNSTREAM));
        runStart = bidi2.runStart(cursorRun);
        runEnd = bidi2.runEnd(cursorRun);
        // The encoded start offset is reduced to its plain index with TextIndex.getIndex before
        // the inclusive bounds test against the run.
        final int index = TextIndex.getIndex(cursor.getStartOffset());
        if (runStart <= index && index <= runEnd) {
            final int newCursor = bidi2.resolveOffset(TextIndex.getIndex(cursor.getStartOffset()), cursorRun);
            cursor.setSelectionRange(newCursor, newCursor, true);
        }

        text2.remove(tempSpan);
    }

    /**
     * Collects the selected ranges into a fresh EditableText2 through CopyLambda tag 12 and puts
     * the result on the primary clip. A missing engine, layout host or clipboard bridge returns
     * without copying anything.
     */
    public static final void copyText(SpanDispatcher text) {
        ComposeHelpers.checkParameterNotNull(text, "<this>");
        final RenderingEngine engine = RenderingEngine.findEngine(text);
        if (engine == null) {
            return;
        }
        final TextLayoutHost textStack = engine.layoutHost;
        if (textStack == null) {
            return;
        }
        final ClipboardHelper clipboardHelper = ((AndroidTextPlatform) textStack.host).bridge;
        if (clipboardHelper == null) {
            return;
        }

        final EditableText2 builder = new EditableText2();
        forEachSpanLine(text, new CopyLambda(builder, 12, text));
        try {
            // The same string serves as both the clip label and its text. Exceptions from setting
            // the clip are printed and swallowed, so a failed copy changes nothing and reports
            // nothing to the caller.
            final String string = builder.toString();
            clipboardHelper.clipboard.setPrimaryClip(ClipData.newPlainText(string, string));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Follows the same flow as copyText but takes an EditableText and uses CopyLambda tag 13. The
     * clip still carries only the builder's toString value as plain text.
     */
    public static final void copyTextWithSpans(EditableText text) {
        ComposeHelpers.checkParameterNotNull(text, "<this>");
        final RenderingEngine engine = RenderingEngine.findEngine(text);
        if (engine == null) {
            return;
        }
        final TextLayoutHost textStack = engine.layoutHost;
        if (textStack == null) {
            return;
        }
        final ClipboardHelper clipboardHelper = ((AndroidTextPlatform) textStack.host).bridge;
        if (clipboardHelper == null) {
            return;
        }

        final EditableText2 builder = new EditableText2();
        forEachSpanLine(text, new CopyLambda(builder, 13, text));
        try {
            final String string = builder.toString();
            clipboardHelper.clipboard.setPrimaryClip(ClipData.newPlainText(string, string));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only a SpanCharSequence can carry a cursor, so any other input yields null. A
     * SpanCharSequence with no Cursor2 also yields null through getSelectionStart.
     */
    public static final TextIndex toCursor(final CharSequence charSequence) {
        ComposeHelpers.checkParameterNotNull(charSequence, "<this>");
        if (charSequence instanceof SpanCharSequence) {
            return getSelectionStart((SpanCharSequence) charSequence);
        }
        return null;
    }

    /**
     * True only when a Cursor2 is attached and it reports a selection.
     */
    public static final boolean isSelectionActive(SpanCharSequence text) {
        ComposeHelpers.checkParameterNotNull(text, "<this>");
        final Cursor2 cursor2 = (Cursor2) text.getComponent(Cursor2.class);
        return cursor2 != null && cursor2.hasSelection();
    }

    public static final IntRangeFactory[] getSpans(SpanDispatcher text) {
        ComposeHelpers.checkParameterNotNull(text, "<this>");
        final Cursor2 cursor2 = (Cursor2) text.getComponent(Cursor2.class);
        if (cursor2 != null) {
            return cursor2.getSelection();
        }
        return SelectionUtils.EMPTY_RANGES;
    }

    /**
     * Wraps the Cursor2's end offset in a TextIndex, or returns null when no Cursor2 is attached.
     */
    public static final TextIndex getSelectionEnd(SpanCharSequence spanCharSequence) {
        ComposeHelpers.checkParameterNotNull(spanCharSequence, "<this>");
        final Cursor2 cursor2 = (Cursor2) spanCharSequence.getComponent(Cursor2.class);
        TextIndex instance;
        if (cursor2 != null) {
            instance = new TextIndex(cursor2.getEndOffset());
        } else {
            instance = null;
        }
        return instance;
    }

    /**
     * Wraps the Cursor2's start offset in a TextIndex, or returns null when no Cursor2 is
     * attached.
     */
    public static final TextIndex getSelectionStart(SpanCharSequence spanCharSequence) {
        ComposeHelpers.checkParameterNotNull(spanCharSequence, "<this>");
        final Cursor2 cursor2 = (Cursor2) spanCharSequence.getComponent(Cursor2.class);
        TextIndex instance;
        if (cursor2 != null) {
            instance = new TextIndex(cursor2.getStartOffset());
        } else {
            instance = null;
        }
        return instance;
    }

    /**
     * Reports whether the query n..n2 touches any selected range, stopping at the first match. A
     * text without a Cursor2, or with an empty selection, gives false.
     */
    public static final boolean hasSpanOverlap(SpanCharSequence spanCharSequence, int n, final int n2) {
        ComposeHelpers.checkParameterNotNull(spanCharSequence, "<this>");
        final Cursor2 cursor2 = (Cursor2) spanCharSequence.getComponent(Cursor2.class);
        if (cursor2 == null) {
            return false;
        }
        final IntRangeFactory[] selection = cursor2.getSelection();
        IntRangeFactory overlapping = null;
        for (int index = 0; index < selection.length; ++index) {
            final IntRangeFactory range = selection[index];
            final int start = range.start;
            final int end = ListenerUtils.getEnd(range);
            // The argument check sits inside the loop, so n greater than n2 only throws when at
            // least one range is examined.
            if (n > n2) {
                throw new IllegalArgumentException(StringFormat.format("the start ", n, " is greater than the end ", n2));
            }
            if (start > end) {
                throw new IllegalArgumentException(StringFormat.format("The start2 ", start, " is greater than the end2 ", end));
            }
            // A match is n inside [start, end), start inside [n, n2), or an equal start or end
            // edge. Query 5..8 against range 8..10 fails all four tests and is not a match, while
            // 5..10 against 8..10 matches because 8 lies in [5, 10). Two empty ranges at the same
            // place, such as 4..4, match through the equal starts.
            if ((start <= n && n < end) || (n <= start && start < n2) || n == start || n2 == end) {
                overlapping = range;
                break;
            }
        }
        return overlapping != null;
    }

    /**
     * Does nothing when the layout host is in read mode. Otherwise it hands DispatchLambda tag 23
     * carrying the string to the editable's computeIfAbsent. A missing engine or layout host does
     * not stop the dispatch.
     */
    public static final void announceText(final EditableText editableText, final String text) {
        ComposeHelpers.checkParameterNotNull(editableText, "<this>");
        final RenderingEngine engine = RenderingEngine.findEngine(editableText);
        if (engine != null) {
            final TextLayoutHost layoutHost = engine.layoutHost;
            if (layoutHost != null && layoutHost.isReadMode()) {
                return;
            }
        }
        DispatchLambda action = new DispatchLambda(editableText, 23, text);
        ((EditableText2) editableText).computeIfAbsent(action);
    }

    /**
     * Calls the consumer with each selected range's current start and end, in the order
     * getSelection returns them. Nothing is called when the text has no Cursor2.
     */
    public static final void forEachSpanLine(final SpanCharSequence spanCharSequence, final kotlin.jvm.functions.Function2 consumer) {
        ComposeHelpers.checkParameterNotNull(spanCharSequence, "<this>");
        final Cursor2 cursor2 = (Cursor2) spanCharSequence.getComponent(Cursor2.class);
        if (cursor2 == null) {
            return;
        }
        final IntRangeFactory[] selection = cursor2.getSelection();
        final ArrayList<MarkSpan> list = new ArrayList<MarkSpan>(selection.length);
        final SpanDispatcher text = cursor2.text;

        // Mark every selected range first so later ranges follow edits made by the consumer
        for (int i = 0; i < selection.length; ++i) {
            final IntRangeFactory intRangeFactory = selection[i];
            final int start = intRangeFactory.start;
            final int end = ListenerUtils.getEnd(intRangeFactory);

            final MarkSpan markSpan = new MarkSpan();
            text.update(markSpan, start, end, 64);
            list.add(markSpan);
        }

        for (final MarkSpan markSpan2 : list) {
            // Each marker is read and removed just before its consumer call, so the positions
            // passed on include every edit made by earlier calls. A marker with no span record is
            // skipped.
            final SpanRecordView textBuffer = text.getSpanRecord(markSpan2);
            if (textBuffer == null) {
                continue;
            }
            SpanHandle spanHandle = textBuffer.span;
            final int start = spanHandle.start;
            final int end = spanHandle.end;
            text.remove(markSpan2);
            consumer.invoke(start, end);
        }
    }

    /**
     * Visits every Cursor2 component of the text. When there are none, it instead places a
     * collapsed cursor at index 0 with downstream affinity and visits nothing.
     */
    public static final void forEachState(SpanDispatcher spanDispatcher, final StateVisitor stateVisitor) {
        List list = o9.n_2.w1(spanDispatcher.getComponents(Cursor2.class));
        if (list.isEmpty()) {
            setCursor(spanDispatcher, TextIndex.encode(0, Affinity.DOWNSTREAM));
        } else {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                stateVisitor.visit((Cursor2) iterator.next());
            }
        }
    }

    /**
     * Reads the first clipboard item as text, wraps it in a TextClip, and passes it with each
     * selected range to PasteLambda tag 4. A missing engine, layout host, bridge, clip or item
     * returns before any range is visited.
     */
    public static final void pasteText(EditableText text) {
        ComposeHelpers.checkParameterNotNull(text, "<this>");

        final RenderingEngine engine = RenderingEngine.findEngine(text);
        if (engine == null) {
            return;
        }
        final TextLayoutHost textStack = engine.layoutHost;
        if (textStack == null) {
            return;
        }
        final ClipboardHelper clipboardHelper = ((AndroidTextPlatform) textStack.host).bridge;
        if (clipboardHelper == null) {
            return;
        }
        ClipData primaryClip = clipboardHelper.clipboard.getPrimaryClip();
        TextClip textClip;

        if (primaryClip == null || primaryClip.getItemCount() == 0) {
            textClip = null;
        } else {
            // Only item 0 is used. coerceToText turns the item into a CharSequence using the
            // owner's context, and u0_2.h0 converts that into the SpanText the TextClip needs.
            final CharSequence value = primaryClip.getItemAt(0).coerceToText(clipboardHelper.owner.context);
            ComposeHelpers.checkValueNotNull(value, "coerceToText(...)");
            final SpanCharSequence styledText = u0_2.h0(value);
            textClip = new TextClip((SpanText) styledText);
        }
        if (!(textClip instanceof TextClip)) {
            textClip = null;
        }
        if (textClip == null) {
            return;
        }
        // A single flag object that starts as true is shared by the PasteLambda across all
        // selected ranges.
        final g9.p_2 booleanRef = new g9.p_2();
        booleanRef.l = true;
        forEachSpanLine(text, new PasteLambda(booleanRef, text, textClip, 4));
    }

    /**
     * Selects from an edge of the bidi run at index 0 to an edge of the run at the text's length,
     * passing the smaller index first with validate false.
     */
    public static final void selectAll(SpanDispatcher text) {
        ComposeHelpers.checkParameterNotNull(text, "<this>");

        final BidiRun bidi = u0_2.y(text, 0);
        int runStart;
        if (bidi.isRtl()) {
            // Inside this branch isRtl() is already true, so startEdge is always called with 0.
            runStart = bidi.startEdge(bidi.isRtl() ? 0 : bidi.lastIndex());
        } else {
            runStart = bidi.endEdge(bidi.isLtr() ? 0 : bidi.lastIndex());
        }
        final BidiRun bidi2 = u0_2.y(text, text.length());
        int runEnd;
        if (bidi2.isRtl()) {
            runEnd = bidi2.endEdge(bidi2.isLtr() ? 0 : bidi2.lastIndex());
        } else {
            runEnd = bidi2.startEdge(bidi2.isRtl() ? 0 : bidi2.lastIndex());
        }
        // Plain indices are compared, so edges that come out reversed are swapped; for example, a
        // start edge at index 9 and an end edge at 0 become setSelection(0, 9).
        if (TextIndex.getIndex(runStart) < TextIndex.getIndex(runEnd)) {
            setSelection(text, runStart, runEnd, false);
        } else {
            setSelection(text, runEnd, runStart, false);
        }
    }

    /**
     * Sequences that are not a SpanDispatcher are ignored. A null index passes null start and end
     * to updateSelection with mask 28, which has the 8 bit set and so also drops the anchor.
     */
    public static final void setCursorFrom(final CharSequence charSequence, final TextIndex charIndex) {
        ComposeHelpers.checkParameterNotNull(charSequence, "$this$cursor");
        if (charSequence instanceof SpanDispatcher) {
            if (charIndex != null) {
                setCursor((SpanDispatcher) charSequence, charIndex.index);
            }
            else {
                updateSelection((SpanDispatcher) charSequence, null, null, null, false, 28);
            }
        }
    }

    public static void updateSelection(final SpanDispatcher spanDispatcher, final TextIndex charIndex, final TextIndex charIndex2, final CursorAnchor cursorAnchor, boolean validate, final int mask) {
        // Bit 8 of the mask drops the given anchor
        final CursorAnchor anchor = (mask & 0x8) != 0x0 ? null : cursorAnchor;
        // For example, setSelection passes mask 20, whose 8 bit is clear, so its anchor is kept,
        // while mask 28 discards it. No other mask bit is read here. A text without a Cursor2 gets
        // new Cursor2(spanDispatcher) to apply the selection.
        final Cursor2 cursor2 = (Cursor2) spanDispatcher.getComponent(Cursor2.class);
        (cursor2 == null ? new Cursor2(spanDispatcher) : cursor2).applySelection(charIndex, charIndex2, null, anchor, null, validate);
    }

    /**
     * A cursor is an empty selection: start and end are both n, and validate is true.
     */
    public static final void setCursor(final SpanDispatcher spanDispatcher, final int n) {
        ComposeHelpers.checkParameterNotNull(spanDispatcher, "$this$setCursor");
        setSelection(spanDispatcher, n, n, true);
    }

    /**
     * The anchor records which single end changed. If only the start differs from the current
     * selection the anchor is START, and if only the end differs it is END; for example, 4..9
     * moved to 2..9 gives START and 4..9 moved to 4..12 gives END. When both ends change, or
     * neither does, the anchor is null.
     */
    public static final void setSelection(final SpanDispatcher spanDispatcher, final int n, final int n2, final boolean b) {
        ComposeHelpers.checkParameterNotNull(spanDispatcher, "$this$setSelection");

        final CursorAnchor cursorAnchor;

        final TextIndex selectionStart = getSelectionStart(spanDispatcher);
        final TextIndex selectionEnd = getSelectionEnd(spanDispatcher);
        if (!TextIndex.equalsImpl(n, selectionStart) && TextIndex.equalsImpl(n2, selectionEnd)) {
            cursorAnchor = CursorAnchor.START;
        }
        else if (TextIndex.equalsImpl(n, selectionStart) && !TextIndex.equalsImpl(n2, selectionEnd)) {
            cursorAnchor = CursorAnchor.END;
        }
        else {
            cursorAnchor = null;
        }
        updateSelection(spanDispatcher, new TextIndex(n), new TextIndex(n2), cursorAnchor, b, 20);
    }
}
