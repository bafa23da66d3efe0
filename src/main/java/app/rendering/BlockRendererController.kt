/*
 * Keeps a tree of renderers in step with a tree of block spans and lines. On attach it creates one
 * renderer per styled node or line node, stores it in the node's data, and links it into its
 * parent renderer's child list. After that, the tree listener callbacks add, remove, move and
 * redraw renderers as nodes change. A styled node's renderer is also indexed by span id in
 * spanRenderers, so binding and unbinding must stay paired. A line's text renderer may be followed
 * by twin renderers of the same paragraph, and insertion, removal and lookup handle that group as
 * one unit.
 */
package app.rendering

import app.collection.RendererSet
import app.text.Affinity
import app.text.SpanDispatcher
import app.text.TextIndex
import app.text.ChangeIds.checkRange
import app.text.ChangeIds.isLineBreak
import app.util.LongKeyedMap
import text.span.BaseSpan
import text.span.SpanRendererProvider as BlockSpan
import text.span.LineNode
import text.span.ParagraphSpan
import text.span.RootNode
import text.span.SpanListener
import text.span.SpanMarker2
import text.span.SpanNode
import text.span.TextSpanProvider
import text.span.SpanVisitor
import text.span.StyledSpanNode
import text.span.TreeNode
import text.span.TreeSpan

class BlockRendererController(
    rootRenderer: RootRenderer,
) : BaseSpan(), SpanListener, SpanVisitor, ParagraphSpan, SpanMarker2 {

    /**
     * Set only in onAttached; a second attach fails the check there because the engine is already
     * initialized.
     */
    lateinit var engine: RenderingEngine
        private set

    lateinit var text: SpanDispatcher
    private lateinit var treeSpan: TreeSpan
    private val rootRenderer: ContainerRenderer = rootRenderer

    override fun getType(): Class<*> = BlockSpan::class.java

    /**
     * Maps a block span's id to its renderer. bindRenderer refuses a second entry for the same id,
     * and unbindRenderer requires the entry to exist.
     */
    val spanRenderers = LongKeyedMap<Renderer>()

    override fun getSpanFlags(): Int = -50331641

    private val renderContext: RenderContext
        get() = engine.renderContext

    override fun onStart(node: LineNode) {}

    /**
     * The other callbacks read engine, text and treeSpan, which are set only here. The root node
     * gets the root renderer, then each existing child subtree is bound recursively, so nodes
     * present before attaching also get renderers.
     */
    override fun onAttached(text: SpanDispatcher, fromIndex: Int, toIndex: Int) {
        check(!::engine.isInitialized) { "Already attached" }
        engine = text.findRenderingEngine()!!
        this.text = text
        treeSpan = TextSpanProvider.getOrCreateSpan(text, BlockSpan::class.java)
        treeSpan.getRoot().data[RENDERER_KEY] = rootRenderer
        for (child in treeSpan.getRoot().children) {
            attachSubtree(rootRenderer, child)
        }
        TextSpanProvider.ensureSpan(text, BlockSpan::class.java)
    }

    override fun onRemoved(text: SpanDispatcher, toIndex: Boolean) {
        // A RootNode is skipped because its renderer was stored without the node attribute that
        // unbindRenderer insists on.
        val rootNode: SpanNode = treeSpan.getRoot()
        if (rootNode !is RootNode) {
            unbindRenderer(rootNode)
        }

        // DFS senza iterator: first child, poi next sibling, poi parent.next
        var node: TreeNode? = rootNode.children.firstOrNull()
        while (node != null) {
            if (node !is RootNode) {
                unbindRenderer(node)
            }
            val current = node as SpanNode
            var next: TreeNode? = current.children.firstOrNull()
            if (next == null) next = current.nextSibling
            var ancestor: SpanNode = current
            // Returning on reaching the root ends the whole callback, since every node has then
            // been unbound in pre-order.
            while (next == null) {
                ancestor = ancestor.parent ?: break
                if (ancestor === rootNode) return // fine lista
                next = ancestor.nextSibling
            }
            node = next
        }
    }

    override fun onAdded(parent: TreeNode, child: TreeNode) {
        val parentRenderer = rendererOf(parent)
        val childNode = child as SpanNode
        // A renderer already stored on the node is reused, and a line's one is redrawn over its
        // current range. Otherwise a new renderer is created and bound, and nodes that are neither
        // styled nor lines are ignored.
        var childRenderer = childNode.data[RENDERER_KEY] as Renderer?
        if (childRenderer == null) {
            childRenderer = when (child) {
                is StyledSpanNode -> {
                    val span = child.spanRef as BlockSpan
                    span.createRenderer(renderContext, text)
                }

                is LineNode -> {
                    TextRenderer(renderContext, text, childNode.start, childNode.end)
                }

                else -> return
            }
            bindRenderer(childRenderer, child)
        } else if (childRenderer is TextRenderer && child is LineNode) {
            childRenderer.onDraw(childNode.start, childNode.end)
        }
        // Insert after the last renderer of the previous sibling, else before the next sibling's one
        val observer = parentRenderer?.let { childListOf(it) } ?: return
        // A line renderer may be followed by twins of the same paragraph, so the walk moves to the
        // last one to avoid inserting between twins. For example, with A1 followed by A2 (the last
        // paragraph), the new child goes after A2.
        val prevSibling = childNode.previousSibling?.let { prevNode ->
            var ret = rendererOf(prevNode)
            if (ret is TextRenderer) {
                var last: TextRenderer = ret
                while (!last.isLastParagraph()) {
                    last = last.nextSibling as TextRenderer
                }
                ret = last
            }
            ret
        }

        val nextSibling = childNode.nextSibling?.let { rendererOf(it) }
        when {
            prevSibling != null -> observer.add(prevSibling, childRenderer)
            nextSibling != null -> observer.insertBefore(nextSibling, childRenderer)
            else -> observer.add(childRenderer)
        }
    }

    override fun onRemoved(parent: TreeNode, child: TreeNode) {
        renderContext.onTextChanged()
        val renderer = rendererOf(child) ?: return

        // Twins are captured first, while the renderer is still linked to them in its parent's
        // list.
        val twinFirstParagraph = (renderer as? TextRenderer)
            ?.takeIf { !it.isLastParagraph() }
            ?.let { it.nextSibling as TextRenderer }

        // Remove the renderer from its parent
        renderer.parent?.childObserver?.remove(renderer)

        // Unbind only when definitely detached
        if (child is StyledSpanNode) {
            // A styled node's binding is kept while its span is still contained in the text.
            if (!text.containsSpan(child.spanRef)) unbindRenderer(child)
        }

        // Remove the following twins of a text renderer
        if (renderer is TextRenderer) {
            var twinRenderer = twinFirstParagraph
            while (twinRenderer != null) {
                val next = if (twinRenderer.isLastParagraph()) null
                else twinRenderer.nextSibling as TextRenderer
                twinRenderer.parent?.childObserver?.remove(twinRenderer)
                twinRenderer = next
            }
        }
    }

    /**
     * Moves a line's paragraph to a new absolute range of equal length. The paragraph and its
     * cached layout take the new range directly, while each renderer of the paragraph is shifted
     * by offset. For example, old start 10 and new start 25 give offset 15, so a twin at 10..18
     * becomes 25..33.
     */
    override fun onInsert(node: LineNode) {
        val textRenderer = rendererOf(node) as TextRenderer
        val start = node.start
        val end = node.end
        checkRange(start, end, textRenderer.text)
        check(textRenderer.isFirstParagraph()) { "only the first paragraph renderer can be moved" }

        val deltaLen = end - start
        // Move paragraph instance
        val paragraph = textRenderer.paragraph
        // Only the position may change; a length change is rejected here and again for the cached
        // layout.
        require(deltaLen == paragraph.end - paragraph.start) { "the new range must have the same length as the old one" }
        val offset = start - textRenderer.start
        checkRange(start, end, paragraph.text)
        paragraph.start = start
        paragraph.end = end

        // Update if exists the cached layout text-range
        paragraph.layoutResult?.let {
            require(deltaLen == it.end - it.start) { "The length of the range can not be changed" }
            it.start = start
            it.end = end
        }

        // Shift all the renderers that belong to the paragraph
        var twin: TextRenderer? = textRenderer.firstOfParagraph()
        do {
            val next = twin?.nextSibling
            twin!!
            twin.start += offset
            twin.end += offset
            twin = if (next is TextRenderer && next.paragraph === paragraph) {
                next
            } else null
        } while (twin != null)
    }

    override fun onRemove(node: LineNode) {}

    override fun onEnd(node: LineNode) {
        // Redraws the line's text renderer over the node's final range.
        val renderer = rendererOf(node) as TextRenderer
        renderer.onDraw(node.start, node.end)
    }

    /**
     * Returns the renderer that displays the given text position.
     */
    fun findRendererAt(position: Int): Renderer {
        // The position packs an index and an affinity. The index may equal the text length, so
        // lookups at the very end are allowed.
        renderContext.onTextChanged()
        val textLen = text.length
        val index = TextIndex.getIndex(position)
        if (index < 0 || index > textLen) {
            throw IndexOutOfBoundsException("${TextIndex.describe(position)} out of bounds of 0..${text.length}")
        }
        val root: SpanNode = treeSpan.getRoot()
        // Prefer a line node inside renderer containers, else the outermost safe node
        val target: TreeNode = run search@{
            var found: TreeNode? = null
            var possibleContainer: TreeNode? = null
            if (root is LineNode) {
                val d1 = root.start
                val d2 = root.end
                if (index in d1..d2) {
                    if (index == d2) {
                        if (!(d1 < d2 && isLineBreak(d2 - 1, text))) {
                            if (hasRendererAncestor(root)) {
                                found = root
                            } else {
                                possibleContainer = root.findOutermostNode()
                            }
                        }
                    } else {
                        if (hasRendererAncestor(root)) return@search root
                        possibleContainer = root.findOutermostNode()
                    }
                }
            }
            // The root is checked separately above because this walk starts at its children.
            var node: TreeNode? = root.children.firstOrNull()
            walk@ while (node != null) {
                if (node is LineNode) {
                    val d1 = node.start
                    val d2 = node.end
                    if (index in d1..d2) {
                        if (index == d2) {
                            if (!(d1 < d2 && isLineBreak(d2 - 1, text))) {
                                if (hasRendererAncestor(node)) {
                                    found = node
                                } else {
                                    possibleContainer = node.findOutermostNode()
                                }
                            }
                        } else {
                            if (hasRendererAncestor(node)) return@search node
                            possibleContainer = node.findOutermostNode()
                        }
                    }
                }
                val current = node as SpanNode
                var next: TreeNode? = current.children.firstOrNull()
                if (next == null) next = current.nextSibling
                var ancestor: SpanNode = current
                while (next == null) {
                    ancestor = ancestor.parent ?: break
                    if (ancestor === root) break@walk
                    next = ancestor.nextSibling
                }
                node = next
            }
            (found ?: possibleContainer)!!
        }

        // Flush the engine and retry while a renderer on the node's path is attached and not measured
        outer@ while (true) {
            // The path is rebuilt after every flush, from the target up through each ancestor that
            // has a renderer.
            val renderers = iterator {
                var current: TreeNode? = target
                while (current != null) {
                    rendererOf(current)?.let { yield(it) }
                    current = (current as SpanNode).parent
                }
            }
            for (r in renderers) {
                if (r.isAttached && r.isMeasureDirty()) {
                    engine.flush(true)
                    continue@outer
                }
            }
            break
        }

        val renderer2 = rendererOf(target) ?: throw AssertionError()
        // A text renderer without twins is returned directly.
        var twin = (renderer2 as? TextRenderer)
            ?.takeIf { !it.isLastParagraph() }
            ?.let { it.nextSibling as TextRenderer }
            ?: return renderer2

        renderer2 as TextRenderer
        // Within a twin group, the renderer whose range holds the index is chosen. At a shared
        // boundary, upstream affinity picks the renderer ending there. For example, with twins at
        // 0..10 and 10..20, index 10 upstream gives the first and downstream gives the second. The
        // last twin is returned when no earlier one matched.
        if (TextIndex.getIndex(position) == renderer2.end
            && TextIndex.getAffinity(position) == Affinity.UPSTREAM
        ) return renderer2

        if (TextIndex.getIndex(position) in renderer2.start..<renderer2.end) return renderer2

        while (true) {
            val next = if (!twin.isLastParagraph()) twin.nextSibling as TextRenderer else null
            if (next == null) return twin
            if (TextIndex.getIndex(position) == twin.end
                && TextIndex.getAffinity(position) == Affinity.UPSTREAM
            ) return twin
            if (TextIndex.getIndex(position) in twin.start..<twin.end) return twin
            twin = next
        }
    }

    override fun onChanged(node: TreeNode) {}

    /**
     * Equality is by identity, so two controllers never compare equal.
     */
    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int = -133375988

    override fun toString(): String = buildString {
        append("BlockRendererController")
    }

    /**
     * Binds a renderer to the node and appends it to the parent renderer's child list when there
     * is one, then recurses into the children. Nodes other than styled or line nodes are not
     * expected here.
     */
    private fun attachSubtree(parentRenderer: Renderer?, node: TreeNode) {
        val renderer: Renderer = when (node) {
            is StyledSpanNode -> {
                val blockSpan = node.spanRef as BlockSpan
                blockSpan.createRenderer(renderContext, text)
            }
            is LineNode -> {
                TextRenderer(renderContext, text, (node as SpanNode).start, node.end)
            }
            else -> throw AssertionError()
        }
        bindRenderer(renderer, node)
        if (parentRenderer != null) {
            childListOf(parentRenderer)?.add(renderer)
        }
        for (child in (node as SpanNode).children) {
            attachSubtree(renderer, child)
        }
    }

    /**
     * Binding is two-way: the node's data points to the renderer and the renderer's attributes
     * point back to the node. Styled nodes also register their span by id, and a null spanRef
     * stops after the two-way link.
     */
    private fun bindRenderer(renderer: Renderer, node: TreeNode) {
        (node as SpanNode).data[RENDERER_KEY] = renderer
        renderer.attributes[NODE_KEY] = node
        when (node) {
            is StyledSpanNode -> {
                val key = node.spanRef ?: return
                check(spanRenderers.putIfAbsent(key.id, renderer) == null) {
                    "$key already has a renderer"
                }
                if (renderer.attributes.put(BLOCK_SPAN_KEY, key) != null) throw AssertionError()
            }
        }
    }

    /**
     * Reverses bindRenderer, and every missing entry raises an AssertionError. Text renderers stop
     * after the node link because they never had a span entry.
     */
    private fun unbindRenderer(node: TreeNode) {
        val renderer = (node as SpanNode).data.remove(RENDERER_KEY) as Renderer?
            ?: throw AssertionError()
        val attributes = renderer.attributes
        if (attributes.remove(NODE_KEY) == null) throw AssertionError()
        if (renderer is TextRenderer) return
        val key = (node as StyledSpanNode).spanRef!!.id
        if (spanRenderers.remove(key) == null) throw AssertionError()
        if (attributes.remove(BLOCK_SPAN_KEY) == null) throw AssertionError()
    }

    /**
     * Only the root renderer and renderers implementing HasChildObserver hold child lists. Null
     * means children cannot be placed under this renderer.
     */
    private fun childListOf(renderer: Renderer): RendererSet? = when {
        renderer === rootRenderer -> (renderer as ContainerRenderer).childObserver
        renderer is HasChildObserver -> renderer.childObserver
        else -> null
    }

    companion object {
        const val NO_FLAGS = 0
        private const val RENDERER_KEY = "com.daltalin.text.rendering.BlockRendererController.key.renderer"
        private const val NODE_KEY = "com.daltalin.text.rendering.BlockRendererController.key.node"
        private const val BLOCK_SPAN_KEY = "com.daltalin.text.rendering.BlockRendererController.key.block_span"
        /**
         * Returns null for a node that has no bound renderer.
         */
        fun rendererOf(node: TreeNode): Renderer? =
            (node as SpanNode).data[RENDERER_KEY] as Renderer?
    }

    /** Returns the outermost ancestor whose renderer has no child list, or the line itself. */
    private fun LineNode.findOutermostNode(): TreeNode {
        var outermost: SpanNode = this
        var p: SpanNode = this.parent!!
        // The walk climbs to the top, so the highest matching ancestor wins. A RootNode is passed
        // over, and any other node that is not styled is treated as an error.
        while (true) {
            if (p !is RootNode) {
                if (p !is StyledSpanNode) throw AssertionError()
                if (childListOf(rendererOf(p)!!) == null) {
                    outermost = p
                }
            }
            p = p.parent ?: break
        }
        return outermost
    }

    /**
     * A node is accepted when every styled ancestor up to a RootNode has a child list. A chain
     * that ends without reaching a RootNode gives false.
     */
    private fun hasRendererAncestor(node: SpanNode): Boolean {
        return when (node) {
            is RootNode -> true
            is StyledSpanNode -> {
                val renderer = rendererOf(node)!!
                if (childListOf(renderer) != null) return node.parent?.let { hasRendererAncestor(it) } ?: false
                else false
            }
            is LineNode -> node.parent?.let { hasRendererAncestor(it) } ?: false
            else -> throw AssertionError()
        }
    }

}
