package app.rendering;

import app.layout.PaintStyle;
import style.TextDecoration;
import text.span.StyleSpan;

/**
 * Holds an inline renderer and an optional paint style.
 */
public final class InlineFragment extends FragmentBase {
  public final Renderer span;
  // null when the style value is 0
  public final PaintStyle bounds;

  public InlineFragment(StyleSpan inline, Renderer inlineRenderer, int upstreamStyles) {
    this.span = inlineRenderer;

    // A PaintStyle is allocated only when TextDecoration.contains reports false for 0.
    if (!TextDecoration.contains(upstreamStyles, 0)) {
      this.bounds = new PaintStyle();
      this.bounds.style = upstreamStyles;
    } else {
      this.bounds = null;
    }
  }
}
