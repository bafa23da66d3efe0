/*
 * Drawing helper over an optional Canvas: every draw call is skipped while canvas is null,
 * rectangles are drawn with a single reused Paint that applyPaint reconfigures from a PaintStyle
 * before each draw, and text is drawn run by run from a LaidOutText in either direction. Because
 * the same Paint object is returned every time, a Paint obtained from applyPaint is altered by the
 * next call.
 */
package app.cursor;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import app.graphics.BoundsRect;
import app.graphics.PaintStyle;
import app.graphics.TextBlock;
import w6.d_2;

public final class CanvasRenderer {
    public final Paint paint = new Paint();
    public int mode;

    public final Rect Theme = new Rect();
    public Canvas canvas;
    public final Rect Device = new Rect();

    public CanvasRenderer(Canvas canvas) {
        this.canvas = canvas;
        Paint paint = this.paint;
        paint.setAntiAlias(true);
        paint.setSubpixelText(true);
        new RectF();
    }

    public final void drawRect(int left, int top, int right, int bottom, PaintStyle paintStyle) {
        d_2.Y(paintStyle, "paint");
        float f = (float) left;
        float f2 = (float) top;
        float f3 = (float) right;
        float f4 = (float) bottom;
        Canvas canvas = this.canvas;
        if (canvas != null) {
            canvas.drawRect(f, f2, f3, f4, this.applyPaint(paintStyle));
        }
    }

    public final void drawBounds(BoundsRect rect, PaintStyle paint) {
        d_2.Y(rect, "rect");
        d_2.Y(paint, "paint");
        this.drawRect(rect.left, rect.top, rect.right, rect.bottom, paint);
    }

    public final void drawText(TextBlock textBlock, float x, float y) {
        d_2.Y(textBlock, "text");
        Canvas canvas = this.canvas;
        if (canvas != null) {
            // Only LaidOutText is handled; any other TextBlock fails this cast once a canvas is
            // set.
            LaidOutText laidOutText = (LaidOutText) textBlock;
            boolean rtl = laidOutText.isRtl;
            // right-to-left text starts at the far edge and is drawn leftwards
            if (rtl) {
                x += laidOutText.width;
            }
            // With x = 0, width 30 and runs of widths 10 and 20, left-to-right draws them at 0 and
            // 10; right-to-left starts at 30 and draws them at 20 and then 0.
            for (TextRun run : laidOutText.runs) {
                if (!rtl) {
                    run.draw(canvas, x, y);
                    x += run.measuredWidth;
                } else {
                    x -= run.measuredWidth;
                    run.draw(canvas, x, y);
                }
            }
        }
    }

    public final Paint applyPaint(PaintStyle paint) {
        Paint reusedPaint = this.paint;
        reusedPaint.setColor(paint.color);
        int ordinal = paint.style.ordinal();
        // Style ordinals 0, 1 and 2 map to FILL, STROKE and FILL_AND_STROKE; any further ordinal
        // gives null and throws below before the paint is touched further.
        Paint.Style style = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? null : Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE : Paint.Style.FILL;
        if (style == null) {
            throw new v8.l_2();
        }
        reusedPaint.setStyle(style);
        reusedPaint.setStrokeWidth(paint.strokeWidth);
        return reusedPaint;
    }
}
