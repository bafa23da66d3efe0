package v3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.backup.BackupViewModel;

import com.daltalin.writer.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Restore runnable started by BackupViewModel.restore on its own thread (variant 3): reads a
 * backup file as y4.u_2 writes it into filesDir/Documents, where its documents replace those of
 * the same path and other documents stay. The backup is unpacked into the cache folder first, so
 * a file that is not a backup, or breaks off, changes no document. The stream is closed; then, on
 * the main thread, the view model's status goes back to null, its documents check runs again, and
 * a toast tells the outcome.
 */
public final class n_2 implements Runnable {
    public final Context context;
    public final InputStream inputStream;
    public final BackupViewModel viewModel;
    public final int variant;

    public n_2(Context context, InputStream inputStream, BackupViewModel viewModel, int variant) {
        this.context = context;
        this.inputStream = inputStream;
        this.viewModel = viewModel;
        this.variant = variant;
    }

    @Override
    public final void run() {
        File staging = new File(context.getCacheDir(), "restore");
        boolean succeeded;
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(inputStream))) {
            kotlin.io.FilesKt.deleteRecursively(staging);
            unpack(zip, new File(staging, "Documents"));
            move(new File(staging, "Documents"), new File(context.getFilesDir(), "Documents"));
            succeeded = true;
        } catch (Exception e) {
            // Also what a content provider's stream throws unchecked, so the status always resets.
            e.printStackTrace();
            succeeded = false;
        } finally {
            kotlin.io.FilesKt.deleteRecursively(staging);
        }
        int message = succeeded ? R.string.message_finished : R.string.message_restoration_failed;
        new Handler(Looper.getMainLooper()).post(() -> {
            viewModel.status.j(null);
            viewModel.documentManager.refresh(false);
            w6.d_2.t1(context, message);
        });
    }

    private static void unpack(ZipInputStream zip, File documents) throws IOException {
        ZipEntry entry = zip.getNextEntry();
        if (entry == null || !entry.getName().equals("Documents/")) {
            throw new IOException("Not a backup file");
        }
        documents.mkdirs();
        String root = documents.getCanonicalPath() + File.separator;
        while ((entry = zip.getNextEntry()) != null) {
            File target = new File(documents.getParentFile(), entry.getName());
            // Every entry must stay inside Documents (no "../" names).
            if (!target.getCanonicalPath().startsWith(root)) {
                throw new IOException("Entry outside Documents: " + entry.getName());
            }
            if (entry.isDirectory()) {
                target.mkdirs();
            } else {
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    kotlin.io.ByteStreamsKt.copyTo(zip, out, 8192);
                }
            }
        }
    }

    private static void move(File from, File to) throws IOException {
        to.mkdirs();
        File[] children = from.listFiles();
        if (children == null) {
            throw new IOException("Cannot read " + from);
        }
        for (File child : children) {
            File target = new File(to, child.getName());
            if (child.isDirectory()) {
                move(child, target);
            } else if (!child.renameTo(target)) {
                throw new IOException("Cannot restore " + target);
            }
        }
    }
}
