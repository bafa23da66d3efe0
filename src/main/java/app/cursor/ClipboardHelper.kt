/*
 * Fetches the system clipboard service from the owner's context at construction.
 */
package app.cursor

import android.content.ClipboardManager

internal class ClipboardHelper(@JvmField val owner: AndroidTextPlatform) {
    @JvmField val clipboard = owner.context.getSystemService("clipboard") as ClipboardManager
}
