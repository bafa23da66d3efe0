// Stand-in for androidx.compose.runtime.Recomposer: a state write marks every live composition for
// one more pass, posted once to the main looper (tests idle it), where each recomposes its whole
// tree. Compositions are held weakly; their owners keep them alive and dispose them.
package androidx.compose.runtime;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class Recomposer {
    private static final ArrayList<WeakReference<Composition>> live = new ArrayList<>();
    private static final Runnable PASS = Recomposer::runPass;
    private static Handler handler;

    private Recomposer() {
    }

    // Compositions of another application (a finished Robolectric test's) are dropped.
    static synchronized void register(Composition composition) {
        live.removeIf(ref -> ref.get() == null || ref.get().application != composition.application);
        live.add(new WeakReference<>(composition));
    }

    static synchronized void unregister(Composition composition) {
        live.removeIf(ref -> ref.get() == null || ref.get() == composition);
    }

    public static synchronized void invalidate() {
        if (live.isEmpty()) {
            return;
        }
        Looper main = Looper.getMainLooper();
        if (handler == null || handler.getLooper() != main) {
            handler = new Handler(main);
        }
        if (!handler.hasCallbacks(PASS)) {
            handler.post(PASS);
        }
    }

    private static void runPass() {
        ArrayList<Composition> compositions = new ArrayList<>();
        synchronized (Recomposer.class) {
            live.removeIf(ref -> ref.get() == null);
            for (WeakReference<Composition> ref : live) {
                compositions.add(ref.get());
            }
        }
        for (Composition composition : compositions) {
            if (composition != null) {
                composition.recompose();
            }
        }
    }
}
