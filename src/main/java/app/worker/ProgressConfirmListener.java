/*
 * Click listener that, when the dialog button is pressed, shows a non-cancelable ProgressDialog
 * with the given message. It then launches a DialogCoroutine on the main dispatcher in
 * GlobalScope. That coroutine receives both the progress dialog and a ConfirmCoroutine built from
 * the onConfirm action and the onDismiss callback.
 */
package app.worker;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.filebrowser.DeleteFilesCoroutine;
import app.filebrowser.NoOpAction;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ProgressConfirmListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final kotlin.jvm.functions.Function1 onConfirm;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final String message;

    /**
     * onDismiss is always NoOpAction.instance; only the context, the message and the confirm
     * action vary between instances.
     */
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
        kotlin.jvm.functions.Function1 onConfirm = this.onConfirm;
        w6.d_2.Y(onConfirm, "$onConfirm");
        kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
        w6.d_2.Y(onDismiss, "$onDismiss");
        ConfirmCoroutine confirmCoroutine = new ConfirmCoroutine(onConfirm, onDismiss, null);
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        // Not cancelable, so back presses and taps outside the dialog cannot close it while the
        // launched work runs.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Launch the confirm action while the progress dialog is showing
        DialogCoroutine dialogCoroutine = new DialogCoroutine(confirmCoroutine, progressDialog, null);
        // GlobalScope ties the launch to no lifecycle, so the coroutine keeps running even if the
        // screen that showed the dialog goes away.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, dialogCoroutine);
    }
}
