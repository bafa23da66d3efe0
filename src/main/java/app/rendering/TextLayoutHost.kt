/*
 * Connects renderers to the rendering engine and the Android platform host: it builds laid-out
 * text, looks up renderers and spans of an attached text, converts units and shows the soft
 * keyboard. Text lookups go through the engine's entry for the text and throw
 * IllegalArgumentException when the text is not attached. Text building collects direction,
 * spacing, flags, characters and styled runs through a TextBuilder and turns them into a
 * LaidOutText for the platform context. Several lookups call checkAccess, and the alias methods at
 * the end all run the same main-thread check.
 */
package app.rendering

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.common.ComposeHelpers
import app.cursor.AndroidTextPlatform
import app.cursor.LaidOutText
import style.SpanStyleBuilder
import app.graphics.StyledText
import app.graphics.TextBuilder
import app.text.AbstractTextUtils
import app.text.ChangeIds
import app.text.SpanCharSequence
import app.text.SpanText
import app.text.TextDirection
import app.text.TextRange
import units.Axis
import app.util.ComposableFunctions
import kotlin.jvm.internal.Ref
import text.span.Anchorable
import text.span.BaseSpan
import text.span.SpanRendererProvider
import text.span.StyleSpan

/**
 * Gives renderers access to the rendering engine, the platform host and unit conversions.
 */
class TextLayoutHost(
    host: AndroidTextPlatform,
    @JvmField val engine: RenderingEngine,
    text: SpanText,
) : ComposeHelpers(),
    AbstractTextUtils by host {
    @JvmField val host: AndroidTextPlatform = host

    /**
     * Builds a LaidOutText for text from start to end; direction is judged over the whole
     * paragraphs holding the range, while only the range itself is appended.
     */
    fun createLayout(
        text: SpanText,
        start: Int,
        end: Int,
        spacing: Float?,
        flags: Int,
    ): LaidOutText {
        val paddingSpanStart = ChangeIds.paragraphStart(start, text)
        // The paragraph end is looked up at the range's last character, clamped to start for an
        // empty range: start 5 and end 10 give offset 9, start 5 and end 5 give 5.
        val paddingSpanEnd = ChangeIds.paragraphEnd(maxOf(end - 1, start), text)
        val range = TextRange(text, paddingSpanStart, paddingSpanEnd, null)
        return createText(
            TraverseTextLambda(range, spacing, flags, text, start, end, this)
        )
    }

    /**
     * Runs block against a fresh TextBuilder whose holders and buffers it fills, then packages
     * what was written; values the block never sets stay at the Ref defaults, null for direction
     * and spacing and 0 for flags.
     */
    fun createText(block: (TextBuilder) -> Unit): LaidOutText {
        val direction = Ref.ObjectRef<TextDirection>()
        val spacing = Ref.ObjectRef<Float>()
        val flags = Ref.IntRef()
        val builder = StringBuilder()
        val runs = ArrayList<Any>()
        block(TextBuilder(direction, spacing, flags, builder, runs))
        val styledText = StyledText(builder.toString(), runs, direction.element, spacing.element, flags.element)
        val platform = host as AndroidTextPlatform
        return LaidOutText(platform.context, styledText)
    }

    fun createPlainText(text: String, paint: SpanStyleBuilder): LaidOutText {
        return createText { it.append(text, paint) }
    }

    private fun getEntryForText(text: SpanCharSequence): TextSpans? {
        return engine.getEntry(text)
    }

    /**
     * The span's BaseSpan id indexes the span host's renderer table; a span that is not a BaseSpan
     * makes the cast throw.
     */
    fun getBlockRenderer(text: SpanText, span: SpanRendererProvider): Renderer {
        val rendererInformation = getEntryForText(text) ?: throw IllegalArgumentException(
            "The text is not attached to the engine"
        )
        val blockLayout = rendererInformation.spanHost
        blockLayout.engine.checkAccess()
        return blockLayout.spanRenderers[(span as BaseSpan).id] as Renderer
    }

    /**
     * Reads the span stored on the renderer under the block-span attribute key, or null when the
     * renderer has none.
     */
    fun getBlockSpan(text: SpanCharSequence, renderer: Renderer): SpanRendererProvider? {
        val entry = getEntryForText(text)
            ?: throw IllegalArgumentException("The text is not attached to the engine")
        entry.spanHost.engine.checkAccess()
        return renderer.attributes["com.daltalin.text.rendering.BlockRendererController.key.block_span"] as SpanRendererProvider?
    }

    fun getInlineRenderer(text: SpanText, span: StyleSpan): Renderer {
        val entry =
            getEntryForText(text) ?: throw IllegalArgumentException("The text is not attached to the engine")

        return entry.layoutHost.getRendererFor(span)
    }

    fun getInlineSpan(text: SpanText, renderer: Renderer): StyleSpan? {
        val entry =
            getEntryForText(text) ?: throw IllegalArgumentException("The text is not attached to the engine")

        entry.layoutHost.context.checkAccess()
        return renderer.attributes["com.daltalin.text.rendering.InlineRendererController.key.inline_span"] as StyleSpan?
    }

    /**
     * True in read mode, where the text can't be edited.
     */
    fun isReadMode(): Boolean {
        return (host as AndroidTextPlatform).readMode
    }

    /**
     * SpanRendererProvider is checked first, so a span that is both kinds is treated as a block
     * span.
     */
    fun getRenderer(text: SpanText, span: Anchorable): Renderer = when (span) {
        is SpanRendererProvider -> getBlockRenderer(text, span)
        is StyleSpan -> getInlineRenderer(text, span)
        else -> throw IllegalArgumentException("Span $span isn't a block or inline span")
    }

    /**
     * Delegates to the span host's findRendererAt for the character offset.
     */
    fun getRendererAt(text: SpanCharSequence, offset: Int): Renderer {
        val entry = getEntryForText(text)
            ?: throw IllegalArgumentException("The text is not attached to the engine")
        val host = entry.spanHost
        return host.findRendererAt(offset)
    }

    fun showKeyboard() {
        val h = host as AndroidTextPlatform
        val view = h.view
        // The soft keyboard is requested only when a view exists and the text is not in read mode.
        if (view != null && !h.readMode) {
            val imm =
                h.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flag 0 passes no extra options to showSoftInput.
            imm.showSoftInput(view, 0)
        }
    }

    /**
     * Converts density-independent pixels to pixels through the platform context.
     */
    fun dpToPx(dp: Int): Float {
        return convertIntToPx(dp, Axis.DP, Axis.PX)
    }

    /**
     * A null target defaults to pixels.
     */
    fun convertFloatToPx(value: Float, unit: Axis, target: Axis?): Float {
        val platform = host as AndroidTextPlatform
        return ComposableFunctions.convertUnit(platform.context, value, unit, target ?: Axis.PX)
    }

    fun convertIntToPx(value: Int, unit: Axis, target: Axis): Float {
        val platform = host as AndroidTextPlatform
        return ComposableFunctions.convertUnit(platform.context, value, unit, target)
    }

    // The thread check, under every name its callers use.

    /** Throws unless called on the main thread: the renderers are not thread safe. */
    fun checkThread() {
        check(host.isMainThread()) { "The rendering engine must be used on the main thread" }
    }

    fun checkAccess() = checkThread()

    fun ensureThread() = checkThread()

    fun ensureInitialized() = checkThread()

    fun initialize() = checkThread()

    fun onTextChanged() = checkThread()

    fun prepareChange() = checkThread()

    /**
     * Same as convertFloatToPx, so a null target also means pixels.
     */
    fun convertUnitToPx(value: Float, unit: Axis, target: Axis?): Float = convertFloatToPx(value, unit, target)

    fun rendererFor(text: SpanCharSequence, offset: Int): Renderer = getRendererAt(text, offset)
}
