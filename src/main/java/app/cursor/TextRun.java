/*
 * Represents one run of a laid-out paragraph's character array, drawn with a single paint and
 * direction. The constructor fixes every measurement up front: an optional background paint, font
 * metrics, character and context lengths, advance width and height. The secondary constructor
 * first builds that paint from a SpanStyleBuilder, and copy$default rebuilds a run on the same
 * paragraph and paint. draw paints a background band sized over the paragraph's runs, then the
 * glyphs at the given baseline.
 */
package app.cursor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;

import style.FontStyle;
import style.FontWeight;
import style.SpanStyleBuilder;
import units.Axis;

import java.util.NoSuchElementException;

public final class TextRun {
    /**
     * contextStart and contextEnd bound the surrounding text used for shaping, which can be wider
     * than start..end; contextLength is their difference.
     */
    public final int contextEnd;
    public final int contextLength;
    public final int contextStart;
    public final float height;
    public final TextPaint paint;
    public final LaidOutText paragraph;
    public final Paint.FontMetrics fontMetrics;
    public final Paint backgroundPaint;
    public final boolean isRtl;
    public final int start;
    public final int length;
    public final float advance;
    public final int end;
    /**
     * Starts equal to advance but can be changed; draw uses it, not advance, as the background
     * width.
     */
    public float measuredWidth;

    public TextRun(LaidOutText paragraph, int start, int end, int contextStart, int contextEnd, boolean isRtl, TextPaint paint) {
        Paint paint2;
        w6.d_2.Y(paint, "paint");
        this.paragraph = paragraph;
        this.start = start;
        this.end = end;
        this.contextStart = contextStart;
        this.contextEnd = contextEnd;
        this.isRtl = isRtl;
        this.paint = paint;
        // A bgColor of 0 is fully transparent, so no background paint is made and draw skips the
        // rectangle.
        if (paint.bgColor != 0) {
            paint2 = new Paint();
            paint2.setColor(paint.bgColor);
            paint2.setStyle(Paint.Style.FILL);
        } else {
            paint2 = null;
        }
        this.backgroundPaint = paint2;
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        this.fontMetrics = fontMetrics;
        this.length = end - start;
        this.contextLength = contextEnd - contextStart;
        char[] chars = this.paragraph.text;
        w6.d_2.Y(chars, "text");
        // getRunAdvance needs API 23; with offset set to end it returns the width of the whole
        // start..end run, shaped with its context and direction. Older versions use measureText,
        // which ignores both.
        if (Build.VERSION.SDK_INT >= 23) {
            this.advance = paint.getRunAdvance(chars, start, end, contextStart, contextEnd, isRtl, end);
        } else {
            this.advance = paint.measureText(chars, start, end - start);
        }
        this.measuredWidth = this.advance;
        // top is negative (above the baseline) and bottom positive, so for example top -20 and
        // bottom 5 give a height of 25.
        this.height = fontMetrics.bottom - fontMetrics.top;
    }

    public TextRun(LaidOutText paragraph, Context context, int start, int end, int contextStart, int contextEnd, boolean isRtl, SpanStyleBuilder spanStyleBuilder) {
        this(paragraph, start, end, contextStart, contextEnd, isRtl, createTextPaint(context, spanStyleBuilder));
    }

    private static TextPaint createTextPaint(Context context, SpanStyleBuilder paint) {
        Typeface mutatedTypeface;
        w6.d_2.Y(context, "context");
        w6.d_2.Y(paint, "paint");
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(paint.color);
        textPaint.bgColor = paint.background;
        textPaint.setTextSize(c7.a_2.m0(paint.size, context, Axis.PX));
        FontHandle fontFamily = paint.fontFamily;
        textPaint.setTypeface(fontFamily != null ? fontFamily.typeface : null);
        // Bold applies from FontWeight.BOLD upward in enum order. Without a typeface the default
        // bold face is used; otherwise a bold face is requested, keeping italic by asking for
        // style 3 (BOLD_ITALIC) instead of 1 (BOLD).
        if (paint.fontWeight.compareTo(FontWeight.BOLD) >= 0) {
            if (textPaint.getTypeface() == null) {
                textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                Typeface typeface = textPaint.getTypeface();
                if (!typeface.isBold()) {
                    if (typeface.isItalic()) {
                        mutatedTypeface = Typeface.create(typeface, 3);
                    } else {
                        mutatedTypeface = Typeface.create(typeface, 1);
                    }
                    // When the family has no real bold face, the original typeface stays and the
                    // paint fakes bold by thickening strokes.
                    if (!mutatedTypeface.isBold()) {
                        textPaint.setFakeBoldText(true);
                    } else {
                        textPaint.setTypeface(mutatedTypeface);
                    }
                }
            }
        }
        // Italic is requested the same way, keeping bold with style 3 when the current face is
        // bold; a face left unbold by fake bold asks for plain italic (2). If no italic face
        // exists, a -0.25 skew synthesizes the slant.
        if (paint.fontStyle == FontStyle.ITALIC) {
            Typeface tf = textPaint.getTypeface();
            if (tf == null) {
                tf = Typeface.DEFAULT;
            }
            if (!tf.isItalic()) {
                Typeface italicTf = Typeface.create(tf, !tf.isBold() ? 2 : 3);
                if (italicTf.isItalic()) {
                    textPaint.setTypeface(italicTf);
                } else {
                    textPaint.setTextSkewX(-0.25f);
                }
            }
        }
        textPaint.setUnderlineText(paint.underline);
        textPaint.setStrikeThruText(paint.strikethrough);
        // Letter spacing is in ems; word spacing is set only from API 29, where setWordSpacing
        // exists.
        textPaint.setLetterSpacing(paint.letterSpacing);
        if (Build.VERSION.SDK_INT >= 29) {
            textPaint.setWordSpacing(paint.wordSpacing);
        }
        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);
        return textPaint;
    }

    // Copies a run; each bit of parts takes that field from the original instead of the argument or default.
    public static TextRun copy$default(TextRun run, int end, int contextEnd, int parts) {
        // Bits 1, 4 and 16 keep start, contextStart and isRtl, otherwise they become 0, 0 and
        // false; bits 2 and 8 keep end and contextEnd, otherwise the passed values are used. For
        // example parts 21 keeps start, contextStart and isRtl and takes end and contextEnd from
        // the arguments.
        int newStart = (parts & 1) != 0 ? run.start : 0;
        if ((parts & 2) != 0) {
            end = run.end;
        }
        int newEnd = end;
        int newContextStart = (parts & 4) != 0 ? run.contextStart : 0;
        if ((parts & 8) != 0) {
            contextEnd = run.contextEnd;
        }
        int newContextEnd = contextEnd;
        boolean newIsRtl = (parts & 16) != 0 ? run.isRtl : false;
        // The copy shares the original's paragraph and paint object, and the constructor
        // recomputes advance, height and the background paint.
        return new TextRun(run.paragraph, newStart, newEnd, newContextStart, newContextEnd, newIsRtl, run.paint);
    }

    public final void draw(Canvas canvas, float x, float y) {
        Paint backgroundPaint = this.backgroundPaint;
        if (backgroundPaint != null) {
            // Left and right come from x and measuredWidth; top is the smallest fontMetrics.top +
            // y starting from the first run of paragraph.lines and over the runs the iterator
            // yields, so backgrounds within a paragraph share one band.
            float right = x + this.measuredWidth;
            TextRun[] parent = this.paragraph.lines;
            // An empty lines array throws NoSuchElementException, but only for a run that has a
            // background.
            if (parent.length == 0) {
                throw new NoSuchElementException();
            }
            float top = parent[0].fontMetrics.top + y;
            m9.c_2 index$iterator = new m9.d_2(1, parent.length - 1, 1).iterator();
            while (index$iterator.n) {
                top = Math.min(top, parent[index$iterator.f()].fontMetrics.top + y);
            }
            TextRun[] parent2 = this.paragraph.lines;
            if (parent2.length == 0) {
                throw new NoSuchElementException();
            }
            // bottom mirrors top, taking the largest fontMetrics.bottom + y over the same runs.
            float bottom = parent2[0].fontMetrics.bottom + y;
            m9.c_2 index$iterator2 = new m9.d_2(1, parent2.length - 1, 1).iterator();
            while (index$iterator2.n) {
                bottom = Math.max(bottom, parent2[index$iterator2.f()].fontMetrics.bottom + y);
            }
            canvas.drawRect(x, top, right, bottom, this.backgroundPaint);
        }
        // drawTextRun (API 23 and up) shapes with the context range and direction; older versions
        // draw just the character range.
        if (Build.VERSION.SDK_INT >= 23) {
            canvas.drawTextRun(this.paragraph.text, this.start, this.length, this.contextStart, this.contextLength, x, y, this.isRtl, this.paint);
        } else {
            canvas.drawText(this.paragraph.text, this.start, this.length, x, y, this.paint);
        }
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("TextRun[start: ").append(this.start).append(", end: ").append(this.end).append(", isRtl: ").append(this.isRtl).append(", text: '");
        char[] chars = this.paragraph.text;
        int i = this.start;
        // The text shown is the run's own characters from start to end.
        return a.b_2.s(append, new String(chars, i, this.end - i), "']");
    }
}
