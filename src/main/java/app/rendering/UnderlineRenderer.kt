/*
 * Draws a horizontal line in the color that the text's SpanDrawer spans give to the range of the
 * inline span owning this renderer. Measuring finds that span, builds the paint from its range and
 * resolves width against the viewport width and height against 0; drawing puts the line at the
 * parent TextRenderer's getBottom2 across this renderer's horizontal extent. onMeasure2 must run
 * before onDraw, since it assigns linePaint.
 */
package app.rendering

import app.cursor.CanvasRenderer
import app.graphics.PaintStyle
import style.SpanStyleBuilder
import app.util.ComposableFunctions
import text.span.SpanDrawer

internal class UnderlineRenderer(
    c: TextLayoutHost,
) : Renderer(c) {
    private lateinit var linePaint: PaintStyle

    override fun onMeasure2(widthSpec: Long, heightSpec: Long): Long {
        val context = context
        val text = context.engine.getTextForRenderer(this)
            ?: throw IllegalStateException("This renderer must be created by a span")
        val span = context.getInlineSpan(text, this)
            ?: throw IllegalStateException("This renderer must be created by a span")

        // Throws NullPointerException when the text has no entry for the span.
        val entry = text.findSpan(span)!!
        val start = entry.span.start
        val end = entry.span.end
        val linePaint = run {
            val styleBuilder = SpanStyleBuilder()
            val spans = text.getSpans(start, end, SpanDrawer::class.java)
            spans.forEach { (it as SpanDrawer).draw(context, text, styleBuilder) }

            PaintStyle().apply {
                decoration = styleBuilder.color
            }
        }
        this.linePaint = linePaint

        val width = ComposableFunctions.resolveSize(widthSpec, context.engine.viewportWidth)
        val height = ComposableFunctions.resolveSize(heightSpec, 0)
        return MeasureSpec.pack(MeasuredState.COMPLETELY_MEASURED, width, height)
    }

    override fun onDraw(renderer: CanvasRenderer) {
        // The parent must be a TextRenderer, or the cast throws.
        val p = parent as TextRenderer
        val y = p.getBottom2()
        val left = getX().toFloat()
        val right = getRight().toFloat()
        val linePaint = linePaint
        val canvas = renderer.canvas
        if (canvas != null) {
            canvas.drawLine(left, y, right, y, renderer.applyPaint(linePaint))
        }
    }
}
