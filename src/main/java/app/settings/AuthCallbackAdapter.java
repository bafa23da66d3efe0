/*
 * Adapts three callback entry points to two Kotlin functions: an error text or null goes to
 * errorSink, and a result triggers onSuccess. BiometricAuthCoroutine builds it with an
 * AuthStateLambda of kind 1 as the sink and hands it to BiometricPrompt as the prompt's callback.
 */
package app.settings;

import common.Helpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AuthCallbackAdapter extends g5.f_2 {
    public final Function1 errorSink;
    public final Function0 onSuccess;

    public AuthCallbackAdapter(Function0 function0, AuthStateLambda authStateLambda) {
        this.errorSink = authStateLambda;
        this.onSuccess = function0;
    }

    @Override
    public final void D0(CharSequence errString) {
        Helpers.checkNotNullParameter(errString, "errString");
        this.errorSink.invoke(errString.toString());
    }

    @Override
    public final void E0() {
        // Passing null lets the sink substitute its own fallback message instead of an empty
        // string.
        this.errorSink.invoke(null);
    }

    @Override
    public final void F0(p.s_2 authenticationResult) {
        Helpers.checkNotNullParameter(authenticationResult, "result");
        this.onSuccess.invoke();
    }
}
