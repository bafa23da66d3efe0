/*
 * Checks that an AutoSaveSpan attached to a text hands its callback exactly one snapshot after a
 * single edit. MainThread gives the span a main-thread check and posting over Robolectric's main
 * looper, and runMainFor drains that looper in real time, so posted work runs while the test
 * waits.
 */
package text.span;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import app.text.AbstractTextUtils;
import app.text.EditableText2;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import style.ImageResource;

@RunWith(RobolectricTestRunner.class)
public class AutoSaveSpanTest {
    /** The platform's main-thread part, over the main looper. */
    private static final class MainThread implements AbstractTextUtils {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public boolean isMainThread() {
            return Looper.myLooper() == Looper.getMainLooper();
        }

        public void postOnMain(Function0 action) {
            handler.post(action::invoke);
        }

        /**
         * The text here holds no images; both image methods throw if they are ever reached.
         */
        public ImageResource decodeBitmap(ByteArrayInputStream input) {
            throw new UnsupportedOperationException();
        }

        public void compressImage(ImageResource image, ByteArrayOutputStream output) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Idles the main looper about every 5 ms until millis of wall time have passed, so work posted
     * to the main looper from other threads runs while the test thread waits.
     */
    private static void runMainFor(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    @Test
    public void anEditIsSavedOnceByTheSaverThread() throws InterruptedException {
        // Synchronized because the callback may add to the list from a thread other than the
        // test's.
        List<String> saved = Collections.synchronizedList(new ArrayList<>());
        AutoSaveSpan saver = new AutoSaveSpan(new MainThread(), snapshot -> saved.add(snapshot.toString()));
        saver.saveIntervalMillis = 20;
        EditableText2 text = new EditableText2("hello");
        text.move(saver, 0);

        text.replace(5, 5, " world");
        // Waits up to 400 rounds of 10 ms for the first save.
        for (int i = 0; i < 400 && saved.isEmpty(); i++) runMainFor(10);
        // Once a save has arrived, another 300 ms gives any second save a chance to appear, which
        // the assertion then rules out.
        runMainFor(300);

        assertEquals(Collections.singletonList("hello world"), new ArrayList<>(saved));
        text.remove(saver);
    }
}
