/*
 * Represents one laid out line and converts between text offsets and positions on it. The
 * constructor lays the range out through the host and stores its start relative to the paragraph,
 * so getStartOffset and getEnd follow the paragraph when its start moves. The offset methods take
 * global encoded offsets (index plus affinity) and turn them line-local. They then walk the runs
 * in visual order from the left edge, or from the right edge for RTL lines, adding each run's
 * measured width.
 */
package app.rendering;

import android.os.Build;
import app.cursor.LaidOutText;
import app.cursor.TextRun;
import app.graphics.TextBlock;
import app.layout.TextPosition;
import app.support.ComposeHelpers;
import app.text.Affinity;
import app.text.TextIndex;
import app.util.ComposableFunctions;

/**
 * A laid out line in a paragraph.
 */
public final class TextNode extends FragmentBase {
  // Start of the line relative to the paragraph start
  public final int start;

  public final TextBlock layoutResult;

  public final TextRenderer paragraph;

  /**
   * @param paragraph      The corresponding paragraph
   * @param start          The start of the line in the text
   * @param end            The end of the line in the text
   * @param requestedWidth The requested width, may be null
   */
  public TextNode(TextRenderer paragraph, int start, int end, Float requestedWidth) {
    TextLayoutHost context = paragraph.context;
    var text = paragraph.text;
    this.layoutResult = context.createLayout(text, start, end, requestedWidth, Math.min(1, end - start));
    this.paragraph = paragraph;
    this.start = start - paragraph.start;
  }

  public TextPosition getPositionForOffset(int offset, float scrollX) {
    final var globalStart = this.getStartOffset();
    // Only the index is shifted to line-local; the affinity is kept.
    offset =
        TextIndex.encode(TextIndex.getIndex(offset) - globalStart, TextIndex.getAffinity(offset));

    final var line = (LaidOutText) this.layoutResult;
    int length = line.chars.length;
    int index = TextIndex.getIndex(offset);
    // length itself is allowed, so a caret may sit after the last character.
    if (index < 0 || index > length) {
      throw new IllegalArgumentException(
          "index " + TextIndex.asString(offset) + " is out of range");
    }

    final boolean rtl = line.rtl;
    final float width = line.width;
    // Runs start at the left edge, or at the right edge of an RTL line.
    float ix = !rtl ? 0.0f : width + 0.0f;

    TextRun[] blocks = line.runs;
    for (int i = 0, size = blocks.length; i < size; i++) {
      final var b = blocks[i];
      final boolean isLastGrapheme = i == blocks.length - 1;
      final var aff = Affinity.DOWNSTREAM;
      final var baseline = line.baseline;

      TextPosition position;
      if (!rtl) {
        final var x2 = ix + b.measuredWidth;
        int o = TextIndex.getIndex(offset);
        if (b.start > o) {
          ix = x2;
          continue;
        }
        // A run holds the index if it lies within start..end, but an index at a run's end with
        // downstream affinity belongs to the next run, except in the last run. Example: with runs
        // 0..5 and 5..9, index 5 downstream matches the second run and upstream the first.
        if (o > b.end
            || TextIndex.getIndex(offset) == b.end
            && TextIndex.getAffinity(offset) == aff
            && !isLastGrapheme) {
          ix = x2;
          continue;
        }
        int target = TextIndex.getIndex(offset);
        // Paint.getRunAdvance exists from API 23; older versions measure the characters from the
        // run start to the target instead.
        float advance = Build.VERSION.SDK_INT >= 23
            ? b.paint.getRunAdvance(line.chars, b.start, b.end, b.contextStart, b.contextEnd,
                b.isRtl, target)
            : b.paint.measureText(line.chars, b.start, target - b.start);
        // An LTR run is measured forward from its left edge ix, an RTL run back from its right
        // edge x2.
        position = new TextPosition(
            ComposableFunctions.clamp(!b.isRtl ? ix + advance : x2 - advance, 0.0f, width),
            baseline + b.fontMetrics.top
        );
      } else {
        var x2 = ix - b.measuredWidth;
        int o = TextIndex.getIndex(offset);
        if (b.start > o) {
          ix = x2;
          continue;
        }
        if (o > b.end
            || TextIndex.getIndex(offset) == b.end
            && TextIndex.getAffinity(offset) == aff
            && !isLastGrapheme) {
          ix = x2;
          continue;
        }
        int target = TextIndex.getIndex(offset);
        float advance = Build.VERSION.SDK_INT >= 23
            ? b.paint.getRunAdvance(line.chars, b.start, b.end, b.contextStart, b.contextEnd,
                b.isRtl, target)
            : b.paint.measureText(line.chars, b.start, target - b.start);
        // In an RTL line x2 is the run's left edge and ix its right edge, so an LTR run counts
        // from x2 and an RTL run back from ix.
        position = new TextPosition(
            ComposableFunctions.clamp(!b.isRtl ? x2 + advance : ix - advance, 0.0f, width),
            baseline + b.fontMetrics.top
        );
      }
      // ascent is minus fontMetrics.top, so the returned y is the run's top relative to the
      // renderer baseline; example: top -12 and baseline 40 give y 28.
      float ascent = line.baseline - position.y;
      float x = scrollX + position.x;
      TextRenderer renderer = this.paragraph;
      return new TextPosition(
          ComposableFunctions.clamp(x, renderer.getX(), renderer.getRight()),
          renderer.getBaseline() - ascent
      );
    }

    // Reached only when no run matches, for example on a line with no runs.
    throw new AssertionError();
  }

  public int getOffsetForX(float x) {
    final int globalStart = this.getStartOffset();

    final var line = (LaidOutText) this.layoutResult;
    final float width = line.width;
    // x is in line coordinates; values outside the line snap to its nearest edge.
    x = ComposableFunctions.clamp(x, 0.0f, width);
    final boolean rtl = line.rtl;
    // Runs start at the left edge, or at the right edge of an RTL line.
    float edge = rtl ? 0.0f + width : 0.0f;
    for (final var b : line.runs) {
      var affinity = Affinity.UPSTREAM;
      int offset2;
      if (!rtl) {
        final float right = edge + b.measuredWidth;
        // Both ends are inclusive, so an x on a shared run border goes to the first run visited.
        if (!(edge <= x) || !(x <= right)) {
          edge = right;
          continue;
        }
        offset2 = ComposeHelpers.measureOffsetForX(
            b.paint, line.chars, b.start, b.end, b.contextStart, b.contextEnd, b.isRtl, edge, right, x);
        // The result is upstream only when it falls on the run's end and the run is not empty, so
        // getPositionForOffset maps it back to this run rather than the next.
        if (offset2 == b.start || offset2 != b.end) {
          affinity = Affinity.DOWNSTREAM;
        }
      } else {
        final float left = edge - b.measuredWidth;
        if (!(left <= x) || !(x <= edge)) {
          edge = left;
          continue;
        }
        offset2 = ComposeHelpers.measureOffsetForX(
            b.paint, line.chars, b.start, b.end, b.contextStart, b.contextEnd, b.isRtl, left, edge, x);
        if (offset2 == b.start || offset2 != b.end) {
          affinity = Affinity.DOWNSTREAM;
        }
      }
      final var offset = TextIndex.encode(offset2, affinity);
      return TextIndex.encode(TextIndex.getIndex(offset) + globalStart, TextIndex.getAffinity(offset));
    }

    throw new AssertionError();
  }

  /**
   * Returns the height of the run that holds the given offset.
   */
  public float getOffsetForRun(int lineLocalOffset) {
    // The argument is a global encoded offset, converted as in getPositionForOffset, and the run
    // is chosen with the same boundary rule.
    var globalStartOffset = getStartOffset();
    lineLocalOffset =
        TextIndex.encode(TextIndex.getIndex(lineLocalOffset) - globalStartOffset, TextIndex.getAffinity(lineLocalOffset));
    final var runArray = (LaidOutText) this.layoutResult;
    var lc = runArray.chars.length;
    int index = TextIndex.getIndex(lineLocalOffset);
    if (index < 0 || index > lc) {
      throw new IllegalArgumentException(
          "index " + TextIndex.asString(lineLocalOffset) + " is out of range");
    }

    for (int i = 0, size = runArray.runs.length; i < size; i++) {
      final var b = runArray.runs[i];
      final boolean isLastGrapheme = i == runArray.runs.length - 1;

      if (!runArray.rtl) {
        if (b.start > TextIndex.getIndex(lineLocalOffset)) {
          continue;
        } else if (TextIndex.getIndex(lineLocalOffset) > b.end) {
          continue;
        } else if (TextIndex.getIndex(lineLocalOffset) == b.end
            && TextIndex.getAffinity(lineLocalOffset) == Affinity.DOWNSTREAM
            && !isLastGrapheme) {
          continue;
        }
      } else {
        if (b.start > TextIndex.getIndex(lineLocalOffset)) {
          continue;
        } else if (TextIndex.getIndex(lineLocalOffset) > b.end) {
          continue;
        } else if (TextIndex.getIndex(lineLocalOffset) == b.end
            && TextIndex.getAffinity(lineLocalOffset) == Affinity.DOWNSTREAM
            && !isLastGrapheme) {
          continue;
        }
      }
      return b.height;
    }
    throw new AssertionError();
  }

  @Override
  public String toString() {
    return "TextNode(start: " + this.getStartOffset() + ", end: " + this.getEnd() + ")";
  }

  public int getEnd() {
    // End is the start plus the number of laid out characters.
    return this.getStartOffset() + ((LaidOutText) this.layoutResult).chars.length;
  }

  public int getStartOffset() {
    int ol = this.paragraph.start;
    return this.start + ol;
  }
}
