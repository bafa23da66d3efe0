/*
 * Anchor span for paragraph or character anchoring that builds a new size-tracking renderer each
 * time its layout is requested.
 */
package text.span;

import app.rendering.Renderer;
import app.rendering.SizeTrackingRenderer;
import app.rendering.TextLayoutHost;
import app.text.SpanDispatcher;
import helpers.ComposeHelpers;

public final class ParagraphAnchorSpan extends Anchor implements StyleSpan {
    public final AnchorType anchorType;

    public ParagraphAnchorSpan(AnchorType anchorType) {
        this.anchorType = anchorType;
        // Ordinal 0 is PAGE_ANCHOR, the only kind rejected here; this is the complement of
        // PageAnchorSpan's check.
        if (anchorType.ordinal() == 0) {
            throw new IllegalArgumentException("Invalid type " + anchorType);
        }
    }

    @Override
    public final AnchorType getKind() {
        return this.anchorType;
    }

    @Override
    public final Renderer createLayout(TextLayoutHost context, SpanDispatcher text) {
        ComposeHelpers.checkNotNullParameter(context, "context");
        return new SizeTrackingRenderer(context);
    }
}
