package text.span;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import actions.IndexedAction;
import app.dispatch.DispatchLambda;
import app.text.EditableText;
import app.text.SpanDispatcher;
import app.util.ComposeHelpers;
import cursor.CursorAware;

public final class ItemSpan extends NumberSpan implements CursorAware {

    public final ListItemSpan item;

    public ItemSpan(@NonNull ListItemSpan item) {
        // Numbering, prefix and postfix all come from the item's format at the item's level.
        super(item.format.levelAt(item.level).numbering, item.format.levelAt(item.level).prefix, item.format.levelAt(item.level).postfix, new IndexedAction(23, item));
        ComposeHelpers.checkNotNull(item, "item");
        this.item = item;
    }

    /**
     * Two item spans are equal when their list items are equal, and hash alike then.
     */
    @Override
    public final boolean equals(@Nullable Object listItem) {
        ItemSpan listItem2 = listItem instanceof ItemSpan ? (ItemSpan) listItem : null;
        return listItem2 != null && ComposeHelpers.isEqual(this.item, listItem2.item);
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public void onMoved(@NonNull SpanDispatcher text, int charPos, int charSequence, boolean fromOps) {
        ComposeHelpers.checkNotNull(text, "text");
        EditableText textEdit = text instanceof EditableText ? (EditableText) text : null;
        // Only editable texts are re-anchored. A start of -1 means the item is not in the text,
        // and nothing happens.
        if (textEdit != null) {
            int spanStart = text.getSpanStart(this.item);
            if (spanStart != -1 && spanStart != charPos) {
                attachAnchor(textEdit, spanStart, false);
            }
        }
    }

    @Override
    public final void onRemoved(SpanDispatcher text, boolean fromOps) {
        ComposeHelpers.checkNotNull(text, "text");
        // Work on removal waits until the dispatcher's detach callback.
        DispatchLambda dt = new DispatchLambda(text, 26, this);
        text.setOnDetached(dt);
    }
}
