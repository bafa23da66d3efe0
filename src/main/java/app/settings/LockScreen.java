package app.settings;

import android.content.Intent;
import android.provider.Settings;

import applifecycle.AppLifecycleObserver;

import com.daltalin.writer.R;

/**
 * What an activity shows: its content, or while the app is locked the lock screen. The lock screen
 * asks the device to authenticate (BiometricAuthCoroutine) when it appears and again each time the
 * activity resumes (ResumeCounterObserver); the device's success unlocks the app. A failure shows
 * its message and a button to the device's security settings (to set a screen lock).
 */
public final class LockScreen {
    private LockScreen() {
    }

    public static void Content(z3.t_2 activity, Object content, n0.m_2 composer) {
        n0.q_2 c = (n0.q_2) composer;
        AppLifecycleObserver observer = AppLifecycleObserver.instance;
        boolean locked = observer != null && observer.application == activity.getApplication()
                && (Boolean) observer.locked.getValue();
        if (locked) {
            c.U(-1614864554);
            lockScreen(activity, observer, c);
        } else {
            c.U(-1614865210);
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(c, 0);
        }
        c.t(false);
    }

    private static void lockScreen(z3.t_2 activity, AppLifecycleObserver observer, n0.q_2 c) {
        c.U(-492369756);
        Object error = c.K();
        if (error == n0.l_2.l) {
            error = g5.f_2.B0(null, n0.l3_2.a);
            c.f0(error);
        }
        Object resumes = c.K();
        if (resumes == n0.l_2.l) {
            resumes = g5.f_2.B0(0, n0.l3_2.a);
            c.f0(resumes);
        }
        c.t(false);
        n0.e1_2 errorState = (n0.e1_2) error;
        n0.e1_2 resumeCount = (n0.e1_2) resumes;
        n0.s_2.a(activity, new AuthStateLambda(activity, resumeCount, 0), c);
        n0.s_2.c(resumeCount.getValue(), new BiometricAuthCoroutine(activity, activity.getString(R.string.app_name),
                (f9.a_2) () -> {
                    observer.locked.setValue(Boolean.FALSE);
                    return v8.m_2.a;
                }, errorState, null), c);
        String message = (String) errorState.getValue();
        layoututil.LayoutFunctions.layout(c, -483455358, z.t_2.a(z.i_2.e, z0.b_2.t, c),
                androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.c, 24f, 24f), () -> {
            l0.y6_2.b(activity.getString(R.string.app_name), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, c, 0, 0, 131070);
            if (message != null) {
                c.U(1813416170);
                l0.y6_2.b(message, androidx.compose.foundation.layout.b_2.l(z0.n_2.b, 0f, 16f, 1), 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131068);
                v9.a0_2.b((f9.a_2) () -> {
                    activity.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                    return v8.m_2.a;
                }, null, false, null, null, null, null, null, null, ComposableSingletons.composable, c, 0, 510);
                c.t(false);
            }
        });
    }
}
