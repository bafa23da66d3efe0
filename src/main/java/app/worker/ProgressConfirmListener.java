package app.worker;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.filebrowser.DeleteFilesCoroutine;
import app.filebrowser.NoOpAction;

import v9.a0_2;
import v9.f1_2;
import v9.g0_2;
import v9.l1_2;

/**
 * On confirm, shows a non-cancelable progress dialog and launches a coroutine that runs the
 * confirm action alongside that dialog. onDismiss is always NoOpAction.instance here.
 */
public final class ProgressConfirmListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final f9.c_2 onConfirm;
    public final f9.a_2 onDismiss;
    public final String message;

    public ProgressConfirmListener(Context context, String message, DeleteFilesCoroutine onConfirm) {
        NoOpAction instance = NoOpAction.instance;
        this.context = context;
        this.message = message;
        this.onConfirm = onConfirm;
        this.onDismiss = instance;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.context;
        w6.d_2.Y(context, "$context");
        String message = this.message;
        w6.d_2.Y(message, "$progressMessage");
        f9.c_2 onConfirm = this.onConfirm;
        w6.d_2.Y(onConfirm, "$onConfirm");
        f9.a_2 onDismiss = this.onDismiss;
        w6.d_2.Y(onDismiss, "$onDismiss");
        ConfirmCoroutine confirmCoroutine = new ConfirmCoroutine(onConfirm, onDismiss, null);
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        int startMode = 0;
        // Not cancelable, so the user cannot close it while the action is still running.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Launch the confirm action while the progress dialog is showing
        ba.d_2 defaultDispatcher = g0_2.a;
        y8.j_2 dispatcherContext = aa.o_2.a_3;
        DialogCoroutine dialogCoroutine = new DialogCoroutine(confirmCoroutine, progressDialog, null);
        y8.k_2 emptyContext = y8.k_2.l;
        // 2 & 1 is zero, so the dispatcher context is kept. 2 & 2 is nonzero, so startMode becomes
        // 1.
        if ((2 & 1) != 0) {
            dispatcherContext = emptyContext;
        }
        if ((2 & 2) != 0) {
            startMode = 1;
        }
        y8.j_2 coroutineContext = a0_2.F(emptyContext, dispatcherContext, true);
        ba.d_2 fallbackDispatcher = g0_2.a;
        // Adds the default dispatcher when the merged context has no element for key y8.f_2.l.
        if (coroutineContext != fallbackDispatcher && coroutineContext.n(y8.f_2.l) == null) {
            coroutineContext = coroutineContext.h(fallbackDispatcher);
        }
        if (startMode == 0) {
            throw null;
        }
        // With startMode 1 this builds an l1_2, started at once with the dialog coroutine as its
        // body.
        v9.a_2 coroutine = startMode == 2 ? new f1_2(coroutineContext, dialogCoroutine) : new l1_2(coroutineContext, true);
        coroutine.j0(startMode, coroutine, dialogCoroutine);
    }
}
