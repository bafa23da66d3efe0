/*
 * Runs onConfirm, a suspend function, and then onDismiss, as one coroutine body driven through r.
 * n builds a fresh instance with p and starts it. label records that onConfirm has been started,
 * so the call of r that resumes after a suspension skips straight to onDismiss.
 */
package app.worker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The confirm step of ProgressConfirmListener as a suspend function: runs the suspend onConfirm,
 * then onDismiss.
 */
public final class ConfirmCoroutine extends a9.i_2 implements f9.c_2 {
    public final Function1 onConfirm;
    public final Function0 onDismiss;
    private int label;

    public ConfirmCoroutine(Function1 onConfirm, Function0 onDismiss, y8.e_2 continuation) {
        super(1, continuation);
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object n(Object continuation) {
        return ((ConfirmCoroutine) p(null, y8.e_2.adapt((Continuation<?>) continuation))).r(v8.m_2.a);
    }

    @Override
    public final y8.e_2 p(Object value, y8.e_2 continuation) {
        return new ConfirmCoroutine(onConfirm, onDismiss, continuation);
    }

    @Override
    public final Object r(Object result) {
        f6.a_2.p0(result);
        if (label == 0) {
            label = 1;
            // onConfirm is a suspend () -> Unit: its one argument is the continuation.
            if (onConfirm.invoke(this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        // Reached when onConfirm returns without suspending, or on the resumption after it
        // suspended. If onConfirm throws, the exception leaves r before this line, so onDismiss
        // does not run.
        onDismiss.invoke();
        return v8.m_2.a;
    }
}
