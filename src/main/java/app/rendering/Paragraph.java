package app.rendering;

import style.ParagraphStyleBuilder;
import app.strings.TextFormat;
import app.text.ChangeIds;
import app.text.SpanDispatcher;
import app.text.TextConfig;

/**
 * A range of text from start to end. Its layout result is stored later.
 */
public final class Paragraph {
  public final SpanDispatcher text;
  public final TextLayoutHost context;
  public int start;
  public int end;

  /**
   * This can be null.
   */
  public TextConfig config;
  /**
   * The result of the layout, null until set.
   */
  public ParagraphStyleBuilder layoutResult;

  public Paragraph(TextLayoutHost context, SpanDispatcher text, int start,
      int end) {
    this.context = context;
    this.text = text;
    this.start = start;
    this.end = end;

    // The range must lie within the text.
    ChangeIds.checkRange(start, end, text);
  }

  /**
   * Return the layout result of the paragraph.
   *
   * @return the layout result of type {@link ParagraphStyleBuilder}
   */
  public ParagraphStyleBuilder getLayoutResult() {
    // Throws instead of returning null when no layout result has been stored yet.
    var l = layoutResult;
    if (l == null) {
      throw new IllegalStateException("Not initialized");
    }
    return l;
  }

  @Override
  public String toString() {
    return TextFormat.appendAndClose(
        new StringBuilder("Paragraph[").append(start).append(", "), end, ']');
  }
}
