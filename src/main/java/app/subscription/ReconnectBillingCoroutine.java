/*
 * Suspending block that PaywallScreen launches for one purchase state. It navigates up through the
 * navigator's navigation and closes the host when navigateUp returns false. call creates a copy
 * bound to the continuation and runs it at once.
 */
package app.subscription;

import app.settings.ScreenActions;
import app.settings.ScreenNavigator;

import async.Scope;
import base.UnitValue;
import continuations.Resumable;
import functions.Func2;
import stdlib.StdFunctions;
import suspending.SuspendingBlock;

public final class ReconnectBillingCoroutine extends SuspendingBlock implements Func2 {
    public final ScreenActions navigator;

    public ReconnectBillingCoroutine(ScreenActions navigator, Resumable continuation) {
        super(2, continuation);
        this.navigator = navigator;
    }

    @Override
    public final Object call(Object scope, Object continuation) {
        ReconnectBillingCoroutine coroutine = (ReconnectBillingCoroutine) create((Scope) scope, (Resumable) continuation);
        kotlin.Unit unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(Object value, Resumable continuation) {
        return new ReconnectBillingCoroutine(this.navigator, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any failure in the resumed result is rethrown before navigation is touched.
        StdFunctions.throwOnFailure(result);
        // The cast requires the ScreenActions to be a ScreenNavigator, because navigation and host
        // are read from it directly.
        ScreenNavigator navigator = (ScreenNavigator) this.navigator;
        // Closes the host when there is nothing left to navigate back to
        if (!navigator.navigation.navigateUp()) {
            navigator.host.close();
        }
        return UnitValue.INSTANCE;
    }
}
