/*
 * Produces a lazy pre-order sequence. Each step goes to a container's first child, else to the
 * next sibling, else to the next sibling of the nearest ancestor that has one. The sequence stops
 * when no ancestor has one.
 */
package app.rendering

/** Walks the renderers depth-first, starting at the engine's root renderer. */
internal fun RenderingEngine.walkRenderers(): Sequence<Renderer> = sequence {
    var node: Renderer = rootRenderer
    yield(node)
    while (true) {
        node = ((node as? ContainerRenderer)?.childObserver?.first as Renderer?
            ?: node.nextSibling as Renderer?
                ?: run {
                var parent = node.parent
                var next: Renderer? = null
                while (parent != null) {
                    next = parent.nextSibling as Renderer?
                    if (next != null) break
                    parent = parent.parent
                }
                next ?: return@sequence
            })

        yield(node)
    }
}
