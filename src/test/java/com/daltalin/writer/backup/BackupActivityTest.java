package com.daltalin.writer.backup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The backup screen: back up through the save-file picker and share it, restore through the open-file picker and as intent data. */
@RunWith(RobolectricTestRunner.class)
public class BackupActivityTest {
    private final File documents = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Documents");

    @Test
    public void backupRestoresEveryDocumentThroughThePickersAndTheIntentData() throws Exception {
        Map<String, byte[]> saved = Map.of("A.atf", bytes(300), "Notes/B.atf", bytes(5000), "Notes/Old/C.atf", bytes(0));
        for (Map.Entry<String, byte[]> document : saved.entrySet()) {
            File file = new File(documents, document.getKey());
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), document.getValue());
        }
        // The picked file, as a document provider would serve it.
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/primary%3ABackup.wbf");
        File backupFile = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Backup.wbf");
        // The file takes writes only once the test has seen the screen while the job runs.
        CountDownLatch running = new CountDownLatch(1);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(uri, new FileOutputStream(backupFile) {
            @Override
            public void write(byte[] bytes, int offset, int length) throws IOException {
                try {
                    running.await();
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                super.write(bytes, offset, length);
            }
        });

        Activity activity = Robolectric.buildActivity(BackupActivity.class).setup().get();
        View screen = activity.findViewById(android.R.id.content);
        // The documents check runs in the background; it enables Back up when it finds one.
        Button backUp = (Button) find(screen, "Back up");
        await(backUp::isEnabled);
        backUp.performClick();
        idle();
        find(screen, "Save to file").performClick();
        idle();
        pick(activity, Intent.ACTION_CREATE_DOCUMENT, uri);
        assertFalse(backUp.isEnabled());
        assertFalse(find(screen, "Restore").isEnabled());
        running.countDown();
        await(() -> find(screen, "Restore").isEnabled());
        assertTrue(backupFile.length() > 0);

        // Share: a chooser over a SEND of the backup, which reads back through the app's provider.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        backUp.performClick();
        idle();
        find(screen, "Share").performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.daltalin.writer.FileProvider", shared.getAuthority());
        List<String> entries = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(RuntimeEnvironment.getApplication().getContentResolver().openInputStream(shared))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                entries.add(entry.getName());
            }
        }
        assertTrue(entries.containsAll(List.of("Documents/A.atf", "Documents/Notes/B.atf", "Documents/Notes/Old/C.atf")));

        kotlin.io.FilesKt.deleteRecursively(documents);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new FileInputStream(backupFile));
        find(screen, "Restore").performClick();
        idle();
        pick(activity, Intent.ACTION_OPEN_DOCUMENT, uri);
        await(() -> find(screen, "Restore").isEnabled());
        assertDocuments(saved);

        // A backup file handed to the activity: it asks, then restores.
        kotlin.io.FilesKt.deleteRecursively(documents);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new FileInputStream(backupFile));
        Activity opened = Robolectric.buildActivity(BackupActivity.class, new Intent(Intent.ACTION_VIEW, uri)).setup().get();
        View openedScreen = opened.getWindow().getDecorView();
        idle();
        // The dialog's button, after the screen's button and the dialog's title.
        List<TextView> restore = all(openedScreen, "Restore", new ArrayList<>());
        assertEquals(3, restore.size());
        restore.get(2).performClick();
        idle();
        await(() -> find(openedScreen, "Restore").isEnabled());
        assertDocuments(saved);
    }

    // The picker that the screen started answers with the file.
    private static void pick(Activity activity, String action, Uri uri) {
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(action, started.getAction());
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    private void assertDocuments(Map<String, byte[]> saved) throws Exception {
        for (Map.Entry<String, byte[]> document : saved.entrySet()) {
            assertArrayEquals(document.getKey(), document.getValue(), Files.readAllBytes(new File(documents, document.getKey()).toPath()));
        }
    }

    private static byte[] bytes(int size) {
        byte[] content = new byte[size];
        new Random(size).nextBytes(content);
        return content;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The jobs run on other threads and hand their end to the main looper.
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    // The first shown TextView (a Button too) with the text, depth first.
    private static TextView find(View view, String text) {
        List<TextView> found = all(view, text, new ArrayList<>());
        return found.isEmpty() ? null : found.get(0);
    }

    // The shown TextViews (Buttons too) with the text, depth first.
    private static List<TextView> all(View view, String text, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            found.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all(((ViewGroup) view).getChildAt(i), text, found);
        }
        return found;
    }
}
