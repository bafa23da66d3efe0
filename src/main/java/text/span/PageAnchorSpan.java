/*
 * Anchor span that accepts only the page kind and supplies a size-tracking renderer for the given
 * layout context.
 */
package text.span;

import app.rendering.Renderer;
import app.rendering.SizeTrackingRenderer;
import app.rendering.TextLayoutHost;
import app.text.SpanDispatcher;
import helpers.ComposeHelpers;

public final class PageAnchorSpan extends Anchor implements SpanRendererProvider {
    public final AnchorType anchorType;

    public PageAnchorSpan(AnchorType anchorType) {
        this.anchorType = anchorType;
        int ordinal = anchorType.ordinal();
        // Ordinals 1 and 2 are PARAGRAPH_ANCHOR and CHARACTER_ANCHOR, so only PAGE_ANCHOR
        // survives; a null type throws NullPointerException at ordinal().
        if (ordinal == 1 || ordinal == 2) {
            throw new IllegalArgumentException("Invalid type " + anchorType);
        }
    }

    @Override
    public final AnchorType getKind() {
        return this.anchorType;
    }

    @Override
    public final Renderer createRenderer(TextLayoutHost context, SpanDispatcher text) {
        ComposeHelpers.checkNotNullParameter(context, "context");
        return new SizeTrackingRenderer(context);
    }
}
