/*
 * Checks that a restore from a cut-off backup shows the failure toast and leaves the document as
 * it was. The test writes a document, backs it up to a cache file, rewrites the document, then
 * restores from only the first 4000 bytes of that backup. Backup and restore end by posting to the
 * main looper, so awaitFinished polls the view model's status until it is null again.
 */
package app.backup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.daltalin.writer.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BackupViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File documents = new File(app.getFilesDir(), "Documents");
    private final BackupViewModel viewModel = new BackupViewModel(app);

    @Test
    public void aBrokenBackupChangesNoDocument() throws Exception {
        // Random bytes barely compress, so the backup is well over the 4000 bytes kept below, and
        // the cut falls inside this entry's data.
        write("A.atf", bytes(8000));
        File backup = new File(app.getCacheDir(), "Backup.wbf");
        viewModel.backup(app, Files.newOutputStream(backup.toPath()), succeeded -> null);
        awaitFinished();
        // Changed after the backup, so a restore that wrote anything would show: these 10 bytes
        // must still be in the file at the end.
        byte[] current = write("A.atf", bytes(10));

        byte[] broken = Arrays.copyOf(Files.readAllBytes(backup.toPath()), 4000);
        viewModel.restore(app, new ByteArrayInputStream(broken));
        awaitFinished();
        assertEquals(app.getString(R.string.message_restoration_failed), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(current, Files.readAllBytes(new File(documents, "A.atf").toPath()));
    }

    private byte[] write(String path, byte[] content) throws Exception {
        File file = new File(documents, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content);
        return content;
    }

    private static byte[] bytes(int size) {
        byte[] content = new byte[size];
        // Seeding with the size makes the content the same on each run, but different for the two
        // sizes used.
        new Random(size).nextBytes(content);
        return content;
    }

    // The jobs run on other threads and hand their end to the main looper.
    private void awaitFinished() throws InterruptedException {
        await(() -> viewModel.status.d() == null);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s. Each round idles the main looper so the job's
        // posted end can reset the status; the assert below fails the test if it never does.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
