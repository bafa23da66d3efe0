package text.span;

import app.text.ChangeIds;
import app.text.SpanDispatcher;
import helpers.ComposeHelpers;

public final class AnchorSpanListener extends BaseSpan implements SpanMarker2 {
    public final Anchor anchor;

    public AnchorSpanListener(Anchor anchor) {
        this.anchor = anchor;
    }

    @Override
    public final void onRemoved(SpanDispatcher text, boolean canIgnore) {
        ComposeHelpers.checkNotNullParameter(text, "text");
        // Only paragraph anchors react, and only when canIgnore is true.
        if (!canIgnore || this.anchor.getKind() != AnchorType.PARAGRAPH_ANCHOR) {
            return;
        }
        int spanStart = text.getSpanStart(this.anchor);
        // A start of -1 means the anchor is not attached, so nothing moves.
        if (spanStart != -1) {
            int e = ChangeIds.findParagraphStart(spanStart, text);
            // The anchor moves to the position before its paragraph start, clamped to 0. For
            // example, a paragraph starting at 10 gives 9.
            int i = e - 1;
            if (i < 0) {
                i = 0;
            }
            this.anchor.updateAnchor(text, i);
        }
    }

    @Override
    public final void onMoved(SpanDispatcher text, int start, int end, boolean canIgnore) {
        ComposeHelpers.checkNotNullParameter(text, "text");
        if (!canIgnore || this.anchor.getKind() != AnchorType.CHARACTER_ANCHOR) {
            return;
        }
        int spanStart = text.getSpanStart(this.anchor);
        // Only anchors starting before the listener's new start are moved.
        if (spanStart != -1 && spanStart < start) {
            int i = start - 1;
            int i2 = -1;
            // Walk back from the position before start towards the span start
            search:
            {
                // Walks back from start - 1. Reaching spanStart first leaves i2 at
                // spanStart. Hitting a break leaves i2 just after that break.
                if (spanStart <= i) {
                    i2 = i;
                    int previous = -1;
                    for (; !ChangeIds.isParagraphBreak(i2, text); i2--) {
                        if (i2 == spanStart) {
                            break search;
                        }
                        previous = i2;
                    }
                    i2 = previous;
                }
            }
            // If start - 1 is itself a break, the anchor goes to start. The walk's -1
            // result in that case is never used.
            if (ChangeIds.isParagraphBreak(i, text)) {
                this.anchor.updateAnchor(text, start);
            } else {
                this.anchor.updateAnchor(text, i2);
            }
        }
    }
}
