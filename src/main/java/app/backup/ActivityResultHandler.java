/*
 * Receives an activity result from the backup screen and hands the chosen file to BackupViewModel.
 * Variant 0 opens the returned URI for writing and starts a backup; any other variant opens it for
 * reading and starts a restore. The n entry point casts its argument and calls invoke. invoke
 * wraps the work so that exceptions from the content resolver propagate unchanged through rethrow.
 */
package app.backup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.editor2.BackupCallback;

import java.io.InputStream;
import java.io.OutputStream;

public final class ActivityResultHandler extends g9.h_2 implements f9.c_2 {
    public final int variant;
    public final Context context;
    public final BackupViewModel viewModel;

    public ActivityResultHandler(Context context, BackupViewModel viewModel, int variant) {
        super(1);
        this.variant = variant;
        this.context = context;
        this.viewModel = viewModel;
    }

    /**
     * A null at any step (no Intent in result.m, no data URI, or a null stream from the content
     * resolver) ends the call with nothing started. An opened stream is handed to the view model
     * and is not closed here.
     */
    public final void invoke(d.b_2 result) {
        try {
            int variant = this.variant;
            BackupViewModel viewModel = this.viewModel;
            Context context = this.context;
            switch (variant) {
                case 0: {
                    Intent intent = result.m;
                    if (intent != null) {
                        Uri uri = intent.getData();
                        if (uri != null) {
                            OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                            if (outputStream != null) {
                                // BackupCallback mode 1 becomes the onFinished argument, which
                                // BackupViewModel.backup passes to its worker task along with the
                                // stream.
                                viewModel.backup(context, outputStream, new BackupCallback(context, 1));
                            }
                        }
                    }
                    return;
                }
                default: {
                    Intent intent2 = result.m;
                    if (intent2 != null) {
                        Uri uri2 = intent2.getData();
                        if (uri2 != null) {
                            InputStream inputStream = context.getContentResolver().openInputStream(uri2);
                            if (inputStream != null) {
                                // Restore takes no callback, only the context and the opened input
                                // stream.
                                viewModel.restore(context, inputStream);
                            }
                        }
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally; the throw only gives Java a terminating statement
            // for the catch block.
            throw rethrow(throwable);
        }
    }

    @Override
    public final Object n(Object result) {
        kotlin.Unit unit = v8.m_2.a;
        // Both variants take the same path here; the variant switch inside invoke chooses backup
        // or restore.
        switch (variant) {
            case 0:
                invoke((d.b_2) result);
                return unit;
            default:
                invoke((d.b_2) result);
                return unit;
        }
    }

    // Lets checked exceptions from the content resolver pass through unwrapped.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
