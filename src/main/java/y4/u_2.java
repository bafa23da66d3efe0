package y4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.backup.BackupViewModel;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Backup runnable started by BackupViewModel.backup on its own thread (variant 1). A backup file
 * is a zip of the Documents folder under filesDir: the entry "Documents/" first, then every folder
 * ("Documents/a/") and document ("Documents/a/b.atf") below it. The stream is closed; then, on the
 * main thread, the view model's status goes back to null and onFinished receives whether the
 * backup was written.
 */
public final class u_2 implements Runnable {
    public final Context context;
    public final OutputStream outputStream;
    public final BackupViewModel viewModel;
    public final f9.c_2 onFinished;
    public final int variant;

    public u_2(Context context, OutputStream outputStream, BackupViewModel viewModel, f9.c_2 onFinished, int variant) {
        this.context = context;
        this.outputStream = outputStream;
        this.viewModel = viewModel;
        this.onFinished = onFinished;
        this.variant = variant;
    }

    @Override
    public final void run() {
        boolean succeeded;
        try (ZipOutputStream zip = new ZipOutputStream(new BufferedOutputStream(outputStream))) {
            add(zip, new File(context.getFilesDir(), "Documents"), "Documents/");
            succeeded = true;
        } catch (Exception e) {
            // Also what a content provider's stream throws unchecked, so the status always resets.
            e.printStackTrace();
            succeeded = false;
        }
        try {
            // Closed again here, since a zip that fails to finish leaves its stream open.
            outputStream.close();
        } catch (IOException ignored) {
            // The outcome is already decided by the writing above.
        }
        boolean result = succeeded;
        new Handler(Looper.getMainLooper()).post(() -> {
            viewModel.status.j(null);
            onFinished.n(result);
        });
    }

    private static void add(ZipOutputStream zip, File folder, String name) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.closeEntry();
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                add(zip, child, name + child.getName() + "/");
            } else {
                zip.putNextEntry(new ZipEntry(name + child.getName()));
                try (InputStream in = new FileInputStream(child)) {
                    kotlin.io.ByteStreamsKt.copyTo(in, zip, 8192);
                }
                zip.closeEntry();
            }
        }
    }
}
