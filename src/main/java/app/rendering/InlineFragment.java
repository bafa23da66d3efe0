package app.rendering;

import app.graphics.PaintStyle;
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

    // A PaintStyle is allocated only for a colour other than NONE.
    if (!TextDecoration.matches(upstreamStyles, TextDecoration.NONE)) {
      this.bounds = new PaintStyle();
      this.bounds.color = upstreamStyles;
    } else {
      this.bounds = null;
    }
  }
}
