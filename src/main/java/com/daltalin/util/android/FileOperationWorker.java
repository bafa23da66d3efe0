/*
 * Runs a background job in coroutine style. f hands a delete step, which receives this worker, to
 * the IO dispatcher, then posts a UI task carrying the Boolean outcome to the main handler.
 * resumeWork drives f through a continuation of its own. Each method reuses an incoming
 * continuation of its own type only when that continuation's sign bit is set, and otherwise wraps
 * the caller's continuation. A stored state of 0 means first entry, and any other state means
 * resuming with a stored result.
 */
package com.daltalin.util.android;

import android.content.Context;

import app.worker.DeferredUiTask;
import app.worker.DeleteFileAction;
import app.worker.MainThreadRunner;
import app.worker.WorkerContinuation;
import app.worker.WorkerResumeContinuation;

import kotlin.Lazy;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * A background job that deletes file and toasts the outcome. Nothing in the app enqueues it.
 */
public class FileOperationWorker extends x4.r_2 {
    public final Lazy file;
    public final Lazy state;

    public FileOperationWorker(Context context, Lazy file, Lazy state) {
        super(context);
        this.file = file;
        this.state = state;
    }

    /** The work: deletes file on the IO dispatcher, then posts the toast; gives whether it was deleted. */
    public final Object f(y8.e_2 completion) {
        WorkerContinuation continuation;
        // A set sign bit marks a continuation that is re-entering this method; subtracting
        // Integer.MIN_VALUE clears the bit so resultFlags holds the plain state again.
        if (completion instanceof WorkerContinuation && (((WorkerContinuation) completion).resultFlags & Integer.MIN_VALUE) != 0) {
            continuation = (WorkerContinuation) completion;
            continuation.resultFlags -= Integer.MIN_VALUE;
        } else {
            continuation = new WorkerContinuation(this, completion);
        }
        Object result = continuation.result;
        // On first entry the state moves to 1 before withContext is called. If withContext
        // suspends, the marker goes back to the caller, and the method is re-entered later with
        // the outcome stored in continuation.result.
        if (continuation.resultFlags == 0) {
            continuation.resultFlags = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(), new DeleteFileAction(this, null), continuation);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            f6.a_2.p0(result);
        }
        // This line is reached on an immediate return and on a resume alike, so the UI task is
        // posted once per completed run; the cast needs the delete step to yield a Boolean.
        MainThreadRunner.mainHandler.post(new DeferredUiTask((Boolean) result, this));
        return result;
    }

    /** Suspends until worker's work is done and gives its outcome. */
    public static Object resumeWork(FileOperationWorker worker, y8.e_2 completion) {
        WorkerResumeContinuation continuation;
        if (completion instanceof WorkerResumeContinuation && (((WorkerResumeContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (WorkerResumeContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new WorkerResumeContinuation(worker, completion);
        }
        if (continuation.label == 0) {
            continuation.label = 1;
            return worker.f(continuation);
        }
        f6.a_2.p0(continuation.input);
        return continuation.input;
    }
}
