package text.span

import app.cursor.CanvasRenderer
import app.graphics.TextBlock
import app.rendering.ContainerRenderer
import app.rendering.MeasureMode
import app.rendering.MeasureSpec
import app.rendering.RenderingEngine
import style.SpanStyleBuilder

// The names LineNumbers and TreeLineView read on the rendering engine's types.

/** The state of a packed measure result. */
val Long.state: MeasureMode get() = MeasureSpec.getMeasureState(this)

/** The width and height of a measured result. */
val Long.width: Int get() = MeasureSpec.getMeasuredWidth(this)
val Long.height: Int get() = MeasureSpec.getMeasuredHeight(this)

/** A container's child list. */
val ContainerRenderer.children get() = childObserver

/** The engine's default character style: its colour and its size (coord). */
val RenderingEngine.theme: SpanStyleBuilder get() = defaultStyle
val SpanStyleBuilder.coord get() = size

/** The height of the engine's viewport. */
val RenderingEngine.viewHeight: Int get() = viewportHeight

/** Draws text with its baseline at the integer y. */
fun CanvasRenderer.drawText(block: TextBlock, x: Float, y: Int) = drawText(block, x, y.toFloat())
