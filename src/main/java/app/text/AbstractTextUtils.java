package app.text;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import kotlin.jvm.functions.Function0;
import style.ImageResource;

/**
 * The platform the text code runs on: its main thread and image coding.
 */
public interface AbstractTextUtils {

    boolean isMainThread();

    void postOnMain(Function0 action);

    ImageResource decodeBitmap(ByteArrayInputStream input);

    void compressImage(ImageResource image, ByteArrayOutputStream output);
}
