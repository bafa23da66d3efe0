/*
 * Runnable that does one of two deferred UI jobs, chosen by the kind set in whichever constructor
 * built it. With kind 0 it shows a long toast on the worker's context, worker.l, saying whether a
 * file operation succeeded or failed. Any other kind treats target as a view. When succeeded is
 * set, it obtains an m2_2 controller for the view's window and calls controller.a.y(). Below API
 * 30 the controller comes from walking the context wrappers, and from API 30 it comes from q0_2.c.
 * When succeeded is not set, or no controller is found, it asks InputMethodManager to show soft
 * input for the view.
 */
package app.worker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.daltalin.util.android.FileOperationWorker;
import com.daltalin.writer.R;

import java.util.WeakHashMap;

import m3.m2_2;
import m3.q0_2;
import m3.v0_2;

public final class DeferredUiTask implements Runnable {
    public final int kind;
    public final boolean succeeded;
    public final Object target;

    /**
     * Selects kind 1 and leaves succeeded false, so run skips the controller branch and goes
     * straight to showSoftInput.
     */
    public DeferredUiTask(EditText target) {
        this.kind = 1;
        this.target = target;
        this.succeeded = false;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean succeeded = this.succeeded;
        Object target = this.target;
        switch (kind) {
            case 0:
                x4.r_2 worker = (FileOperationWorker) target;
                w6.d_2.Y(worker, "this$0");
                int messageId = succeeded ? R.string.message_finished : R.string.error_occurred;
                // Duration 1 is Toast.LENGTH_LONG, and the message resource follows the succeeded
                // flag.
                Toast makeText = Toast.makeText(worker.l, messageId, 1);
                makeText.show();
                return;
            default:
                View view = (View) target;
                if (succeeded) {
                    WeakHashMap weakHashMap = v0_2.a;
                    m2_2 controller;
                    if (Build.VERSION.SDK_INT < 30) {
                        // Walk the context wrappers up to the hosting activity to reach its window
                        Context context = view.getContext();
                        while (true) {
                            // A context that is not a ContextWrapper, or an Activity whose window
                            // is null, ends the walk with a null controller.
                            if (context instanceof ContextWrapper) {
                                if (!(context instanceof Activity)) {
                                    context = ((ContextWrapper) context).getBaseContext();
                                    continue;
                                }
                                Window window = ((Activity) context).getWindow();
                                if (window != null) {
                                    controller = new m2_2(window, view);
                                    break;
                                }
                            }
                            controller = null;
                            break;
                        }
                    } else {
                        controller = q0_2.c(view);
                    }
                    if (controller != null) {
                        controller.a.y();
                        return;
                    }
                }
                ((InputMethodManager) a3.i_2.c(view.getContext())).showSoftInput(view, 1);
                return;
        }
    }

    /**
     * Selects kind 0, so run shows the finished or error toast using this worker's context.
     */
    public DeferredUiTask(boolean succeeded, FileOperationWorker fileOperationWorker) {
        this.kind = 0;
        this.succeeded = succeeded;
        this.target = fileOperationWorker;
    }
}
