/*
 * Suspending block that calls startPurchase on the view model with the given activity when run.
 * PaywallScreen launches it once when its content enters composition. call creates a copy bound to
 * the continuation and runs it immediately.
 */
package app.subscription;

import android.app.Activity;

import async.Scope;
import base.UnitValue;
import continuations.Resumable;
import functions.Func2;
import stdlib.StdFunctions;
import suspending.SuspendingBlock;

public final class PurchaseCoroutine extends SuspendingBlock implements Func2 {
    public final SubscriptionViewModel viewModel;
    public final Activity activity;

    public PurchaseCoroutine(SubscriptionViewModel viewModel, Activity activity, Resumable continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object call(Object scope, Object continuation) {
        PurchaseCoroutine coroutine = (PurchaseCoroutine) create((Scope) scope, (Resumable) continuation);
        kotlin.Unit unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(Object value, Resumable continuation) {
        // The copy keeps the same view model and activity, so every run acts on the same screen.
        return new PurchaseCoroutine(this.viewModel, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any failure in the resumed result is rethrown before the purchase starts.
        StdFunctions.throwOnFailure(result);
        this.viewModel.startPurchase(this.activity);
        return UnitValue.INSTANCE;
    }
}
