/*
 * Coroutine block that deletes the worker's file and yields whether File.delete succeeded. j
 * builds a fresh copy bound to the given completion through p, then runs its body r with v8.m_2.a.
 */
package app.worker;

import com.daltalin.util.android.FileOperationWorker;

import java.io.File;

import v9.z_2;

public final class DeleteFileAction extends a9.i_2 implements f9.e_2 {
    public final FileOperationWorker worker;

    public DeleteFileAction(FileOperationWorker fileOperationWorker, y8.e_2 continuation) {
        super(2, continuation);
        this.worker = fileOperationWorker;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((DeleteFileAction) p((z_2) scope, (y8.e_2) completion)).r(v8.m_2.a);
    }

    @Override
    public final y8.e_2 p(Object scope, y8.e_2 completion) {
        return new DeleteFileAction(this.worker, completion);
    }

    @Override
    public final Object r(Object result) {
        f6.a_2.p0(result);
        // File.delete returns false when nothing was removed, for example a missing file or a
        // non-empty directory, so the Boolean reports that case rather than throwing.
        return Boolean.valueOf(((File) this.worker.file.getValue()).delete());
    }
}
