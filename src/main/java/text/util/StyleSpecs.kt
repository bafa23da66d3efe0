package text.util

import app.support.ComposeHelpers
import app.text.SizeMode
import app.text.SpanDispatcher

/** The editor theme set on the text, or null (w6.d_2.I0). */
fun findStyle(text: SpanDispatcher): Any? = w6.d_2.I0(text)

/** A size spec packed from size and mode (ComposeHelpers.packSpec). */
fun makeSpec(size: Int, mode: SizeMode): Long = ComposeHelpers.packSpec(size, mode)
