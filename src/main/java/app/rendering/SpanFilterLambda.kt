@file:JvmName("SpanFilterLambda")

package app.rendering

import androidx.lifecycle.u0_2
import app.text.SpanEvent
import text.span.AbstractSpanController
import text.span.BaseSpan
import text.span.ParagraphSpan2
import text.span.SizeSpan2
import text.span.SpanDrawer
import text.span.TextDirectionSpan

/**
 * Predicate for spans that are a [ParagraphSpan2], a [TextDirectionSpan] or an [AbstractSpanController]
 */
@JvmField
val IS_BLOCK_OR_INLINE_SPAN = { span: Any ->
    span is ParagraphSpan2 || span is TextDirectionSpan || span is AbstractSpanController
}

/**
 * Casts the span to a [BaseSpan]
 */
@JvmField
val AS_BASE_SPAN = { span: SizeSpan2 -> span as BaseSpan }

/**
 * Converts the [Renderer] to a [TextRenderer], or null if the given [Renderer]
 * isn't a text renderer
 */
val AS_TEXT_RENDERER =
    { r: Renderer -> if (r is TextRenderer) r else null }

/**
 * Calls [Renderer.isLaidOut] on the [TextRenderer]
 */
val IS_LAID_OUT =
    { textRenderer: TextRenderer ->
        textRenderer.isLaidOut()
    }

/**
 * Casts the span of the entry to a character paint span [SpanDrawer]
 */
val AS_CHARACTER_PAINT_SPAN = { span: SpanEvent ->
    span.span as SpanDrawer
}

/**
 * Predicate for spans that match neither [u0_2.Q] nor [u0_2.N], or that are empty
 */
val IS_VISIBLE_SPAN =
    { span: SpanEvent -> !u0_2.Q(span) && !u0_2.N(span) || span.start == span.end }
