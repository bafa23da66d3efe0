/*
 * One-step suspend block: call builds a fresh instance through create and runs invokeSuspend at
 * once. invokeSuspend starts a purchase query of type "subs" on the view model's billing client
 * and returns without waiting. The answer reaches route through PurchaseQueryListener, which also
 * gets the view model's application, client and subscription ids.
 */
package app.subscription;

import app.settings.ScreenActions;
import app.settings.ScreenNavigator;

import async.Scope;
import base.UnitValue;
import continuations.Resumable;
import functions.Func1;
import functions.Func2;
import params.QueryParams;
import stdlib.StdFunctions;
import suspending.SuspendingBlock;

/**
 * Run by RouteScreen once billing is connected: asks for the user's subscriptions; a user who
 * already has one leaves the pages, any other goes on to the paywall (RouteScreen is not kept on
 * the back stack).
 */
public final class RouteCoroutine extends SuspendingBlock implements Func2 {
    public final SubscriptionViewModel viewModel;
    public final ScreenActions navigator;

    public RouteCoroutine(SubscriptionViewModel viewModel, ScreenActions navigator, Resumable continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object call(Object scope, Object continuation) {
        // create copies only the view model and navigator, so each call runs on its own instance
        // with the new continuation; the scope is not kept.
        RouteCoroutine coroutine = (RouteCoroutine) create((Scope) scope, (Resumable) continuation);
        kotlin.Unit unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(Object value, Resumable continuation) {
        return new RouteCoroutine(this.viewModel, this.navigator, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any query starts.
        StdFunctions.throwOnFailure(result);
        SubscriptionViewModel model = this.viewModel;
        // The cast requires the ScreenNavigator implementation; any other ScreenActions throws
        // ClassCastException.
        ScreenNavigator navigator = (ScreenNavigator) this.navigator;
        // True sends Unit on closeEvents; false calls a(false).
        Func1 route = subscribed -> {
            if ((Boolean) subscribed) {
                navigator.closeEvents.send(UnitValue.INSTANCE);
            } else {
                navigator.a(false);
            }
            return UnitValue.INSTANCE;
        };
        QueryParams builder = new QueryParams(3);
        builder.productType = "subs";
        // The last flag is false when productIds is empty. Routing happens later, in the
        // listener's callback, not before this method returns Unit.
        model.billingClient.queryPurchases(new QueryParams(builder), new PurchaseQueryListener(model.subscriptionStatus,
                model.billingClient, model.subscriptionIds, route, !model.productIds.isEmpty()));
        return UnitValue.INSTANCE;
    }
}
