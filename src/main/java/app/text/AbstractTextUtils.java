package app.text;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.CountDownLatch;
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

    // text/span: main-thread checks and calls (AutoSaveSpan)

    /** Throws unless called on the main thread. */
    default void invalidate() {
        if (!isMainThread()) throw new IllegalStateException("this must be called on the main thread");
    }

    /**
     * Runs action on the main thread, waits for it and returns its result; an interrupt while
     * waiting is thrown as the InterruptedException.
     */
    default Object runOnMainThread(Function0 action) {
        if (isMainThread()) return action.invoke();
        Object[] result = new Object[2];
        CountDownLatch done = new CountDownLatch(1);
        postOnMain(() -> {
            try {
                result[0] = action.invoke();
            } catch (Throwable failure) {
                result[1] = failure;
            } finally {
                done.countDown();
            }
            return kotlin.Unit.INSTANCE;
        });
        try {
            done.await();
        } catch (InterruptedException interrupted) {
            return AbstractTextUtils.<RuntimeException>rethrow(interrupted);
        }
        if (result[1] != null) return AbstractTextUtils.<RuntimeException>rethrow((Throwable) result[1]);
        return result[0];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> Object rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
