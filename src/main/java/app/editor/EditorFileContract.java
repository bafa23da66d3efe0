/*
 * Turns a File into an Intent that opens EditorActivity, storing the File under a fixed extra key.
 * Because java.io.File is Serializable, the file travels as a serializable extra. The result side
 * ignores both the code and the intent and always returns Unit.
 */
package app.editor;

import android.content.Intent;

import com.daltalin.writer.editor.EditorActivity;

import java.io.File;

public final class EditorFileContract extends f6.a_2 {
    @Override
    public final Intent r(a.p_2 context, Object obj) {
        // A non-File input throws ClassCastException here, before the null checks below.
        File file = (File) obj;
        w6.d_2.Y(context, "context");
        w6.d_2.Y(file, "input");
        Intent putExtra = new Intent(context, EditorActivity.class).putExtra("com.daltalin.writer.editor.key.file", file);
        w6.d_2.X(putExtra, "run(...)");
        return putExtra;
    }

    @Override
    public final Object b0(int i, Intent intent) {
        return v8.m_2.a;
    }
}
