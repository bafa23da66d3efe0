// Stand-in for androidx.core.view.WindowInsetsControllerCompat under its obfuscated name (shape only:
// nothing in the app builds the task that uses it): a is its implementation, whose y() shows the
// soft keyboard for the view.
package m3;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

public final class m2_2 {
    public final Impl a;

    public m2_2(Window window, View view) {
        this.a = new Impl(view);
    }

    public static final class Impl {
        private final View view;

        Impl(View view) {
            this.view = view;
        }

        public void y() {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
        }
    }
}
