/*
 * Coroutine body that shows a BiometricPrompt for the given activity. invokeSuspend wires onResult
 * and errorState into an AuthCallbackAdapter, picks an executor, checks the title and the
 * authenticator mask 33023, fills a p.u_2 prompt info and starts authentication. create copies the
 * captured fields into a fresh instance bound to a new continuation, and invoke runs that instance
 * at once.
 */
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
        // Kind 1 makes the state lambda write error text into errorState rather than register an
        // observer.
        AuthCallbackAdapter authCallbackAdapter = new AuthCallbackAdapter(this.onResult, new AuthStateLambda(this.activity, this.errorState, 1));
        z3.t_2 activity2 = this.activity;
        Object obj2 = a3.i_2.a;
        int i = Build.VERSION.SDK_INT;
        // On SDK 28 and above the executor comes from a3.f_2.a; below that, a p.m_2 is built
        // around a Handler on the activity's main looper.
        Executor executor = i >= 28 ? a3.f_2.a(activity2) : new p.m_2(new Handler(activity2.getMainLooper()));
        Helpers.checkNotNullExpressionValue(executor, "getMainExecutor(...)");
        if (activity2 == null) {
            throw new IllegalArgumentException("FragmentActivity must not be null.");
        }
        String str = this.title;
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Title must be set and non-empty.");
        }
        // The same mask is checked for support on this API level; the error message names the
        // combination it stands for.
        if (!v9.a0_2.U(33023)) {
            throw new IllegalArgumentException(a.b_2.m("Authenticator combination is unsupported on API ", i, ": BIOMETRIC_WEAK | DEVICE_CREDENTIAL"));
        }
        boolean isCredentialAllowed = v9.a0_2.R(33023);
        // Negative button text is passed as null, so the first check throws unless v9.a0_2.R
        // accepts the mask, and the second check cannot throw.
        if (TextUtils.isEmpty(null) && !isCredentialAllowed) {
            throw new IllegalArgumentException("Negative text must be set and non-empty.");
        }
        if (!TextUtils.isEmpty(null) && isCredentialAllowed) {
            throw new IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.");
        }
        // The title goes into field a and the mask into field g; the other fields get fixed
        // values.
        p.u_2 promptInfo = new p.u_2();
        promptInfo.a = str;
        promptInfo.b = null;
        promptInfo.c = null;
        promptInfo.d = null;
        promptInfo.e = true;
        promptInfo.f = false;
        promptInfo.g = 33023;
        // The prompt reports back on the chosen executor through authCallbackAdapter, whose
        // callbacks update errorState or call onResult.
        new androidx.biometric.BiometricPrompt(activity2, executor, authCallbackAdapter).authenticate(promptInfo);
        return Unit.INSTANCE;
    }
}
