/*
 * One of the pages in the subscription navigation host. Its content is a single
 * Helpers.launchedScreen call that runs RouteCoroutine with the view model and navigator.
 * renderToolbar only passes the navigator to u0_2.i. Both methods register a RouteLambda as their
 * restart block so Compose can recompose each of them alone.
 */
package app.subscription;

import androidx.lifecycle.u0_2;

import app.settings.NavigableContent;
import app.settings.ScreenActions;

import runtime.ComposeContext;
import runtime.ComposerState;
import runtime.RestartScope;
import util.Helpers;

public final class RouteScreen extends NavigableContent {
    public static final RouteScreen INSTANCE = new RouteScreen();

    @Override
    public final void render(Object viewModel, ScreenActions navigator, n0.m_2 composerScope, int changed) {
        renderContent((SubscriptionViewModel) viewModel, navigator, composerScope, changed);
    }

    @Override
    public final void renderSecondary(Object viewModel, ScreenActions navigator, n0.m_2 composerScope, int changed) {
        renderToolbar((SubscriptionViewModel) viewModel, navigator, composerScope, changed);
    }

    public final void renderContent(SubscriptionViewModel viewModel, ScreenActions navigator, n0.m_2 composerScope, int changed) {
        // Null arguments fail here, before any composer group is opened.
        Helpers.requireParam(viewModel, "viewModel");
        Helpers.requireParam(navigator, "navigator");
        ComposerState composer = (ComposerState) composerScope;
        composer.startRestartGroup(-83734720);
        // Only the coroutine argument is given; the nulls, false and 0 fill the remaining
        // parameters.
        Helpers.launchedScreen(null, false, null, 0, new RouteCoroutine(viewModel, navigator, null), composer, 32768, 15);
        RestartScope restartScope = composer.endRestartGroup();
        // A null scope means there is nothing to restart.
        if (restartScope == null) {
            return;
        }
        // On restart the same arguments are replayed, so a new RouteCoroutine is built with the
        // same view model and navigator.
        restartScope.updateBlock = new RouteLambda(this, viewModel, navigator, changed, 0);
    }

    public final void renderToolbar(SubscriptionViewModel viewModel, ScreenActions navigator, n0.m_2 composerScope, int changed) {
        Helpers.requireParam(viewModel, "viewModel");
        Helpers.requireParam(navigator, "navigator");
        ComposerState composer = (ComposerState) composerScope;
        composer.startRestartGroup(-361805121);
        u0_2.i(navigator, composer, 8);
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RouteLambda(this, viewModel, navigator, changed, 1);
        }
    }
}
