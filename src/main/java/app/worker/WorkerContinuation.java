/*
 * Continuation state used by worker.f. When resumed, r stores the incoming result, sets the top
 * bit of resultFlags with Integer.MIN_VALUE while keeping the other bits, and passes itself back
 * into worker.f.
 */
package app.worker;

import com.daltalin.util.android.FileOperationWorker;

public final class WorkerContinuation extends a9.c_2 {
    public FileOperationWorker savedWorker;
    public int savedInt;
    public Object result;
    public int resultFlags;

    public final FileOperationWorker worker;

    public WorkerContinuation(FileOperationWorker fileOperationWorker, y8.e_2 continuation) {
        super(continuation);
        this.worker = fileOperationWorker;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.worker.f(this);
    }
}
