package app.cursor

import android.content.ClipboardManager

internal class ClipboardHelper(val owner: AndroidTextPlatform) {
    /**
     * Unchecked cast: a null or differently typed service throws here.
     */
    val clipboard = owner.context.getSystemService("clipboard") as ClipboardManager
}
