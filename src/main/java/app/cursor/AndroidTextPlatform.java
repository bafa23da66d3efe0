/*
 * Supplies the Android services the text layer asks for through AbstractTextUtils: detecting the
 * main thread, posting work to it, and converting images between byte streams and Bitmaps. Posts
 * go through a Handler on the context's main looper, so callers on any thread can hand work to the
 * UI thread. Images travel as BitmapImage wrappers: decodeBitmap produces them and compressImage
 * expects them back.
 */
package app.cursor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.text.AbstractTextUtils;
import kotlin.jvm.functions.Function0;
import style.ImageResource;
import task.ActionRunnable;
import w6.d_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public final class AndroidTextPlatform extends helpers.ComposeHelpers implements AbstractTextUtils {
    public final Context context;
    public final ClipboardHelper bridge;
    public final Handler mainHandler;
    public final View view;
    public boolean readMode;

    public AndroidTextPlatform(Context context, View view) {
        d_2.Y(context, "context");
        this.context = context;
        this.view = view;
        this.bridge = new ClipboardHelper(this);
        this.mainHandler = new Handler(context.getMainLooper());
    }

    @Override // app.text.AbstractTextUtils
    public boolean isMainThread() {
        // Compares threads rather than loopers, so this is true only when running on the process
        // main thread.
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    @Override // app.text.AbstractTextUtils
    public void postOnMain(Function0 function0) {
        this.mainHandler.post(new ActionRunnable(function0, 4));
    }

    @Override // app.text.AbstractTextUtils
    public BitmapImage decodeBitmap(ByteArrayInputStream byteArrayInputStream) {
        // BitmapFactory.decodeStream returns null when the bytes cannot be decoded; that result
        // goes to d_2.V before being wrapped.
        Bitmap decodeStream = BitmapFactory.decodeStream(byteArrayInputStream);
        d_2.V(decodeStream);
        return new BitmapImage(decodeStream);
    }

    public void compressImage(ImageResource imageResource, ByteArrayOutputStream byteArrayOutputStream) {
        d_2.Y(imageResource, "image");
        // The cast throws ClassCastException for any ImageResource that is not a BitmapImage.
        BitmapImage bitmapImage = (BitmapImage) imageResource;
        // PNG is lossless, so Bitmap.compress ignores the quality argument of 100.
        bitmapImage.bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
    }
}
