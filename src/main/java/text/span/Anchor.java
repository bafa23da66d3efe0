/*
 * Anchor is an abstract span whose kind decides where it sits in the text. Attach, move and
 * removal all funnel into updateAnchor. For a live position, updateAnchor works out where the
 * anchor itself goes, which flags it carries, and a range for its handler span. It passes each
 * placement to u0_2.X under the anchor key or the mark key, with an AnchorUpdate that applies it.
 * For removal, it hands DeferredSpanAction objects to u0_2.Y instead. Equality and hash depend
 * only on the kind, so two anchors of the same kind count as equal.
 */
package text.span;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.u0_2;
import app.lang.NoBranchMatchedException;
import app.text.SpanDispatcher;
import app.text.SpanRecordView;
import app.text.SpanRunData;
import app.text.TextPositions;
import app.util.ComposeHelpers;

public abstract class Anchor extends BaseSpan implements Anchorable {

    /**
     * getSpanFlags returns this value unchanged, so every Anchor reports the same flags.
     */
    public final int typeId = 838861056;
    /**
     * A second span owned by this anchor; updateAnchor places it over the range [pos1, pos2)
     * through an AnchorUpdate of kind 1.
     */
    public final AnchorSpanListener handler = new AnchorSpanListener(this);

    public abstract AnchorType getKind();

    @Override
    public int getSpanFlags() {
        return typeId;
    }

    @Override
    public void onAttached(@NonNull SpanDispatcher text, int startOffset, int textLast) {
        ComposeHelpers.checkNotNull(text, "text");
        // Only the start offset is used as the anchor position; textLast is ignored.
        updateAnchor(text, startOffset);
    }

    @Override
    public final boolean equals(@Nullable Object anchor) {
        Anchor anchor2 = anchor instanceof Anchor ? (Anchor) anchor : null;
        // Two distinct anchors of the same kind are equal, and hashCode below agrees with this.
        return anchor2 != null && getKind() == anchor2.getKind();
    }

    @Override
    public final int hashCode() {
        return getKind().hashCode();
    }

    @Override
    public void onMoved(@NonNull SpanDispatcher text, int charPos, int state, boolean fromOps) {
        ComposeHelpers.checkNotNull(text, "text");
        updateAnchor(text, charPos);
    }

    @Override
    public void onRemoved(@NonNull SpanDispatcher text, boolean fromOps) {
        ComposeHelpers.checkNotNull(text, "text");
        // The value -1 tells updateAnchor to take the removal branch.
        updateAnchor(text, -1);
    }

    /**
     * charPos -1 means the anchor was removed, and both keys get deferred actions. Otherwise the
     * anchor position and flags and the handler range [pos1, pos2) follow from the kind's ordinal.
     */
    public final void updateAnchor(SpanDispatcher text, int charPos) {
        DeferredSpanAction function;

        // Removal queues DeferredSpanAction 0 under the anchor key and 1 under the mark key, and
        // returns before any position is worked out.
        if (charPos == -1) {
            DeferredSpanAction dr = new DeferredSpanAction(0, text, this);
            u0_2.Y(text, "com.daltalin.text.anchor.key.anchor", dr);
            function = new DeferredSpanAction(1, text, this);
            u0_2.Y(text, "com.daltalin.text.anchor.key.mark", function);
            return;
        }

        // A pos1 and pos2 of -1 mean the handler gets no range.
        int pos2 = -1;
        int pos1 = -1;
        int flags = 0;

        int ordinal = getKind().ordinal();
        // Kind ordinal 0 pins the anchor at offset 0 with flags 1 and gives the handler no range.
        if (ordinal == 0) {
            charPos = 0;
            flags = 1;
        } else if (ordinal == 2) {
            pos2 = pos1 = charPos;
            flags = 1;
        } else if (ordinal != 1) {
            throw new NoBranchMatchedException();
        } else {
            // Positions off a boundary move to just before their boundary index.
            if (charPos == 0) {
                flags = 1;
            } else if (!TextPositions.isBoundary(charPos, text)) {
                // For example, if charPos 7 is not a boundary and boundaryIndex returns 3, the
                // call recurses with 2; a result of 0 is clamped so the recursion uses 0.
                int boundaryIndex = TextPositions.boundaryIndex(charPos, text) - 1;
                if (boundaryIndex < 0) {
                    boundaryIndex = 0;
                }
                updateAnchor(text, boundaryIndex);
                return;
            } else {
                flags = 4;
            }
            // On a boundary the handler covers exactly one character, for example [5, 6) for
            // charPos 5.
            if (TextPositions.isBoundary(charPos, text)) {
                pos1 = charPos;
                pos2 = charPos + 1;
                charPos = pos1;
            }
        }

        // A null record means the anchor is not placed, and it compares as start -1 with flags 0.
        SpanRecordView record = text.getSpanFlags(this);

        // The anchor is rescheduled only when its start or flags differ. Otherwise any pending
        // anchor-key entry is dropped from the extras, along with the mark it holds.
        if (charPos != (record != null ? record.span.start : -1) || flags != (record != null ? record.getFlags() : 0)) {
            u0_2.X(text, "com.daltalin.text.anchor.key.anchor", charPos, charPos, flags, new AnchorUpdate(text, this, flags, 0));
        } else {
            SpanRunData spanRunData = (SpanRunData) ComposeHelpers.getSpanExtras(text).remove("com.daltalin.text.anchor.key.anchor");
            if (spanRunData != null) {
                MarkSpan mark = spanRunData.mark;
                if (mark != null) {
                    text.remove(mark);
                }
            }
        }

        SpanRecordView record2 = text.getSpanFlags(this.handler);
        // The handler is likewise rescheduled only when its start or end changed.
        if (pos1 != (record2 != null ? record2.span.start : -1) || pos2 != (record2 != null ? record2.span.end : -1)) {
            // The flags variable is reused here: a range of one or more characters gets 3, and an
            // empty range gets 4.
            if (pos1 != pos2) {
                flags = 3;
            } else {
                flags = 4;
            }

            // When pos1 is -1 only a handler that was already placed gets here, because a null
            // record compares as -1, -1; its removal is queued as DeferredSpanAction 2.
            if (pos1 != -1) {
                u0_2.X(text, "com.daltalin.text.anchor.key.mark", pos1, pos2, flags, new AnchorUpdate(text, this, flags, 1));
            } else {
                function = new DeferredSpanAction(2, text, this);
                u0_2.Y(text, "com.daltalin.text.anchor.key.mark", function);
            }
        }
    }

    @NonNull
    @Override
    public final String toString() {
        return "Anchor[" + getKind() + "]";
    }
}
