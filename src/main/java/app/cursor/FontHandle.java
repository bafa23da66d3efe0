package app.cursor;

import android.graphics.Typeface;

/**
 * A typeface chosen for a run of text.
 */
public final class FontHandle {
    public final Typeface typeface;

    public FontHandle(Typeface typeface) {
        this.typeface = typeface;
    }
}
