/*
 * Continuation that, on resumption, saves the input, sets the top bit of label and passes itself
 * to FileOperationWorker.resumeWork. r returns v8.m_2.a whatever resumeWork yields.
 */
package app.worker;

import com.daltalin.util.android.FileOperationWorker;

public final class WorkerResumeContinuation extends a9.c_2 {
    public Object input;
    public int label;

    public final FileOperationWorker worker;

    public WorkerResumeContinuation(FileOperationWorker fileOperationWorker, y8.e_2 continuation) {
        super(continuation);
        this.worker = fileOperationWorker;
    }

    @Override
    public final Object r(Object input) {
        this.input = input;
        this.label |= Integer.MIN_VALUE;
        FileOperationWorker.resumeWork(this.worker, this);
        return v8.m_2.a;
    }
}
