/*
 * One lambda class whose behaviour depends on kind. Kind 0 runs as a disposable-effect body: it
 * registers a ResumeCounterObserver on the activity and returns a new v.q0_2 built from the
 * activity and that observer. Any other kind takes an error string and stores it in errorState.
 */
package app.settings;

import com.daltalin.writer.R;

import common.Helpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class AuthStateLambda extends Lambda implements Function1 {
    public final int kind;
    public final z3.t_2 activity;
    public final n0.e1_2 errorState;

    public AuthStateLambda(z3.t_2 fragmentActivity, n0.e1_2 mutableState, int i) {
        super(1);
        this.kind = i;
        this.activity = fragmentActivity;
        this.errorState = mutableState;
    }

    @Override
    public final Object invoke(Object effectScope) {
        switch (this.kind) {
            case 0:
                Helpers.checkNotNullParameter((n0.o0_2) effectScope, "$this$DisposableEffect");
                // The flag starts true so the observer ignores its first i callback and counts
                // only the later ones.
                Ref.BooleanRef skipFirst = new Ref.BooleanRef();
                skipFirst.element = true;
                ResumeCounterObserver observer = new ResumeCounterObserver(skipFirst, this.errorState);
                this.activity.o.o(observer);
                return new v.q0_2(this.activity, 11, observer);
            default:
                String it = (String) effectScope;
                n0.e1_2 mutableState = this.errorState;
                
                // Null arrives from AuthCallbackAdapter.E0, which has no message, so the
                // failed-authentication string resource is shown instead.
                if (it == null) {
                    z3.t_2 activity = this.activity;
                    it = activity.getString(R.string.error_authentication_failed);
                }
                mutableState.setValue(it);
                return Unit.INSTANCE;
        }
    }
}
