/*
 * Draws a line-number gutter beside one nested content node. It builds one text layout per line of
 * the span's text and reserves a left column wide enough for the last label, a gap and a node
 * column. The single content child is laid out to the right of that column. onMeasure2 sets
 * indent, and onLayout and onDraw read it, so measuring must come before layout and drawing.
 * onInvalidate rebuilds the labels only when the resolved color or theme size has changed.
 */
package text.span

import app.text.ChangeIds
import app.rendering.ContainerNode
import app.rendering.ContainerRenderer
import app.rendering.HasChildObserver
import text.layout.MeasureResult
import text.layout.Measured
import text.layout.Measuring
import app.rendering.TextLayoutHost
import text.layout.Unmeasured
import text.paint.PaintStyle
import style.SpanStyleBuilder
import style.TextDecoration
import text.paint.TextBlock
import app.cursor.CanvasRenderer
import app.cursor.LaidOutText
import text.spec.constrain
import text.spec.mode
import text.util.findStyle
import text.util.makeSpec

class TreeLineView(
  val span: LineNumbers,
  context: TextLayoutHost
) : ContainerRenderer(context), HasChildObserver {
  /**
   * Stays 0 until the first onMeasure2 call.
   */
  var indent = 0

  val nodeSize: Float = context.dpToPx(20).toFloat()
  /**
   * The gap is three dp plus one pixel.
   */
  private val gap: Float = context.dpToPx(3).plus(1).toFloat()

  /**
   * paint draws the guide line and paintState styles the labels; onInvalidate refreshes both from
   * resolveColor together.
   */
  private val paint = PaintStyle().apply {
    color = resolveColor()
  }

  val paintState = SpanStyleBuilder().apply {
    color = resolveColor()
    size = context.engine.theme.coord
  }

  var lines: ArrayList<TextBlock> = buildLines()

  /** The index of lineNode's label in lines, and the line breaks an edit is about to remove. */
  var lineIndex = 0
  var removedBreaks = 0

  /**
   * Added to children at construction; it is the only child this class adds.
   */
  private val contentNode = ContainerNode(context).also {
    children.add(it)
  }

  var lineNode: LineNode = span.treeSpan.getRoot().helper.first() as LineNode

  // One laid-out line number per line of the text.
  private fun buildLines(): ArrayList<TextBlock> {
    val list = ArrayList<TextBlock>()
    val length = span.text.length
    var lineNumber = 1

    // Each line break closes one label. For example, text with two breaks yields "1", "2" and then
    // "3" from the final add, and empty text yields just "1".
    for (index in 0 until length) {
      if (ChangeIds.isLineBreak(index, span.text)) {
        list.add(context.createPlainText(lineNumber.toString(), paintState))
        lineNumber++
      }
    }

    list.add(context.createPlainText(lineNumber.toString(), paintState))
    return list
  }

  private fun resolveColor(): Int {
    val textBlock = span.text
    // A found style is cast to MarginSpan for its color; otherwise the theme color is used.
    val parentSpan = findStyle(textBlock)

    return if (parentSpan != null) {
      (parentSpan as MarginSpan).color
    } else {
      context.engine.theme.color
    }
  }

  override fun getChildObserver() = contentNode.childObserver

  override fun onDraw(
    renderer: CanvasRenderer
  ) {
    // Vertical guide line in the middle of the node column.
    val lineX = x + indent - nodeSize / 2
    // The guide runs from the canvas top to the engine's view height, not to this node's own
    // height.
    val bottom = context.engine.viewHeight.toFloat()

    renderer.canvas?.drawLine(lineX, 0f, lineX, bottom, renderer.applyPaint(paint))
  }

  override fun onLayout() {
    contentNode.layout(
      width - indent, height,
      x + indent, y, z
    )
  }

  override fun onMeasure2(
    w: Long, h: Long
  ): Long {
    // The last label carries the largest number.
    val lineWidth = (lines.last() as LaidOutText).width

    // Room for the widest line number, the gap and the node column.
    indent = (lineWidth + gap + nodeSize).toInt()

    // Clears the top bit of the low 32 bits before subtracting. For example, lineWidth 30.5, gap
    // 10 and nodeSize 60 give indent 100, because toInt truncates 100.5.
    val available = (w.toInt() and Int.MAX_VALUE) - indent

    // A negative remainder is clamped to 0, and the parent's mode is kept.
    val result = contentNode.measure2(
      makeSpec(if (available < 0) 0 else available, w.mode()), h
    )

    return when (result.state) {
      Unmeasured -> MeasureResult.UNMEASURED

      Measuring -> throw IllegalStateException("Measuring")

      Measured.PARTIALLY_MEASURED,
      Measured.COMPLETELY_MEASURED -> {
        val contentWidth = result.width
        val contentHeight = result.height

        // Only the width grows by the indent; the height is the content's unchanged.
        val parentWidth = indent + contentWidth
        val parentHeight = contentHeight

        val widthSpec = w.constrain(parentWidth)
        val heightSpec = h.constrain(parentHeight)

        // Packs again with the same state, so a partial measure stays partial.
        when (result.state as Measured) {
          Measured.PARTIALLY_MEASURED -> {
            MeasureResult.pack(
              Measured.PARTIALLY_MEASURED,
              widthSpec,
              heightSpec
            )
          }
          Measured.COMPLETELY_MEASURED -> {
            MeasureResult.pack(
              Measured.COMPLETELY_MEASURED,
              widthSpec,
              heightSpec
            )
          }
        }
      }
      // MeasureSpec has no other state.
      else -> throw AssertionError()
    }
  }

  override fun onInvalidate() {
    val color = resolveColor()

    // Either a size change or a color mismatch triggers the rebuild.
    if (paintState.size != context.engine.theme.coord || !TextDecoration.matches(paintState.color, color)) {
      paint.color = color

      paintState.color = color
      paintState.size = context.engine.theme.coord

      // The layouts captured paintState when built, so they are rebuilt only when the color or
      // size really changed.
      lines = buildLines()
    }
  }
}
