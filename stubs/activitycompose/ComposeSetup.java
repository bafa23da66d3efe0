// Stand-in for androidx.activity.compose.ComponentActivityKt under a readable name:
// setContent(activity, content) shows content (a composable lambda) in the activity through a
// ComposeView. The first pass runs at once, so the screen exists when onCreate returns; later
// passes come from state writes on the main looper; the composition is disposed when the activity
// is destroyed. A second call recomposes the same view with the new content.
package activitycompose;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class ComposeSetup {
    private ComposeSetup() {
    }

    public static void setContent(activity.ComponentActivity activity, Object content) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        View existing = root == null ? null : root.getChildAt(0);
        if (existing instanceof ComposeView) {
            ((ComposeView) existing).setContent(content);
            return;
        }
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(content);
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                view.disposeComposition();
            }
        });
    }
}
