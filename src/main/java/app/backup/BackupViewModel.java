/*
 * Holds the backup screen's state and starts backup or restore work on a new thread. Nothing is
 * started while d() on status returns non-null. documentManager and selectedUri are read by
 * BackupScreenKt, and status drives its messages and enabled buttons.
 */
package app.backup;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.f0_2;

import app.worker.WorkerViewModel;

import java.io.InputStream;
import java.io.OutputStream;

import v3.n_2;

import w6.ComposeHelpers;

import y4.u_2;

public final class BackupViewModel extends AndroidViewModel {

    public final WorkerViewModel documentManager;
    public final f0_2 selectedUri;
    public final f0_2 status;

    public BackupViewModel(Application application) {
        super(application);
        // The document manager gets DocumentsEmptyChecker built with a null continuation.
        this.documentManager = new WorkerViewModel(application, ComposeHelpers.J0(this), new DocumentsEmptyChecker(application, null));
        this.selectedUri = new f0_2();
        this.status = new f0_2();
    }

    public final void backup(Context context, OutputStream outputStream, f9.c_2 onFinished) {
        f0_2 status = this.status;
        // The d() check and the j(BackupMode.BACKUP) call both run on the caller's thread, in that
        // order, before the worker thread starts. The worker task receives this view model and
        // onFinished.
        if (status.d() != null) {
            return;
        }
        status.j(BackupMode.BACKUP);
        new Thread(new u_2(context, outputStream, this, onFinished, 1)).start();
    }

    public final void restore(Context context, InputStream inputStream) {
        f0_2 status = this.status;
        if (status.d() != null) {
            return;
        }
        status.j(BackupMode.RESTORE);
        // Unlike backup, no completion callback is passed; the task gets the context, the stream
        // and this view model.
        new Thread(new n_2(context, inputStream, this, 3)).start();
    }
}
