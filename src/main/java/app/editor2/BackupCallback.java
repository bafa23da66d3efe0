package app.editor2;

import android.content.Context;

import com.daltalin.writer.R;

/**
 * onFinished of a backup written to a picked document (variant 1): a toast telling whether the
 * backup was written.
 */
public final class BackupCallback extends g9.h_2 implements f9.c_2 {
    public final Context context;
    public final int variant;

    public BackupCallback(Context context, int variant) {
        super(1);
        this.context = context;
        this.variant = variant;
    }

    @Override
    public final Object n(Object succeeded) {
        w6.d_2.t1(context, (Boolean) succeeded ? R.string.message_finished : R.string.error_occurred);
        return v8.m_2.a;
    }
}
