/*
 * Checks an image span's size when it is attached and builds an ImageRenderer for it. onAttached
 * rejects negative width or height and may register a detach callback before moving
 * SimpleSpan.INSTANCE to 0. createRenderer converts the offsets and size to ints and passes them
 * to the renderer with the image and its wrapping mode.
 */
package text.span

import app.dispatch.DispatchLambda
import app.rendering.ImageRenderer
import app.rendering.Renderer
import app.rendering.SizeTrackingRenderer
import app.rendering.TextLayoutHost
import app.text.SpanDispatcher

abstract class AnchorSpan : BaseSpan(), SpanRendererProvider, Anchorable {

    override fun getSpanFlags(): Int {
        return 8
    }

    override fun onAttached(dispatcher: SpanDispatcher, start: Int, end: Int) {
        // Both methods require the concrete object to be an ImageSpan, or this cast throws
        // ClassCastException.
        this as ImageSpan
        require(width.value >= 0) {
            "The width can't be negative $width"
        }
        require(height.value >= 0) {
            "The height can't be negative $height"
        }
        // The detach callback is set only when the anchor is not yet in the dispatcher.
        if (!dispatcher.containsSpan(anchor)) {
            dispatcher.setOnDetached(DispatchLambda(dispatcher, 29, this))
        }

        dispatcher.move(SimpleSpan.INSTANCE, 0)
    }

    override fun createRenderer(context: TextLayoutHost, dispatcher: SpanDispatcher): Renderer {
        this as ImageSpan
        val renderer = context.getRenderer(dispatcher, anchor)
        // The anchor's renderer must be a SizeTrackingRenderer, or this cast throws.
        val tracking = renderer as SizeTrackingRenderer
        val x = androidx.lifecycle.u0_2.g0(offsetX, context).toInt()
        val y = androidx.lifecycle.u0_2.g0(offsetY, context).toInt()
        val w = androidx.lifecycle.u0_2.g0(width, context).toInt()
        val h = androidx.lifecycle.u0_2.g0(height, context).toInt()
        return ImageRenderer(
            context,
            image,
            tracking,
            x,
            y,
            wrappingMode,
            w,
            h
        )
    }

}
