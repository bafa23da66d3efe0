/*
 * Coroutine block bound to a FileOperationWorker. j builds a fresh copy for the given completion
 * through p and runs its body r. r reads the worker's current state value and hands it to a.b_2.E.
 */
package app.worker;

import com.daltalin.util.android.FileOperationWorker;

import v9.z_2;

public final class ResetStateAction extends a9.i_2 implements f9.e_2 {
    public final FileOperationWorker worker;

    public ResetStateAction(FileOperationWorker fileOperationWorker, y8.e_2 continuation) {
        super(2, continuation);
        this.worker = fileOperationWorker;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        ((ResetStateAction) p((z_2) scope, (y8.e_2) completion)).r(v8.m_2.a);
        throw null;
    }

    @Override
    public final y8.e_2 p(Object scope, y8.e_2 completion) {
        // p captures only the worker, so each run starts from a new instance that has no state
        // left from earlier runs.
        return new ResetStateAction(this.worker, completion);
    }

    @Override
    public final Object r(Object result) {
        f6.a_2.p0(result);
        a.b_2.E(this.worker.state.getValue());
        throw null;
    }
}
