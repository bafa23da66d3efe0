// Stand-in for androidx.lifecycle.ViewModelKt (viewModelScope): one scope per view model,
// SupervisorJob + Dispatchers.Main.immediate, cancelled when the view model is cleared.
package androidx.lifecycle;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class ViewModelKt {
    private static final String JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY";

    private ViewModelKt() {
    }

    public static v9.z_2 getViewModelScope(ViewModel viewModel) {
        v9.z_2 scope = viewModel.getTag(JOB_KEY);
        if (scope != null) {
            return scope;
        }
        return viewModel.setTagIfAbsent(JOB_KEY, new CloseableCoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate())));
    }

    static final class CloseableCoroutineScope implements v9.z_2, Closeable {
        private final CoroutineContext context;

        CloseableCoroutineScope(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void close() {
            JobKt.cancel(context, null);
        }
    }
}
