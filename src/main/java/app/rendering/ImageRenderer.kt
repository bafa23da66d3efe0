/*
 * Renders a bitmap attached to an anchor renderer inside text and lets the user drag it to a new
 * position. Construction checks the size, adds the renderer to the anchor's children and sets its
 * positioning modifier and line-wrap mode, invalidating measure or layout only when a value
 * changes. Input arrives in acceptsModifier: a drag start on the focused image sets pressed and
 * records the grab offset, drag events move the preview touchRect, and the drop passes that
 * rectangle to moveAnchor, which writes the new offset back through the image span. onLayout must
 * run before onDraw, because it assigns rect, which onDraw reads.
 */
package app.rendering

import androidx.lifecycle.u0_2
import app.cursor.BitmapImage
import app.cursor.CanvasRenderer
import app.graphics.BoundsRect
import style.ImageResource as ImageData
import app.graphics.PaintMode
import app.graphics.PaintStyle
import style.TextDecoration
import app.text.ClickEvent
import app.text.DragEvent
import app.text.DropEvent
import app.text.LongClickPoint
import app.text.StartDragPoint
import app.text.GestureEvent as CompatHelpers
import text.span.ImageSpan
import text.span.TextWrapMode
import kotlin.math.abs

internal class ImageRenderer(
    context: TextLayoutHost,
    @JvmField val image: ImageData,
    private val text: AnchorRenderer,
    private val x: Int,
    private val y: Int,
    @JvmField val textWrapMode: TextWrapMode,
    @JvmField val width: Int,
    @JvmField val height: Int,
) : FixedSizeNode(context) {
    /**
     * Image bounds in renderer coordinates, assigned in onLayout; it is lateinit, so a draw before
     * the first layout throws.
     */
    private lateinit var rect: BoundsRect

    /**
     * True between an accepted drag start and its drop; drag and drop events are refused while it
     * is false, and onDraw shows the touchRect border only while it is true.
     */
    private var pressed = false
    /**
     * Preview bounds of the image during a drag; the drop commits its position and size through
     * moveAnchor.
     */
    private val touchRect = BoundsRect()
    /**
     * Distance from the image's left and top to the point where the drag began, so the grab point
     * stays at the same place on the image while it moves.
     */
    private var offsetX = 0f
    private var offsetY = 0f
    /**
     * Movement threshold in pixels for snapping: 5 dp, for example 10 px at a density of 2.
     */
    private val touchSlop = context.dpToPx(5).toInt()
    /**
     * Outline drawn around touchRect while dragging, a 3 dp stroke.
     */
    private val borderPaint = PaintStyle().apply {
        decoration = context.engine.preferredWidth
        mode = PaintMode.STROKE
        strokeWidth = context.dpToPx(3)
    }
    private val imagePaint = PaintStyle()

    init {
        require(width >= 0) { "The width can't be negative $width" }
        require(height >= 0) { "The height can't be negative $height" }

        scheduled = true
        text.children.add(this)

        // In front of the text is depth 1, behind it -1, and both text modes stay at 0.
        val gravity = when (textWrapMode) {
            TextWrapMode.BREAK_TEXT, TextWrapMode.WRAP_TEXT -> 0
            TextWrapMode.IN_FRONT_OF_TEXT -> 1
            TextWrapMode.BEHIND_TEXT -> -1
        }
        // The callback returns false for a moved wrapper that is not an ImageRenderer; otherwise
        // it forwards that renderer's stored position and size to moveAnchor and returns true.
        val newModifier = AnchoredPosition(x, y, gravity, onAnchorMoved@{ wrapper: Wrapper ->
            if (wrapper !is ImageRenderer) return@onAnchorMoved false // Only care about image renderer movements

            moveAnchor(wrapper.x, wrapper.y, wrapper.width, wrapper.height)
            true
        })
        // Comparing first keeps an unchanged modifier from starting a new measure pass.
        if (modifier != newModifier) {
            modifier = newModifier
            invalidateMeasure(true)
        }

        val newWrapMode = when (textWrapMode) {
            TextWrapMode.BREAK_TEXT -> LineBreakMode.BREAK_TEXT
            TextWrapMode.WRAP_TEXT -> LineBreakMode.WRAP_TEXT
            // An image in front of or behind the text leaves the lines alone.
            TextWrapMode.IN_FRONT_OF_TEXT, TextWrapMode.BEHIND_TEXT -> null
        }
        if (wrapMode != newWrapMode) {
            wrapMode = newWrapMode
            invalidateLayout()
        }
    }

    override fun acceptsModifier(compatInputEvent: CompatHelpers): Boolean {
        // In read mode, no input is consumed. Every consumed event returns true.
        if (context.isReadMode()) return false

        // The measurer is offered the event first; when it consumes it, this renderer reports it
        // consumed without handling it itself.
        if (measurer.acceptsModifier(compatInputEvent)) return true
        // A renderer without a parent handles no events.
        if (parent == null) return false
        when (compatInputEvent) {
            is ClickEvent, is LongClickPoint -> scheduleLayout()
            is StartDragPoint -> {
                // A drag starts only when the point lies within the bounds, edges included, and
                // this renderer has focus; for bounds 100 to 200 horizontally, x = 200 starts a
                // drag and x = 201 does not.
                if (getX() > compatInputEvent.positionX.toInt()
                    || compatInputEvent.positionX.toInt() > getRight()
                ) return false
                if (getY() > compatInputEvent.positionY.toInt()
                    || compatInputEvent.positionY.toInt() > getBottom()
                ) return false
                if (this !== context.engine.focusedRenderer) return false

                pressed = true
                // The preview starts at the current bounds.
                touchRect.set(getX(), getY(), getRight(), getBottom())
                offsetX = compatInputEvent.positionX - getX()
                offsetY = compatInputEvent.positionY - getY()
            }

            is DragEvent -> {
                if (!pressed) return false

                // The new corner is the pointer minus the grab offset: grabbed 20 px from the left
                // and moved to x = 150, left becomes 130; width and height are kept.
                val left = (compatInputEvent.newX - offsetX).toInt()
                val top = (compatInputEvent.newY - offsetY).toInt()
                val right = left + getWidth()
                val bottom = top + getHeight()

                // Snapping algorithm
                val deltaLeft = abs(left - getX())
                val deltaTop = abs(top - getY())
                val deltaRight = abs(right - getRight())
                val deltaBottom = abs(bottom - getBottom())
                // The preview follows the pointer only when some edge has shifted by touchSlop or
                // more; with a 10 px slop a 4 px jitter leaves it snapped to the current bounds,
                // while a 12 px drag moves it.
                if (!(deltaLeft < touchSlop && deltaTop < touchSlop && deltaRight < touchSlop && deltaBottom < touchSlop)) touchRect.set(
                    left, top, right, bottom
                )
                else touchRect.set(getX(), getY(), getRight(), getBottom())
            }

            is DropEvent -> {
                if (!pressed) return false
                // Cleared before moveAnchor, so the border is gone on the next draw even when
                // moveAnchor returns early.
                pressed = false

                val left = touchRect.left
                val top = touchRect.top
                moveAnchor(
                    left,
                    top,
                    touchRect.right - left,
                    touchRect.bottom - top
                )
            }

            else -> return false
        }
        return true
    }

    /**
     * Moves the image to the position x, y with the given size by storing its offset from the
     * anchor renderer in the image span. It returns without change when the text or image span
     * can't be found, and removes the anchor from the text when the anchor renderer is not
     * attached.
     */
    fun moveAnchor(x: Int, y: Int, width: Int, height: Int) {
        val context = context
        val text = context.engine.getTextForRenderer(this) ?: return
        val imageSpan = context.getBlockSpan(text, this) as ImageSpan? ?: return
        val anchor = imageSpan.anchor

        val span = context.getRenderer(text, anchor) as AnchorRenderer

        // Ensure that the span has been attached and measured if necessary
        while (span.isAttached && span.isMeasureDirty()) {
            context.engine.runLayoutPass(true)
        }
        if (!span.isAttached) {
            text.remove(anchor)
            return
        }

        val isFocused = this === context.engine.focusedRenderer

        // Calculate the difference in x/y position using the new x/y position values and
        // then offset position
        val dx = x - span.getX()
        val dy = y - span.getY()
        // Nothing is applied when offset and size equal the values this renderer was built with.
        if (dx != this.x || dy != this.y || width != this.width || height != this.height) {
            u0_2.l0(
                text,
                SpanStyleApplier(
                    text, imageSpan, this, dx, dy, width, height, isFocused
                )
            )
        }
    }

    /**
     * The measurer is laid out around the host, grown by handleWidth plus twice the margin and
     * moved up and left by handleSize plus the margin, one z level above it: with host x 50 and
     * width 100, margin 4, handleWidth 2 and handleSize 6, it is 110 px wide starting at 40.
     */
    override fun onLayout() {
        val v = measurer
        val host = v.host
        val padding = v.margin * 2
        v.layout(
            host.getWidth() + v.handleWidth + padding,
            host.getHeight() + v.handleWidth + padding,
            host.getX() - v.handleSize - v.margin,
            host.getY() - v.handleSize - v.margin,
            host.getZ() + 1,
        )

        // The image rect uses the constructor's width and height, not a measured size.
        rect = BoundsRect(getX(), getY(), getX() + width, getY() + height)
    }

    override fun onDraw(renderer: CanvasRenderer) {
        val rect = rect
        val canvas = renderer.canvas
        // Without a canvas the bitmap is skipped, but the drag border is still passed to
        // drawBounds.
        if (canvas != null) {
            // The image must be a BitmapImage here, or the cast throws.
            val bitmapImage = image as BitmapImage
            // The two scratch rects are used in turn
            val target = when (renderer.mode++ % 2) {
                0 -> renderer.Theme
                1 -> renderer.Device
                else -> throw AssertionError()
            }
            target.set(rect.left, rect.top, rect.right, rect.bottom)
            canvas.drawBitmap(bitmapImage.bitmap, null, target, renderer.applyPaint(imagePaint))
        }

        if (!pressed) return
        renderer.drawBounds(touchRect, borderPaint)
    }
}
