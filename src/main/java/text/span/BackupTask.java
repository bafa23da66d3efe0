/*
 * Runs one of three jobs chosen by kind, casting owner and span to what that job needs. Kind 0
 * removes a TreeSpan from a SpanDispatcher. Kind 1 writes a backup file under the app's files
 * directory. Any other kind finds an unused document file name in the current folder and hands it
 * to a FileCallback. c() runs the job and returns the unit value.
 */
package text.span;

import android.content.Context;
import app.backup.BackupScreenKt;
import app.backup.BackupViewModel;
import app.editor2.MultiActionLambda;
import app.filebrowser.FileRoot;
import app.filebrowser.FilesViewModel;
import app.text.SpanDispatcher;
import app.util.FileCallback;
import compose.helpers.ComposeHelpers;
import coroutines.ContinuationBase;
import java.io.File;
import java.io.FileOutputStream;

public final class BackupTask extends ContinuationBase implements f9.a_2 {
    public final int kind;
    public final Object owner;
    public final Object span;

    /**
     * The arguments are owner, kind, span in that order; if the objects do not match the kind, the
     * casts in runTask throw ClassCastException.
     */
    public BackupTask(Object obj, int i, Object obj2) {
        super(0);
        this.kind = i;
        this.owner = obj;
        this.span = obj2;
    }

    public final void runTask() {
        switch (this.kind) {
            case 0:
                ((SpanDispatcher) this.owner).remove((TreeSpan) this.span);
                break;
            case 1:
                try {
                    Context context = (Context) this.owner;
                    ComposeHelpers.checkParameter(context, "<this>");
                    // The name is "Backup-", then the formatted current time, then ".wbf", inside
                    // the "tmp" folder of the files directory.
                    File file = new File(context.getFilesDir(), "tmp");
                    String str = "Backup-" + BackupScreenKt.backupDateFormat.format(Long.valueOf(System.currentTimeMillis())) + ".wbf";
                    File file2 = new File(file, str);
                    // The folder is created before the FileOutputStream opens, because opening a
                    // stream fails when its directory is missing.
                    File parentFile = file2.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    ((BackupViewModel) this.span).backup(context, new FileOutputStream(file2), new MultiActionLambda(context, 10, file2)::invoke);
                    break;
                } catch (Throwable th) {
                    // Any failure, including a checked IOException from opening the stream, is
                    // rethrown unchanged.
                    throw sneakyThrow(th);
                }
            default:
                FileCallback fileCallback = (FileCallback) this.owner;
                FilesViewModel filesViewModel = (FilesViewModel) this.span;
                FileRoot fileRoot = (FileRoot) filesViewModel.filesState.getValue();
                // The files state must hold a FileRoot; a null value throws here.
                ComposeHelpers.checkNotNull(fileRoot);
                File file3 = fileRoot.directory;
                File file4 = new File(file3, "Document.atf");
                int i3 = 1;
                // Pick the first name that is not taken yet
                while (true) {
                    if (file4.exists()) {
                        // For example, if Document.atf and Document (1).atf exist, the loop tries
                        // (1) and then (2) and passes Document (2).atf on. No file is created
                        // here.
                        file4 = new File(file3, "Document (" + i3 + ").atf");
                        i3++;
                    } else {
                        fileCallback.onFileReady(file4);
                        break;
                    }
                }
        }
    }

    @Override
    public final Object c() {
        // All branches call the same runTask, which does its own switch on kind.
        kotlin.Unit unit = v8.m_2.a;
        int i = this.kind;
        if (i == 0) {
            runTask();
        } else if (i == 1) {
            runTask();
        } else {
            runTask();
        }
        return unit;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
