package applifecycle;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.SystemClock;

import androidx.lifecycle.w_2;

/**
 * The app lock, on the process lifecycle: with com.daltalin.writer.pref.app_lock on, the app locks
 * when it comes to the foreground for the first time, or after it was in the background for the
 * lock time (com.daltalin.writer.pref.lock_time, minutes; unset or 0: at once) or longer. While it
 * is locked its activities show the lock screen (app.settings.LockScreen), which unlocks it.
 */
public final class AppLifecycleObserver implements androidx.lifecycle.h_2 {
    // The observer of the running application.
    public static AppLifecycleObserver instance;

    public final Application application;
    // Whether the app is locked (a Boolean state).
    public final n0.e1_2 locked = g5.f_2.B0(Boolean.FALSE, n0.l3_2.a);
    // When the app went to the background (elapsed realtime), or -1 before its first start.
    private long stoppedAt = -1;

    public AppLifecycleObserver(Application application) {
        this.application = application;
        instance = this;
    }

    // onStart: the app comes to the foreground.
    @Override
    public void c(w_2 owner) {
        SharedPreferences prefs = w6.d_2.B0(application);
        if (prefs.getBoolean("com.daltalin.writer.pref.app_lock", false)) {
            Integer minutes = p9.h_2.M(prefs.getString("com.daltalin.writer.pref.lock_time", ""));
            if (stoppedAt < 0 || SystemClock.elapsedRealtime() - stoppedAt >= (minutes == null ? 0 : minutes) * 60_000L) {
                locked.setValue(Boolean.TRUE);
            }
        }
    }

    // onStop: the app goes to the background.
    @Override
    public void g(w_2 owner) {
        stoppedAt = SystemClock.elapsedRealtime();
    }

    @Override
    public void b(w_2 owner) {
    }

    @Override
    public void d(w_2 owner) {
    }

    @Override
    public void h(w_2 owner) {
    }

    @Override
    public void i(w_2 owner) {
    }
}
