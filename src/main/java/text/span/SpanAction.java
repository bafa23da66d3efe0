/*
 * Span-change action on one text that must hold at least one change. reverse builds a new action
 * over the same text by passing each change's new start, end and flags ahead of its old ones.
 * Equality and hash combine the text and the change list.
 */
package text.span;

import actions.IndexedAction;
import app.text.SpanDispatcher;
import collections.CollectionUtils;
import helpers.ComposeHelpers;
import iterables.IterableUtils;

import java.util.ArrayList;
import java.util.List;

public final class SpanAction extends EditAction {
    public final SpanDispatcher text;
    public final List<SpanChange> changes;

    /**
     * The list must be non-empty, and a null list fails at isEmpty with NullPointerException; the
     * list is stored as given.
     */
    public SpanAction(SpanDispatcher spanDispatcher, List<SpanChange> list) {
        ComposeHelpers.checkNotNullParameter(spanDispatcher, "text");
        this.text = spanDispatcher;
        this.changes = list;
        if (!(!list.isEmpty())) {
            throw new IllegalArgumentException("The changes can't be empty".toString());
        }
    }

    @Override
    public final SpanAction reverse() {
        this.text.findFirst(new IndexedAction(26, this));
        List<SpanChange> list = this.changes;
        // Presized from the change list; because the constructor forbade an empty list, the
        // rebuilt list is non-empty too and the new action's constructor check passes.
        ArrayList arrayList = new ArrayList(IterableUtils.sizeOrDefault(list));
        for (SpanChange spanChange : list) {
            BaseSpan baseSpan = spanChange.span;
            int i = spanChange.newStart;
            int i2 = spanChange.newEnd;
            int i3 = spanChange.newFlags;
            int i4 = spanChange.oldStart;
            int i5 = spanChange.oldEnd;
            int i6 = spanChange.oldFlags;
            ComposeHelpers.checkNotNullParameter(baseSpan, "span");
            // Each span object is reused as is; the new triple of start, end and flags goes first
            // and the old triple last.
            arrayList.add(new SpanChange(baseSpan, i, i2, i3, i4, i5, i6));
        }
        return new SpanAction(this.text, CollectionUtils.toList(arrayList));
    }

    @Override
    public final SpanDispatcher getText() {
        return this.text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SpanAction) && ComposeHelpers.areEqual(this.text, ((SpanAction) obj).text) && ComposeHelpers.areEqual(this.changes, ((SpanAction) obj).changes);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the text's hash plus the changes' hash, mirroring equals, which
        // compares exactly those two.
        return this.changes.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SpanAction(text=" + this.text + ", changes=" + this.changes + ")";
    }
}
