package app.rendering

import text.span.LineNode
import text.span.SpanNode
import text.span.SpanRendererProvider
import text.span.TreeNode
import text.span.TextSpanProvider

/**
 * Lazily yields attached TextRenderers for the root line, then for each LineNode below it in
 * pre-order; each chain stops after its last paragraph.
 */
public fun BlockRendererController.textRenderers(): Sequence<TextRenderer> = sequence {
  val textDispatcher = text
  val provider = TextSpanProvider.getOrCreateSpan(textDispatcher, SpanRendererProvider::class.java)
  val textSpanRoot: TreeNode = provider.getRoot()

  if (textSpanRoot is LineNode) {
    val lineRenderer = textSpanRoot.rendererOf()
    if (lineRenderer != null) {
      // Walk along the paragraph's twins; the next link is taken before yielding
      var paragraph: Renderer? = lineRenderer
      while (paragraph != null) {
        // Unattached paragraphs are skipped but still followed, so an attached twin after them is
        // still yielded.
        val next = if (paragraph is TextRenderer && !paragraph.isLastParagraph()) paragraph.nextSibling as TextRenderer else null
        if (paragraph.isAttached()) {
          yield(paragraph as TextRenderer)
        }
        paragraph = next
      }
    }
  }

  var span: TreeNode? = (textSpanRoot as SpanNode).children.firstOrNull()

  while (span != null) {
    if (span is LineNode) {
      val lineRenderer = span.rendererOf()
      if (lineRenderer != null) {
        var paragraph: Renderer? = lineRenderer
        while (paragraph != null) {
          val next = if (paragraph is TextRenderer && !paragraph.isLastParagraph()) paragraph.nextSibling as TextRenderer else null
          if (paragraph.isAttached()) {
            yield(paragraph as TextRenderer)
          }
          paragraph = next
        }
      }
    }

    // Depth-first: first child, else next sibling, else the next sibling of the nearest ancestor below the root
    val spanNode = span as SpanNode
    var next: TreeNode? = spanNode.children.firstOrNull()
    if (next == null) {
      next = spanNode.nextSibling

      if (next == null) {
        var currentParent: SpanNode? = spanNode

        do {
          currentParent = currentParent?.parent
          val parent = if (currentParent != null) {
            // Climbing stops at the root, so the walk never leaves its subtree and ends when no
            // ancestor below it has a next sibling.
            if (currentParent === textSpanRoot) {
              break
            }
            currentParent
          } else {
            break
          }
          next = parent.nextSibling
        } while (next == null)
      }
    }

    span = next
  }
}
