/*
 * Wraps an Android Bitmap as an ImageResource so platform-neutral text code can carry it.
 */
package app.cursor;

import android.graphics.Bitmap;

import style.ImageResource;

public final class BitmapImage implements ImageResource {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
