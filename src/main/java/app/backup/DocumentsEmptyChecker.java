/*
 * Reports whether the Documents folder inside the application's files directory has no entries.
 * BackupViewModel hands it to the document manager. j builds a fresh instance through p and runs r
 * with Unit.
 */
package app.backup;

import android.app.Application;

import f6.ArrayUtils;

import java.io.File;

public final class DocumentsEmptyChecker extends a9.i_2 implements f9.e_2 {
    public final Application application;

    public DocumentsEmptyChecker(Application application, y8.e_2 continuation) {
        super(2, continuation);
        this.application = application;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((DocumentsEmptyChecker) p((f9.a_2) scope, (y8.e_2) continuation)).r(v8.m_2.a);
    }

    @Override
    public final y8.e_2 p(Object value, y8.e_2 continuation) {
        return new DocumentsEmptyChecker(application, continuation);
    }

    @Override
    public final Object r(Object result) {
        ArrayUtils.p0(result);
        // File.listFiles returns null when the folder is missing or cannot be listed. A missing
        // folder therefore counts as empty, just like one with zero entries, and both give
        // u5.c_2(true).
        File[] listFiles = new File(application.getFilesDir(), "Documents").listFiles();
        return new u5.c_2(listFiles == null || listFiles.length == 0);
    }
}
