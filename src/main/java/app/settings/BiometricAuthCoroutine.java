package app.settings;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.daltalin.writer.R;

import java.util.concurrent.Executor;

import common.Helpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows a biometric prompt for the activity. Success calls onResult. Errors and failed attempts
 * are written into errorState through AuthStateLambda kind 1.
 */
public final class BiometricAuthCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final z3.t_2 activity;
    public final String title;
    public final Function0 onResult;
    public final n0.e1_2 errorState;

    public BiometricAuthCoroutine(z3.t_2 fragmentActivity, String str, Function0 function0, n0.e1_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.activity = fragmentActivity;
        this.title = str;
        this.onResult = function0;
        this.errorState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((BiometricAuthCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new BiometricAuthCoroutine(this.activity, this.title, this.onResult, this.errorState, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f6.a_2.p0(obj);
        AuthCallbackAdapter authCallbackAdapter = new AuthCallbackAdapter(this.onResult, new AuthStateLambda(this.activity, this.errorState, 1));
        z3.t_2 activity2 = this.activity;
        Object obj2 = a3.i_2.a;
        int i = Build.VERSION.SDK_INT;
        // On API 28 and above the activity's main executor is used. Older versions wrap a Handler
        // on the main looper.
        Executor executor = i >= 28 ? a3.f_2.a(activity2) : new p.m_2(new Handler(activity2.getMainLooper()));
        Helpers.checkNotNullExpressionValue(executor, "getMainExecutor(...)");
        if (activity2 == null) {
            throw new IllegalArgumentException("FragmentActivity must not be null.");
        }
        z3.f0_2 fm = activity2.E.h();
        p.z_2 biometricViewModel = (p.z_2) new g5.u_2((androidx.lifecycle.i1_2) activity2).h(p.z_2.class);
        biometricViewModel.d = executor;
        biometricViewModel.e = authCallbackAdapter;
        String str = this.title;
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Title must be set and non-empty.");
        }
        // 33023 is the mask that the message calls BIOMETRIC_WEAK | DEVICE_CREDENTIAL. Building
        // fails if that mask is not supported on the running API level.
        if (!v9.a0_2.U(33023)) {
            throw new IllegalArgumentException(a.b_2.m("Authenticator combination is unsupported on API ", i, ": BIOMETRIC_WEAK | DEVICE_CREDENTIAL"));
        }
        boolean isCredentialAllowed = v9.a0_2.R(33023);
        // Negative-button text is never set here, so these checks pass only when device credential
        // is allowed.
        if (TextUtils.isEmpty(null) && !isCredentialAllowed) {
            throw new IllegalArgumentException("Negative text must be set and non-empty.");
        }
        if (!TextUtils.isEmpty(null) && isCredentialAllowed) {
            throw new IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.");
        }
        p.u_2 promptInfo = new p.u_2();
        promptInfo.a = str;
        promptInfo.b = null;
        promptInfo.c = null;
        promptInfo.d = null;
        promptInfo.e = true;
        promptInfo.f = false;
        promptInfo.g = 33023;
        // A null fragment manager, or a call after state was saved, only logs. No prompt is shown
        // and neither callback runs.
        if (fm == null) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
        } else {
            if (!fm.J()) {
                // The fragment is reused under its fixed tag, so repeated calls share one
                // fragment. A new fragment is added and its transaction executed at once, so it is
                // attached before the lines below read from it.
                p.o_2 biometricFragment = (p.o_2) fm.A("androidx.biometric.BiometricFragment");
                if (biometricFragment == null) {
                    biometricFragment = new p.o_2();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("host_activity", true);
                    biometricFragment.Q(bundle);
                    z3.a_2 transaction = new z3.a_2(fm);
                    transaction.e(0, biometricFragment, "androidx.biometric.BiometricFragment", 1);
                    transaction.d(true);
                    fm.x(true);
                    fm.B();
                }
                p.z_2 biometricViewModel2 = biometricFragment.e0;
                biometricViewModel2.f = promptInfo;
                // A mask of 0 with f false counts as 255. With the fixed mask of 33023, g is
                // always cleared below.
                int i2 = promptInfo.g;
                if (i2 != 0) {
                    i2 = promptInfo.g;
                } else if (!promptInfo.f) {
                    i2 = 255;
                }
                if (Build.VERSION.SDK_INT < 23 || Build.VERSION.SDK_INT >= 30 || i2 != 15) {
                    biometricViewModel2.g = null;
                } else {
                    biometricViewModel2.g = y4.h0_2.k();
                }
                if (biometricFragment.U()) {
                    biometricFragment.e0.k = biometricFragment.s(R.string.confirm_device_credential_password);
                } else {
                    biometricFragment.e0.k = null;
                }
                Context context = biometricFragment.m();
                // On API 29, with no fingerprint, face or iris hardware, this sets n, calls W()
                // and returns without starting b0(). Bundle values override the package-manager
                // checks.
                if (Build.VERSION.SDK_INT == 29) {
                    boolean z = biometricFragment.q.getBoolean("has_fingerprint", Build.VERSION.SDK_INT >= 23 && context != null && context.getPackageManager() != null && p.l0_2.a(context.getPackageManager()));
                    boolean z2 = biometricFragment.q.getBoolean("has_face", Build.VERSION.SDK_INT >= 29 && context != null && context.getPackageManager() != null && p.m0_2.a(context.getPackageManager()));
                    if (!z && !z2 && !biometricFragment.q.getBoolean("has_iris", Build.VERSION.SDK_INT >= 29 && context != null && context.getPackageManager() != null && p.m0_2.b(context.getPackageManager()))) {
                        biometricFragment.e0.n = true;
                        biometricFragment.W();
                        return Unit.INSTANCE;
                    }
                }
                // When p is set, b0 is posted to run after 600 ms. Otherwise it starts at once.
                if (!biometricFragment.U() || p.r_2.c(context).a(255) == 0) {
                    p.z_2 biometricViewModel3 = biometricFragment.e0;
                    if (biometricViewModel3.p) {
                        biometricFragment.f0.postDelayed(new p.n_2(biometricFragment), 600L);
                    } else {
                        biometricFragment.b0();
                    }
                } else {
                    p.z_2 biometricViewModel4 = biometricFragment.e0;
                    biometricViewModel4.n = true;
                    biometricFragment.W();
                }
                return Unit.INSTANCE;
            }
            Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
        }
        return Unit.INSTANCE;
    }
}
