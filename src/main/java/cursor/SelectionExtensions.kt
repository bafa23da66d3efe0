/*
 * Each function passes its receiver as the first argument and returns the SelectionUtils result
 * unchanged, so a null selection start, end or cursor index comes straight from SelectionUtils.
 */
package cursor

import app.ranges.IntRangeFactory
import app.text.SpanCharSequence
import app.text.SpanDispatcher
import app.text.TextIndex

// SelectionUtils' statics under the extension names the input connection uses.

fun SpanCharSequence.getSelectionStart(): TextIndex? = SelectionUtils.getSelectionStart(this)

fun SpanCharSequence.getSelectionEnd(): TextIndex? = SelectionUtils.getSelectionEnd(this)

fun SpanDispatcher.getSpans(): Array<IntRangeFactory> = SelectionUtils.getSpans(this)

/**
 * Both bounds and validate are passed through exactly as given.
 */
fun SpanDispatcher.setSelection(start: Int, end: Int, validate: Boolean) = SelectionUtils.setSelection(this, start, end, validate)

fun CharSequence.toCursor(): TextIndex? = SelectionUtils.toCursor(this)
