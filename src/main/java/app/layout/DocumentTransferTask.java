/*
 * Bundles several unrelated actions into one object whose integer variant picks the branch to run,
 * with the three Object fields cast to whatever types that branch expects. Calling c() runs the
 * action. Variants 0, 1 and 8 compute and return a value in c() itself, while every other variant
 * runs execute() for its side effects and returns v8.m_2.a. The branches cover child layout node
 * bookkeeping around a call on second, span removal callbacks, popup display, list marker
 * invalidation, navigation, backup restore messages and undo recording.
 */
package app.layout;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import b0.n0_2;

import app.backup.BackupMode;
import app.backup.BackupScreenKt;
import app.backup.BackupViewModel;

import com.daltalin.writer.R;

import app.cursor.CursorDrawer;

import text.span.EditAction;
import text.span.ListItemSpan;
import text.span.MarkSpan;
import text.span.UndoManager;

import editor.EditorContainer;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import n0.e1_2;
import n0.i3_2;

import app.rendering.InlineRendererController;
import app.rendering.ListMarkerRenderer;
import app.rendering.Renderer;

import cursor.SelectionUtils;

import app.settings.NavigableContent;

import t1.l0_2;
import t1.o0_2;
import t1.r0_2;
import t1.s0_2;

import app.text.DragEvent;
import app.text.EditableText;
import app.text.SpanCharSequence;
import app.text.SpanDispatcher;
import app.text.SpanHandle;
import app.text.SpanRecordView;
import app.text.SpanRunData;
import app.text.StartDragPoint;

/**
 * A field holding the wrong type for its variant fails with ClassCastException only when that
 * branch runs, not at construction.
 */
public final class DocumentTransferTask extends g9.h_2 implements f9.a_2 {
    /**
     * Variants 0 to 11 have their own branches; any other value falls to the default branch of
     * execute().
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Callers must pass first, second and third in the order and types that the chosen variant's
     * casts expect.
     */
    public DocumentTransferTask(Object first, Object second, Object third, int variant) {
        super(0);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes variant 11 and reorders the arguments so that stateValue becomes first, function0
     * second and context third, which is what case 11 casts them to.
     */
    public DocumentTransferTask(f9.a_2 function0, Context context, i3_2 stateValue) {
        super(0);
        this.variant = 11;
        this.first = stateValue;
        this.second = function0;
        this.third = context;
    }

    /**
     * Holds the side-effect branches; variants 0, 1 and 8 have no case here and would reach the
     * default branch if execute() were called directly.
     */
    public final void execute() {
        switch (this.variant) {
            case 2:
                l0_2 delegate = (l0_2) this.first;
                o0_2 document2 = delegate.H;
                // For each child, the old s moves into r and s is set to Integer.MAX_VALUE, so
                // after the call on second a child whose s is still MAX_VALUE can be told apart.
                // With s = 3 before, r becomes 3; if s is still MAX_VALUE afterwards, f0() runs on
                // that child.
                document2.j = 0;
                p0.i_2 children = document2.a.t();
                int childCount = children.n;
                // The do-while body always runs at least once, so this guard keeps an empty child
                // list from reading content[0].
                if (childCount > 0) {
                    Object[] content = children.l;
                    int index = 0;
                    do {
                        l0_2 child = ((androidx.compose.ui.node.a_2) content[index]).I.p;
                        w6.d_2.V(child);
                        child.r = child.s;
                        child.s = Integer.MAX_VALUE;
                        if (child.t == 2) {
                            child.t = 3;
                        }
                        index++;
                    } while (index < childCount);
                }
                delegate.B(t1.f_2.o);
                r0_2 lookahead = delegate.C().S;
                // Each node's r takes lookahead.r just before i0().d() and is set back to false
                // just after, so the flag holds only for that call.
                if (lookahead != null) {
                    boolean placing = lookahead.r;
                    List nodes = ((o0_2) this.third).a.m();
                    int size = nodes.size();
                    for (int nodeIndex = 0; nodeIndex < size; nodeIndex++) {
                        r0_2 nodeLookahead = ((androidx.compose.ui.node.a_2) nodes.get(nodeIndex)).H.c.w0();
                        if (nodeLookahead != null) {
                            nodeLookahead.r = placing;
                        }
                    }
                }
                ((s0_2) this.second).i0().d();
                // S is read again after the call rather than reusing lookahead.
                if (delegate.C().S != null) {
                    List nodes2 = ((o0_2) this.third).a.m();
                    int size2 = nodes2.size();
                    for (int nodeIndex2 = 0; nodeIndex2 < size2; nodeIndex2++) {
                        r0_2 nodeLookahead2 = ((androidx.compose.ui.node.a_2) nodes2.get(nodeIndex2)).H.c.w0();
                        if (nodeLookahead2 != null) {
                            nodeLookahead2.r = false;
                        }
                    }
                }
                p0.i_2 children2 = delegate.H.a.t();
                int childCount2 = children2.n;
                if (childCount2 > 0) {
                    Object[] content2 = children2.l;
                    int index2 = 0;
                    do {
                        l0_2 child2 = ((androidx.compose.ui.node.a_2) content2[index2]).I.p;
                        w6.d_2.V(child2);
                        int previous = child2.r;
                        int current = child2.s;
                        // A child whose s was already MAX_VALUE before the pass has r equal to s,
                        // so f0() is skipped for it.
                        if (previous != current && current == Integer.MAX_VALUE) {
                            child2.f0();
                        }
                        index2++;
                    } while (index2 < childCount2);
                }
                delegate.B(t1.f_2.p);
                return;
            case 3:
                View view = (u1.a_2) this.first;
                // Removes the attach-state listener from the view first, then removes listener
                // from the collection that c7.a_2.D0 returns for the same view.
                view.removeOnAttachStateChangeListener((l.f_2) this.second);
                b.b_2 listener = (b.b_2) this.third;
                w6.d_2.Y(listener, "listener");
                c7.a_2.D0(view).a.remove(listener);
                return;
            case 4:
                EditableText editable = (EditableText) (CharSequence) this.first;
                MarkSpan markSpan = (MarkSpan) this.second;
                // The span's range is read before remove, because the callback needs the start and
                // end; if the span is not found, nothing is removed and the callback is not
                // called.
                SpanRecordView markRecord = editable.findSpan(markSpan);
                if (markRecord != null) {
                    SpanHandle markHandle = markRecord.span;
                    int markStart = markHandle.start;
                    int markEnd = markHandle.end;
                    editable.remove(markSpan);
                    ((f9.e_2) this.third).j(markStart, markEnd);
                }
                return;
            case 5:
                // Removing the entry from the map means a second run for the same key finds null
                // and does nothing.
                SpanRunData spanRunData = (SpanRunData) ((Map) this.first).remove(this.second);
                if (spanRunData != null) {
                    CharSequence charSequence = (CharSequence) this.third;
                    Integer start = 0;
                    Integer end = 0;
                    // The range comes from one of three places. A plain CharSequence uses the
                    // stored start and end. An EditableText without a mark uses 0 to its length,
                    // so a length of 12 gives (0, 12). With a mark, the mark's current range is
                    // used and the mark is removed.
                    if (!(charSequence instanceof EditableText)) {
                        start = Integer.valueOf(spanRunData.start);
                        end = Integer.valueOf(spanRunData.end);
                    } else if (spanRunData.mark == null) {
                        end = Integer.valueOf(charSequence.length());
                    } else {
                        SpanRecordView record = ((SpanDispatcher) charSequence).findSpan(spanRunData.mark);
                        if (record == null) {
                            // A mark that is no longer attached ends the run without calling
                            // block.
                            return;
                        }
                        SpanHandle spanHandle = record.span;
                        Integer spanStart = Integer.valueOf(spanHandle.start);
                        end = Integer.valueOf(spanHandle.end);
                        start = spanStart;
                        ((SpanDispatcher) charSequence).remove(spanRunData.mark);
                    }
                    spanRunData.block.j(start, end);
                    return;
                }
                return;
            case 6:
                app.text.GestureEvent event = (app.text.GestureEvent) this.first;
                // The popup is shown only when the event is neither a StartDragPoint nor a
                // DragEvent and a selection is active.
                if ((event instanceof StartDragPoint) || (event instanceof DragEvent) || !SelectionUtils.isSelectionActive((SpanDispatcher) this.second)) {
                    return;
                }
                CursorDrawer cursorDrawer = (CursorDrawer) this.third;
                EditorContainer editorContainer = cursorDrawer.popup;
                // Showing is skipped when a popup already exists and is showing, so repeated
                // events do not show it again.
                if (editorContainer == null || !editorContainer.isShowing()) {
                    cursorDrawer.showPopup();
                    return;
                }
                return;
            case 7:
                kotlin.sequences.Sequence spans = ((SpanCharSequence) this.first).getSpansOfType(ListItemSpan.class);
                ListItemSpan listItemSpan = (ListItemSpan) this.second;
                InlineRendererController inlineRendererController = (InlineRendererController) this.third;
                Iterator it = spans.iterator();
                // Every ListItemSpan sharing the listId of second gets its renderer's measure
                // invalidated, second included when it appears in the sequence; spans with no
                // renderer are skipped.
                while (it.hasNext()) {
                    ListItemSpan listItemSpan2 = (ListItemSpan) it.next();
                    w6.d_2.Y(listItemSpan2, "other");
                    if (listItemSpan.listId == listItemSpan2.listId) {
                        Renderer renderer = (ListMarkerRenderer) inlineRendererController.getRendererFor(listItemSpan2.tracker);
                        if (renderer != null) {
                            renderer.invalidateMeasure(false);
                        }
                    }
                }
                return;
            case 9:
                f4.n_2 navigator = (f4.z_2) this.first;
                String name = ((NavigableContent) this.second).name;
                w6.d_2.X(name, "<get-name>(...)");
                // Passes second's name, together with a new o1.o0_2 built around third, to first's
                // i.
                navigator.i(name, new o1.o0_2(29, (NavigableContent) this.third));
                return;
            case 10:
                Context context = (Context) this.first;
                InputStream openInputStream;
                try {
                    // If the URI cannot be opened, the FileNotFoundException propagates unchecked
                    // through rethrow instead of being handled here.
                    openInputStream = context.getContentResolver().openInputStream((Uri) this.second);
                } catch (FileNotFoundException e) {
                    // rethrow never returns, but writing throw before it lets the compiler see
                    // openInputStream as assigned on every path below.
                    throw rethrow(e);
                }
                if (openInputStream != null) {
                    ((BackupViewModel) this.third).restore(context, openInputStream);
                    return;
                } else {
                    // A null stream from the resolver is reported with message_restoration_failed
                    // through w6.d_2.t1, and restore is not attempted.
                    w6.d_2.t1(context, R.string.message_restoration_failed);
                    return;
                }
            case 11:
                i3_2 stateValue = (i3_2) this.first;
                // Reading the field makes sure the backup screen's statics are initialized.
                SimpleDateFormat simpleDateFormat = BackupScreenKt.backupDateFormat;
                BackupMode backupMode = (BackupMode) stateValue.getValue();
                // A null mode calls second's c(); BACKUP and RESTORE each show their own message,
                // and any other mode does nothing.
                if (backupMode == null) {
                    ((f9.a_2) this.second).c();
                    return;
                }
                switch (backupMode) {
                    case BACKUP:
                        w6.d_2.t1((Context) this.third, R.string.message_backing_up_documents);
                        return;
                    case RESTORE:
                        w6.d_2.t1((Context) this.third, R.string.message_restoring_documents);
                        return;
                    default:
                        return;
                }
            default:
                ((f9.c_2) this.first).n(((e1_2) this.third).getValue());
                ((f9.a_2) this.second).c();
                return;
        }
    }

    @Override
    public final Object c() {
        switch (this.variant) {
            case 0:
                ListContent listContent = (ListContent) ((i3_2) this.first).getValue();
                ListState listState = (ListState) this.second;
                // Builds a new ItemProviderImpl on each call from the current list content and the
                // range held in listState.position.rangeState.
                return new ItemProviderImpl(listState, listContent, (ItemScope) this.third, new n0_2((m9.d_2) listState.position.rangeState.getValue(), listContent));
            case 1:
                c0.m_2 responder = (c0.m_2) this.first;
                // A null rect from v0 is returned unchanged, with no placement check.
                e1.d_2 rect = c0.m_2.v0(responder, (r1.s_2) this.second, (f9.a_2) this.third);
                if (rect != null) {
                    x.s_2 requesterNode = (x.s_2) responder.A;
                    // Throws if requesterNode.H still equals 0L, meaning the parents have not been
                    // placed yet.
                    if (m2.k_2.a(requesterNode.H, 0L)) {
                        throw new IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.".toString());
                    }
                    long offset = requesterNode.y0(requesterNode.H, rect);
                    // Shifts the rect by the negated offset from y0, so an offset of (10, 20)
                    // moves it by (-10, -20).
                    rect = rect.f(v9.a0_2.h(-e1.c_2.d(offset), -e1.c_2.e(offset)));
                }
                return rect;
            case 2:
                execute();
                return v8.m_2.a;
            case 3:
                execute();
                return v8.m_2.a;
            case 4:
                execute();
                return v8.m_2.a;
            case 5:
                execute();
                return v8.m_2.a;
            case 6:
                execute();
                return v8.m_2.a;
            case 7:
                execute();
                return v8.m_2.a;
            case 8:
                boolean added;
                try {
                    ((UndoManager) this.first).setStopped(true);
                    // Each action is replaced in place by its reverse(), from the last index down
                    // to 0. The array object in second is changed, not a copy.
                    for (int length = ((EditAction[]) this.second).length - 1; -1 < length; length--) {
                        ((EditAction[]) this.second)[length] = ((EditAction[]) this.second)[length].reverse();
                    }
                    e9.j_2.O1((EditAction[]) this.second);
                    added = ((LinkedList) this.third).add((EditAction[]) this.second);
                } catch (Throwable th) {
                    ((UndoManager) this.first).setStopped(false);
                    throw th;
                }
                ((UndoManager) this.first).setStopped(false);
                // Returns the LinkedList add result after recording has been turned back on.
                return Boolean.valueOf(added);
            case 9:
                execute();
                return v8.m_2.a;
            case 10:
                execute();
                return v8.m_2.a;
            case 11:
                execute();
                return v8.m_2.a;
            default:
                execute();
                return v8.m_2.a;
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
