package app.rendering

/** BlockRendererController's name for the renderers' TextLayoutHost. */
typealias RenderContext = TextLayoutHost

/** The renderer of an anchor span, which its images follow. */
typealias AnchorRenderer = SizeTrackingRenderer

/** ImageRenderer's name for the renderer an anchor callback receives. */
typealias Wrapper = Renderer

/** The rendering engine attached to this text, or null. */
fun app.text.SpanCharSequence.findRenderingEngine(): RenderingEngine? =
    getLastSpan(RenderingEngine::class.java) as RenderingEngine?

/** The renderer a BlockRendererController bound to this node, or null. */
fun text.span.TreeNode.rendererOf(): Renderer? = BlockRendererController.rendererOf(this)
