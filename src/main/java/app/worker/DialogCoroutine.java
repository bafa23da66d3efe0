/*
 * Runs the confirm coroutine and dismisses the progress dialog once it ends, whether it completes
 * or throws. j builds a fresh instance with p and starts it through r. label marks that the
 * confirm step has been started, so the call of r that resumes after a suspension goes straight to
 * the dismissal.
 */
package app.worker;

import android.app.ProgressDialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Launched by ProgressConfirmListener on the main dispatcher: runs the confirm step, then
 * dismisses the progress dialog, also when the step fails.
 */
public final class DialogCoroutine extends a9.i_2 implements f9.e_2 {
    public final ConfirmCoroutine confirm;
    public final ProgressDialog progressDialog;
    private int label;

    public DialogCoroutine(ConfirmCoroutine confirm, ProgressDialog progressDialog, y8.e_2 continuation) {
        super(2, continuation);
        this.confirm = confirm;
        this.progressDialog = progressDialog;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((DialogCoroutine) p(scope, y8.e_2.adapt((Continuation<?>) continuation))).r(v8.m_2.a);
    }

    @Override
    public final y8.e_2 p(Object value, y8.e_2 continuation) {
        return new DialogCoroutine(confirm, progressDialog, continuation);
    }

    @Override
    public final Object r(Object result) {
        try {
            f6.a_2.p0(result);
            if (label == 0) {
                label = 1;
                // Passing this as the continuation makes a suspended confirm step resume this r
                // later, with label already 1.
                if (confirm.n(this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
            }
        } catch (Throwable failure) {
            // Any failure in the try block dismisses the dialog first and is then rethrown
            // unchanged.
            progressDialog.dismiss();
            throw failure;
        }
        progressDialog.dismiss();
        return v8.m_2.a;
    }
}
