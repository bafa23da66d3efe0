/*
 * Watches a text's spans and keeps one renderer per StyleSpan, keyed by the span's id. onAttached
 * binds the controller to a text once and creates renderers for the spans already there. Later
 * insertions add renderers, and removals drop them from the map and detach them from any parent.
 * getRendererFor returns the stored renderer, creating it lazily when the text holds the span but
 * the map does not.
 */
package app.rendering;

import app.collections.LongKeyMap;
import app.text.SpanDispatcher;
import app.util.ComposableFunctions;
import text.span.BaseSpan;
import text.span.ParagraphSpan;
import text.span.SpanMarker2;
import text.span.SpanWatcher;
import text.span.StyleSpan;

public final class InlineRendererController extends BaseSpan
    implements SpanWatcher, ParagraphSpan, SpanMarker2 {

  private static final String ATTRIBUTE_SPAN_KEY =
      "com.daltalin.text.rendering.InlineRendererController.key.inline_span";

  public final TextLayoutHost context;
  public final LongKeyMap spanRenderers;

  // Set once by onAttached
  public SpanDispatcher text;

  /**
   * Whether this controller has already been bound to a text.
   */
  public boolean attached;


  public InlineRendererController(TextLayoutHost context) {
    this.context = context;
    this.spanRenderers = new LongKeyMap();
  }

  /**
   * Needs text, which onAttached sets, so call it only after binding.
   */
  public void attachSpan(StyleSpan inline) {
    Renderer style = inline.createLayout(context, text);
    // Tagging the renderer with its span lets onSpanRemoved check that the renderer it drops was
    // made by attachSpan.
    style.attributes.put(ATTRIBUTE_SPAN_KEY, inline);
    Long id = ((BaseSpan) inline).getId();
    this.spanRenderers.put(id, style);
  }

  public Renderer getRendererFor(StyleSpan span) {
    context.ensureInitialized();

    // A span that is not in the bound text gets no renderer, so none is created or cached for it.
    if (!text.containsSpan(span)) {
      return null;
    }

    var style = (Renderer) spanRenderers.find(((BaseSpan) span).getId());
    if (style != null) {
      return style;
    }
    attachSpan(span);
    return (Renderer) spanRenderers.find(((BaseSpan) span).getId());
  }

  @Override
  public void onSpanChanged(
      SpanDispatcher text,
      BaseSpan what,
      int start,
      int end,
      int start_2,
      int end_2,
      int start_3,
      int end_3,
      boolean end_4) {
    // Every span change, not only StyleSpan ones, is passed on for invalidation.
    ComposableFunctions.invalidateSpan(text, what);
  }

  @Override
  public void onEditStart(SpanDispatcher tb, boolean when) {}

  @Override
  public void onEditEnd(SpanDispatcher tb, boolean when) {}

  @Override
  public void onSpanInserted(SpanDispatcher tb, BaseSpan what, int cl, int ch, int cost, boolean wh) {
    if (what instanceof StyleSpan css) {
      attachSpan(css);
    }
  }

  @Override
  public void onSpanRemoved(
      SpanDispatcher tb, BaseSpan what, int cl, int cc, int ch, boolean wh) {
    if (what instanceof StyleSpan) {
      // A removed StyleSpan with no stored renderer, or a renderer without its span tag, means the
      // map and the text disagree, so it fails with AssertionError.
      Renderer ren = (Renderer) spanRenderers.remove(what.getId());
      if (ren == null) {
        throw new AssertionError();
      }
      var oldSpan = ren.attributes.remove(ATTRIBUTE_SPAN_KEY);
      if (oldSpan == null) {
        throw new AssertionError();
      }
      var parent = ren.parent;
      if (parent != null) {
        var children = parent.childObserver;
        if (children != null) {
          children.remove(ren);
        }
      }
    }
  }

  @Override
  public void onAttached(SpanDispatcher text, int start, int len) {
    // A second bind throws, so one controller serves only one text.
    if (attached) {
      throw new IllegalStateException("Already used");
    }
    attached = true;
    this.text = text;
    for (Object ls : kotlin.sequences.SequencesKt.asIterable(text.getSpans(StyleSpan.class))) {
      attachSpan((StyleSpan) ls);
    }
  }

  @Override
  public String toString() {
    return "Inline renderer controller";
  }

  @Override
  public int hashCode() {
    return 132134706;
  }

  @Override
  public int getSpanFlags() {
    return -33554425;
  }
}
