package app.rendering

import text.span.TreeNode

public fun BlockRendererController.walkRenderer(pathRoot: TreeNode): Sequence<Renderer> = sequence {
  val renderer: Renderer = pathRoot.rendererOf() ?: return@sequence
  yield(renderer)

  val paragraphRenderer = renderer as? TextRenderer ?: return@sequence
  var paragraph = paragraphRenderer

  // The twins up to the last one are yielded without checking attachment.
  while (!paragraph.isLastParagraph()) {
    paragraph = paragraph.nextSibling as TextRenderer
    yield(paragraph)
  }
}
