/*
 * Turns gesture events into engine input. Each event is rescaled into content coordinates and the
 * engine is laid out until it settles. Handlers are then tried in a fixed order, and the first to
 * accept the event ends routing. The order is touch spans whose flag high byte exceeds 10, then
 * the renderer captured by a drag start (for drag and drop only), the focused renderer, visible
 * renderers from last to first, the remaining touch spans, and finally a click fallback to the
 * nearest renderer. trackMove turns successive pointer positions into one StartDragPoint followed
 * by DragEvents, sharing lastX, lastY and dragStarted across calls.
 */
package app.cursor

import android.content.Context
import android.view.GestureDetector
import android.view.HapticFeedbackConstants
import app.rendering.RenderingEngine
import app.rendering.TextSpans
import app.text.ClickEvent
import app.text.DragEvent
import app.text.DropEvent
import app.text.HoverPoint
import app.text.LongClickPoint
import app.text.SpanEvent
import app.text.StartDragPoint
import app.text.TextIndex
import app.text.GestureEvent as CompatHelpers
import guard.Guards
import kotlin.jvm.internal.Ref
import text.span.ClickSpan
import text.span.SpanPredicate as TouchEventSpan

internal class TouchGestureHandler(context: Context, @JvmField val view: EditorView) {

    @JvmField val dragScroller = CursorState(this)
    @JvmField val gestureDetector = GestureDetector(context, GestureAdapter(this))

    @JvmField var activePointerId = -1
    /**
     * Position from the previous trackMove call, used as the old point of the next DragEvent; the
     * values are raw, not rescaled.
     */
    var lastX = -1f
    var lastY = -1f
    @JvmField var pendingScroll = false
    /**
     * Chooses between StartDragPoint and DragEvent in trackMove; it is set on the first move.
     */
    @JvmField var dragStarted = false
    /**
     * Returns true once a handler consumes the event and false if none does. Example: positionX 70
     * with scrollX 100 becomes 70 / 0.7 + 100 = 200.
     */
    fun routeEvent(event: CompatHelpers): Boolean {
        // Map view coordinates into the engine's scrolled content coordinates
        val scaledEvent = when (event) {
            is HoverPoint -> HoverPoint(
                event.positionX / 0.7f + view.engine.scrollX,
                event.positionY / 0.7f + view.engine.scrollY,
            )
            is DragEvent -> DragEvent(
                event.oldX / 0.7f + view.engine.scrollX,
                event.oldY / 0.7f + view.engine.scrollY,
                event.newX / 0.7f + view.engine.scrollX,
                event.newY / 0.7f + view.engine.scrollY,
            )
            is StartDragPoint -> StartDragPoint(
                event.positionX / 0.7f + view.engine.scrollX,
                event.positionY / 0.7f + view.engine.scrollY,
            )
            is DropEvent -> DropEvent(
                event.dropX / 0.7f + view.engine.scrollX,
                event.dropY / 0.7f + view.engine.scrollY,
            )
            is ClickEvent -> ClickEvent(
                event.clickX / 0.7f + view.engine.scrollX,
                event.clickY / 0.7f + view.engine.scrollY,
            )
            is LongClickPoint -> LongClickPoint(
                event.positionX / 0.7f + view.engine.scrollX,
                event.positionY / 0.7f + view.engine.scrollY,
            )
        }
        if(scaledEvent is LongClickPoint) {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        }

        val engine = view.engine
        engine.dirty = true
        // Repeats layout until the focused renderer (or none) is laid out and no visible renderer
        // is layout-dirty, so the hit tests below use current bounds.
        do {
            if (engine.focusedRenderer?.isLaidOut != false && engine.visibleRenderers?.any { it.layoutDirty } != true) {
                break
            }
            engine.performLayout(true)
        } while (true)

        // Spans with a high flag byte get the event before any renderer
        val entries = engine.textEntries
        for (i in 0 until entries.size) {
            val classified = entries[i]
            for (paint in classified.touchEventSpans.a(TextSpans.spanProperties[2]) as Array<SpanEvent>) {
                val sp = paint.span
                // Only spans whose flag high byte is above 10 run here, before any renderer. For
                // example, flags 0x0B000000 gives 11 and runs now, while 0x0A000000 gives 10 and
                // waits for the second pass.
                if (paint.flags ushr 24 <= 10) continue

                val spanObj = sp as TouchEventSpan
                if(spanObj.test(engine.layoutHost, classified.text, scaledEvent)) {
                    return true
                }
            }
        }

        // Drag and drop go to the renderer captured at drag start; any other event clears that
        // capture.
        if (scaledEvent is DragEvent || scaledEvent is DropEvent) {
            val hovered = engine.hoveredRenderer
            if (hovered != null && hovered.applyModifier(scaledEvent)) return true
        } else {
            engine.hoveredRenderer = null
        }

        val focued = engine.focusedRenderer
        // The focused renderer is skipped when it is the captured one, which already had its
        // chance; a StartDragPoint it accepts makes it the capture.
        if (focued != null && focued != engine.hoveredRenderer && RenderingEngine.hitTest(focued, scaledEvent) && focued.applyModifier(scaledEvent)) {
            if(scaledEvent is StartDragPoint) {
                engine.hoveredRenderer = focued
            }
            return true
        }

        var i = engine.visibleRenderers.size - 1
        while (i >= 0) {
            val rend = engine.visibleRenderers[i]
            if (rend != focued && rend != engine.hoveredRenderer && RenderingEngine.hitTest(
                    rend,
                    scaledEvent
                ) && rend.applyModifier(scaledEvent)
            ) {
                if(scaledEvent is StartDragPoint) {
                    engine.hoveredRenderer = rend
                }
                return true
            }
            --i
        }
        val laterEntries = engine.textEntries
        for (j in 0 until laterEntries.size) {
            val classified = laterEntries[j]
            for (span in classified.touchEventSpans.a(TextSpans.spanProperties[2]) as Array<SpanEvent>) {
                val sp = span.span
                val by = span.flags ushr 24
                if (by > 10) continue

                if ((sp as TouchEventSpan).test(engine.layoutHost, classified.text, scaledEvent)) {
                    return true
                }
            }
        }
        if(scaledEvent is ClickEvent) {
            var cl = scaledEvent.clickX
            val cy = scaledEvent.clickY.toInt()
            val renderer = engine.findNearestRenderer(cl.toInt(), cy)
            if (renderer != null) {
                // Outside the renderer's lines: snap to the start or the end
                if (cy !in renderer.y..renderer.bottom) {
                    // Float.MIN_VALUE is the smallest positive float, so a click above the
                    // renderer maps to the line's lowest x and one below it maps to the highest.
                    cl = if (cy < renderer.y) Float.MIN_VALUE else Float.MAX_VALUE
                }
                val index = TextIndex.getIndex(renderer.getOffsetForX(cl))
                val spans = engine.mainText.getSpans(
                    index,
                    index,
                    ClickSpan::class.java
                )
                    .asSequence().iterator()
                // A ClickSpan there has nothing more to run (the interface has no members).
                if (spans.hasNext()) {
                    Guards.check(spans.next())
                }
                // Any click landing near a renderer counts as handled, with or without a
                // ClickSpan.
                return true
            }
        }
        return false
    }

    companion object {
        @JvmStatic
        fun trackMove(holder: TouchGestureHandler, diff: Ref.BooleanRef, liftX: Float, liftY: Float) {
            if(!holder.dragStarted) {
                holder.dragStarted = true
                diff.element = diff.element or holder.routeEvent(StartDragPoint(liftX, liftY))
            } else {
                diff.element = diff.element or holder.routeEvent(DragEvent(holder.lastX, holder.lastY, liftX, liftY))
            }

            holder.lastX = liftX
            holder.lastY = liftY
        }
    }
}
