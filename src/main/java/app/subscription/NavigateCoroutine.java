/*
 * Suspending block that, when run, sends a single Unit on the navigator's closeEvents channel.
 * call creates a copy bound to the given continuation and runs its body at once, and create copies
 * only the navigator.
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
import util.Helpers;

public final class NavigateCoroutine extends SuspendingBlock implements Func2 {
    public final ScreenActions navigator;

    public NavigateCoroutine(ScreenActions navigator, Resumable continuation) {
        super(2, continuation);
        this.navigator = navigator;
    }

    @Override
    public final Object call(Object scope, Object continuation) {
        NavigateCoroutine coroutine = (NavigateCoroutine) create((Scope) scope, (Resumable) continuation);
        kotlin.Unit unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(Object value, Resumable continuation) {
        return new NavigateCoroutine(this.navigator, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any failure carried by the resumed result is rethrown before the event is sent.
        StdFunctions.throwOnFailure(result);
        ScreenActions navigator = this.navigator;
        Helpers.requireParam(navigator, "<this>");
        kotlin.Unit unit = UnitValue.INSTANCE;
        ((ScreenNavigator) navigator).closeEvents.send(unit);
        return unit;
    }
}
