/*
 * A shared span that reacts to edits of spanned text. Span insertions, changes and removals are
 * each passed, with the text and span, to the matching ComposableFunctions notify call. A text
 * change, or an edit start that is not a selection edit, calls u0_2.d0 with the text and one more
 * than u0_2.F of it. Both onEditEnd overloads and the offset-based onEditStart do nothing beyond a
 * not-null check in one of them.
 */
package app.text;

import androidx.lifecycle.u0_2;
import common.ComposeHelpers;
import spanwatch.ComposableFunctions;
import text.span.BaseSpan;
import text.span.SpanMarker2;
import text.span.SpanWatcher;
import text.span.TextChangeListener;

public final class NoOpSpanWatcher extends BaseSpan implements
        SpanWatcher,
        TextChangeListener,
        SpanMarker2 {

    /**
     * The one shared instance; NoOpSpanWatcher itself declares no other fields, so the same object
     * serves every text.
     */
    public static final NoOpSpanWatcher INSTANCE = new NoOpSpanWatcher();

    @Override
    public final int getSpanFlags() {
        return -100663225;
    }

    @Override
    public final void onEditEnd(EditableText text) {
    }

    @Override
    public final void onTextChanged(
            EditableText text,
            int changeStart,
            int changeEnd,
            int lengthAfter
    ) {
        ComposeHelpers.checkNotNullParameter(text, "text");

        // Runs for every text change whatever the offsets, so each change adds one to the value
        // that u0_2.F reads.
        u0_2.d0(text, u0_2.F(text) + 1);
        u0_2.F(text);
    }

    @Override
    public final void onSpanChanged(
            SpanDispatcher text,
            BaseSpan span,
            int s,
            int e,
            int oldStart,
            int oldEnd,
            int startFlags,
            int endFlags,
            boolean isSelectionSpan
    ) {
        ComposableFunctions.notifyChanged(text, span);
    }

    @Override
    public final void onSpanInserted(
            SpanDispatcher text,
            BaseSpan span,
            int start,
            int end,
            int flags,
            boolean isSelectionSpan
    ) {
        ComposableFunctions.notifyInserted(text, span);
    }

    @Override
    public final void onSpanRemoved(
            SpanDispatcher text,
            BaseSpan span,
            int start,
            int end,
            int flags,
            boolean isSelectionSpan
    ) {
        ComposableFunctions.notifyRemoved(text, span);
    }

    @Override
    public final void onEditStart(
            EditableText text,
            int offset,
            int oldFlags,
            int newFlags
    ) {
    }

    @Override
    public final void onEditStart(SpanDispatcher text, boolean isSelectionEdit) {
        ComposeHelpers.checkNotNullParameter(text, "text");
        // Selection-only edits are skipped, so moving the selection never reaches u0_2.d0; other
        // edits take the same step as onTextChanged.
        if (!isSelectionEdit) {
            u0_2.d0(text, u0_2.F(text) + 1);
            u0_2.F(text);
        }
    }

    @Override
    public final void onEditEnd(SpanDispatcher text, boolean isSelectionEdit) {
        ComposeHelpers.checkNotNullParameter(text, "text");
    }
}
