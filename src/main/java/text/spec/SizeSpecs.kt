package text.spec

import app.text.SizeMode
import app.util.ComposableFunctions

/** The mode of a packed size spec (ComposableFunctions.getSizeMode). */
fun Long.mode(): SizeMode = ComposableFunctions.getSizeMode(this)

/** The size taken under this spec by content of size (ComposableFunctions.resolveSize). */
fun Long.constrain(size: Int): Int = ComposableFunctions.resolveSize(this, size)
