/*
 * Restart block that PaywallScreen stores so Compose can re-run one of its composables on its own.
 * Index 0 re-invokes renderContent and any other index renderToolbar. Each gets the captured view
 * model, navigator and changed flags, which are exactly the arguments of the call that registered
 * it.
 */
package app.subscription;

import app.settings.ScreenActions;

import base.UnitValue;
import functions.Func2;
import lambdas.ArityLambda;
import runtime.ComposeContext;
import runtime.Effects;

public final class PageLambda extends ArityLambda implements Func2 {
    public final int index;
    public final PaywallScreen screen;
    public final SubscriptionViewModel viewModel;
    public final ScreenActions navigator;
    /**
     * The changed flags of the registering call, replayed on every restart.
     */
    public final int changed;

    public PageLambda(PaywallScreen screen, SubscriptionViewModel viewModel, ScreenActions navigator, int changed, int index) {
        super(2);
        this.index = index;
        this.screen = screen;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.changed = changed;
    }

    public final void invoke(ComposeContext composerScope, int flags) {
        switch (this.index) {
            case 0:
                // The flags argument of invoke is ignored; the saved changed value, with its
                // lowest bit set and passed through updateChangedFlags, is used instead.
                this.screen.renderContent(this.viewModel, this.navigator, composerScope, Effects.updateChangedFlags(this.changed | 1));
                return;
            default:
                this.screen.renderToolbar(this.viewModel, this.navigator, composerScope, Effects.updateChangedFlags(this.changed | 1));
                return;
        }
    }

    @Override
    public final Object call(Object composerScope, Object flags) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (this.index) {
            case 0:
                invoke((ComposeContext) composerScope, ((Number) flags).intValue());
                return unit;
            default:
                invoke((ComposeContext) composerScope, ((Number) flags).intValue());
                return unit;
        }
    }
}
