/*
 * Draws a line-number gutter. createRenderer builds a TreeLineView holding one laid-out label per
 * line and a cursor (line node plus index) into the tree span's line list. onEditStart counts the
 * line breaks about to be replaced, and onTextChanged, which must follow it, compares that count
 * with the breaks inserted to grow or shrink the label list, then rewinds the cursor. drawAfter
 * steps the cursor to the line a renderer draws and paints that line's label left of the indent.
 */
package text.span

import app.cursor.CanvasRenderer
import app.cursor.LaidOutText
import app.rendering.Renderer
import app.rendering.TextLayoutHost
import app.rendering.TextRenderer
import app.text.ChangeIds
import app.text.EditableText
import app.text.SpanDispatcher
import drawing.ComposableFunctions
import layout.TextBlock

class LineNumbers : BaseSpan(), SpanRendererProvider, DrawHandler, TextChangeListener, ParagraphSpan, SpanMarker2 {

    lateinit var text: SpanDispatcher
    lateinit var treeSpan: TreeSpan

    private var lineState: TreeLineView? = null

    override fun getSpanFlags(): Int {
        return -100663289
    }

    /**
     * Throws on a second attach, so one instance serves one text; the tree span is fetched or
     * created for that text.
     */
    override fun onAttached(text: SpanDispatcher, start: Int, end: Int) {
        if (this::text.isInitialized) {
            error("The line numbers has already been used")
        }
        this.text = text
        treeSpan = TextSpanProvider.getOrCreateSpan(text, Void::class.java)
    }

    override fun onEditEnd(text: EditableText) {
    }

    override fun measureBefore(context: TextLayoutHost, text: SpanDispatcher, canvas: CanvasRenderer) {
    }

    override fun drawBefore(host: TextLayoutHost, text: SpanDispatcher, renderer: Renderer, canvas: CanvasRenderer) {
        ComposableFunctions.drawBefore(host, text, renderer, canvas)
    }

    override fun drawAfter(context: TextLayoutHost, text: SpanDispatcher, renderer: Renderer, canvas: CanvasRenderer) {
        val view = lineState
        if (view != null) {
            // Labels are drawn only once measurement is clean, and only beside a text renderer
            // over the same text that begins at a line start.
            if (!renderer.isMeasureDirty() && renderer is TextRenderer) {
                val lineText = view.span.text
                if (renderer.text === lineText && ChangeIds.isLineStart(renderer.start, lineText)) {
                    val start = renderer.start
                    // Move the cached line node to the drawn line, keeping the line index in step
                    while (view.lineNode.getStart() < start) {
                        view.lineIndex++
                        view.lineNode = view.lineNode.next as LineNode
                    }
                    while (view.lineNode.getStart() > start) {
                        view.lineIndex--
                        view.lineNode = view.lineNode.previous as LineNode
                    }
                    // The label's right edge sits nodeSize left of the indent: with x 0, indent
                    // 60, nodeSize 8 and width 20 it is drawn at 32 and ends at 52, on the
                    // renderer's bottom.
                    val block = view.lines[view.lineIndex] as TextBlock
                    canvas.drawText(block, view.x + view.indent - view.nodeSize - (block as LaidOutText).width, renderer.bottom)
                }
            }
        }
    }

    override fun measureAfter(context: TextLayoutHost, text: SpanDispatcher, canvas: CanvasRenderer) {
    }

    override fun createRenderer(context: TextLayoutHost, text: SpanDispatcher): Renderer {
        // Until a renderer is built, lineState stays null and the edit and draw callbacks do
        // nothing.
        val view = TreeLineView(this, context).also { lineState = it }
        return view
    }

    /**
     * Runs before the text changes; onTextChanged reads the removedBreaks recorded here.
     */
    override fun onEditStart(text: EditableText, start: Int, count: Int, after: Int) {
        val view = lineState
        if (view != null) {
            // The count of line breaks in the range about to be replaced.
            view.removedBreaks = 0
            for (index in start until (count + start)) {
                if (ChangeIds.isLineBreak(index, text)) {
                    view.removedBreaks++
                }
            }
        }
    }

    override fun onTextChanged(text: EditableText, start: Int, before: Int, count: Int) {
        val view = lineState
        if (view != null) {
            val size = view.lines.size
            var breaks = 0
            for (index in start until (count + start)) {
                if (ChangeIds.isLineBreak(index, text)) {
                    breaks++
                }
            }
            // Breaks inserted minus breaks removed: replacing "a\nb" with "x\ny\nz" gives 2 - 1 =
            // 1.
            val delta = breaks - view.removedBreaks
            if (delta > 0) {
                // Appends delta labels numbered on from the current count: 10 labels and delta 2
                // add "11" and "12".
                var number = view.lines.size + 1
                var added = 1
                if (added <= delta) {
                    do {
                        val lines = view.lines
                        val current = number++
                        val label = current.toString()
                        val paint = view.paintState
                        lines.add(view.context.createPlainText(label, paint))
                    } while (added++ != delta)
                }
            } else if (delta < 0) {
                // Drops -delta labels from the end; delta -3 runs removeLast three times.
                var removed = -1
                if (removed >= delta) {
                    do {
                        val current = removed
                        removed--
                        view.lines.removeLast()
                    } while (current != delta)
                }
            }
            // The cursor restarts at the first line, and drawAfter walks it forward to each drawn
            // line from there.
            view.lineIndex = 0
            val treeSpan = view.span.treeSpan
            view.lineNode = treeSpan.getRoot().helper.first() as LineNode
            // Measure is invalidated only when the label count gains or loses a digit, such as
            // going from 99 to 100.
            if (size.toString().length != view.lines.size.toString().length) {
                view.invalidateMeasure(true)
            }
        }
    }

}
