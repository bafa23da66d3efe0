/*
 * Paywall page of the subscription flow. On entering composition, renderContent launches
 * PurchaseCoroutine to start a purchase. It then collects the view model's purchaseState, starting
 * from PURCHASING, and picks what to emit from the state's ordinal: a loading indicator, a close
 * event, a step back through navigation, or an error view. renderToolbar only passes the navigator
 * to u0_2.i. Both methods register a PageLambda as their restart block so they can be recomposed
 * on their own.
 */
package app.subscription;

import android.app.Activity;

import androidx.lifecycle.u0_2;

import com.daltalin.writer.R;

import app.dispatch.DispatchLambda;
import app.settings.NavigableContent;
import app.settings.ScreenActions;

import async.AsyncFunctions;
import base.UnitValue;
import platform.StringResources;
import runtime.ComposeContext;
import runtime.ComposerState;
import runtime.Effects;
import runtime.RestartScope;
import screens.ScreenFunctions;
import util.Helpers;

public final class PaywallScreen extends NavigableContent {
    public static final PaywallScreen INSTANCE = new PaywallScreen();

    @Override
    public final void render(Object viewModel, ScreenActions navigator, n0.m_2 composerScope, int changed) {
        renderContent((SubscriptionViewModel) viewModel, navigator, composerScope, changed);
    }

    @Override
    public final void renderSecondary(Object viewModel, ScreenActions navigator, n0.m_2 composerScope, int changed) {
        renderToolbar((SubscriptionViewModel) viewModel, navigator, composerScope, changed);
    }

    public final void renderContent(SubscriptionViewModel viewModel, ScreenActions navigator, n0.m_2 composerScope, int changed) {
        Helpers.requireParam(viewModel, "viewModel");
        Helpers.requireParam(navigator, "navigator");
        ComposerState composer = (ComposerState) composerScope;
        composer.startRestartGroup(-164769391);
        Activity activity = Helpers.currentActivity(composer);
        kotlin.Unit unit = UnitValue.INSTANCE;
        // The effect is keyed on Unit, so the purchase starts once when this group enters
        // composition and is not relaunched on recomposition.
        Effects.launchedEffect(unit, new PurchaseCoroutine(viewModel, activity, null), composer);
        int ordinal = ((PurchaseState) AsyncFunctions.collectState(viewModel.purchaseState, PurchaseState.PURCHASING, composer).getValue()).ordinal();
        // Ordinal 0 shows a spinner, 1 launches NavigateCoroutine, 2 launches
        // ReconnectBillingCoroutine, and 3 shows the error view. Any other ordinal emits an empty
        // group. Each branch has its own replace group key, so a change of state replaces the
        // previous branch's content.
        if (ordinal == 0) {
            composer.startReplaceGroup(511686773);
            Helpers.loadingIndicator(null, null, 0, composer, 0, 7);
            composer.endGroup(false);
        } else if (ordinal == 1) {
            composer.startReplaceGroup(511686879);
            Effects.launchedEffect(unit, new NavigateCoroutine(navigator, null), composer);
            composer.endGroup(false);
        } else if (ordinal == 2) {
            composer.startReplaceGroup(511687054);
            Effects.launchedEffect(unit, new ReconnectBillingCoroutine(navigator, null), composer);
            composer.endGroup(false);
        } else if (ordinal != 3) {
            composer.startReplaceGroup(511687411);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(511687225);
            String message = StringResources.string(R.string.error_occurred, composer);
            // The error view's action is a DispatchLambda built from the view model, 18 and the
            // current activity.
            ScreenFunctions.errorView(message, null, new DispatchLambda(viewModel, 18, activity), composer, 0, 2);
            composer.endGroup(false);
        }
        // A null scope means there is nothing to restart. Otherwise the block re-enters
        // renderContent with the same arguments.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartScope.updateBlock = new PageLambda(this, viewModel, navigator, changed, 0);
    }

    public final void renderToolbar(SubscriptionViewModel viewModel, ScreenActions navigator, n0.m_2 composerScope, int changed) {
        Helpers.requireParam(viewModel, "viewModel");
        Helpers.requireParam(navigator, "navigator");
        ComposerState composer = (ComposerState) composerScope;
        composer.startRestartGroup(831828402);
        u0_2.i(navigator, composer, 8);
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PageLambda(this, viewModel, navigator, changed, 1);
        }
    }
}
