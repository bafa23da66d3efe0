/*
 * Keeps a bidirectional range stored in a line node's data in step with that node, and passes span
 * events on its text to shared dispatch helpers. The constructor binds the instance to one text
 * and gets the tree span registered for Void on it. onEditStart rejects any other text, and
 * onAttached always throws, so attaching the span by hand fails. An insert moves the stored range
 * to the node's new bounds, while remove, start and end drop the range.
 */
package text.span;

import app.dispatch.DispatchLambda;
import app.text.BidiRange;
import app.text.SpanDispatcher;
import org.jetbrains.annotations.NotNull;
import textutil.ComposableFunctions;

public final class BidiSpan extends BaseSpan implements SpanVisitor, SpanWatcher, SpanMarker2, ParagraphSpan {
    @NotNull
    public final SpanDispatcher text;
    @NotNull
    public final TreeSpan attachment;
    @NotNull
    public final Class type;
    public final int priority;

    public BidiSpan(@NotNull SpanDispatcher text) {
        w6.d_2.Y(text, "text");
        this.text = text;
        // This fixed priority is what getSpanFlags returns.
        this.priority = 7;
        this.type = Void.class;
        // getOrCreateSpan runs before ensureSpan, and the attachment field keeps the tree span it
        // returns for the Void type.
        this.attachment = TextSpanProvider.getOrCreateSpan(text, Void.class);
        TextSpanProvider.ensureSpan(text, Void.class);
    }

    @Override
    public void onInsert(@NotNull LineNode node) {
        BidiRange bidiRange = (BidiRange) node.data.get("com.daltalin.text.key.bidi");
        if (bidiRange == null) return;
        int start = node.getStart();
        int end = node.getEnd();
        // The node may move but not change length. A stored range of 10..14 with node bounds
        // 20..24 has length 4 on both sides and becomes 20..24; node bounds of 20..25 throw
        // instead.
        if (end - start != bidiRange.end - bidiRange.start) {
            throw new IllegalArgumentException("The length of the range can not be changed".toString());
        }
        bidiRange.start = start;
        bidiRange.end = end;
    }

    @Override
    public void onRemove(@NotNull LineNode node) {
        // Removing the key here and in onStart and onEnd means the range lasts only across
        // insertions.
        node.data.remove("com.daltalin.text.key.bidi");
    }

    @Override
    public void onStart(@NotNull LineNode node) {
        node.data.remove("com.daltalin.text.key.bidi");
    }

    @Override
    public void onEnd(@NotNull LineNode node) {
        node.data.remove("com.daltalin.text.key.bidi");
    }


    @Override
    public int getSpanFlags() {
        return this.priority;
    }

    @Override
    public void onSpanChanged(@NotNull SpanDispatcher text, @NotNull BaseSpan span, int previousStart, int previousEnd, int previousFlags, int start, int end, int flags, boolean overwrite) {
        ComposableFunctions.dispatchSpanChanged(text, span);
    }

    @Override
    public void onSpanInserted(@NotNull SpanDispatcher text, @NotNull BaseSpan span, int start, int end, int flags, boolean overwrite) {
        ComposableFunctions.dispatchSpanInserted(text, span);
    }

    @Override
    public void onSpanRemoved(@NotNull SpanDispatcher text, @NotNull BaseSpan span, int start, int end, int flags, boolean overwrite) {
        ComposableFunctions.dispatchSpanRemoved(text, span);
    }

    @Override
    public void onEditStart(@NotNull SpanDispatcher text, boolean overwrite) {
        w6.d_2.Y(text, "text");
        // The texts are compared by identity. Any text other than the one given to the constructor
        // has this span removed from it before the exception.
        if (this.text != text) {
            text.remove(this);
            throw new IllegalStateException("A TreeSpan shouldn't be manually attached to a text");
        }
    }

    @Override
    public void onEditEnd(@NotNull SpanDispatcher text, boolean overwrite) {
        w6.d_2.Y(text, "text");
    }

    @Override
    public void onAttached(@NotNull SpanDispatcher text, int start, int count) {
        w6.d_2.Y(text, "text");
        // The detach callback is registered before the throw, so it stays set on the text even
        // though attaching fails.
        text.setOnDetached(new DispatchLambda(text, 24, this));

        throw new IllegalStateException("don't attach the span manually, use getInstance() to get an attached instance");
    }

    @NotNull
    @Override
    public Class getType() {
        return this.type;
    }

    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR of its high and low halves, which keeps the hash
        // consistent with identity equality.
        long id = this.getId();
        return (int) (id ^ (id >>> 32));
    }

    public String toString() {
        return "Bidi";
    }
}
