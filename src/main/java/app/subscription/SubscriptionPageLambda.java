/*
 * Stores one render call's arguments so the composer can replay it. call picks the render method
 * by index and passes the stored changed flags with bit 0 set, through Effects.updateChangedFlags.
 * Its own flags argument is ignored.
 */
package app.subscription;

import app.settings.ScreenActions;

import base.UnitValue;
import functions.Func2;
import lambdas.ArityLambda;
import runtime.Effects;

/**
 * Restart block for SubscriptionPage. Index 0 reruns renderContent; every other index reruns
 * renderToolbar.
 */
public final class SubscriptionPageLambda extends ArityLambda implements Func2 {
    public final SubscriptionPage page;
    public final SubscriptionViewModel viewModel;
    public final ScreenActions navigator;
    public final int changed;
    public final int index;

    public SubscriptionPageLambda(SubscriptionPage page, SubscriptionViewModel viewModel, ScreenActions navigator, int changed, int index) {
        super(2);
        this.page = page;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public final Object call(Object composer, Object flags) {
        if (index == 0) {
            // Setting bit 0 turns, say, a changed of 4 into 5 before updateChangedFlags sees it.
            page.renderContent(viewModel, navigator, (n0.m_2) composer, Effects.updateChangedFlags(changed | 1));
        } else {
            page.renderToolbar(viewModel, navigator, (n0.m_2) composer, Effects.updateChangedFlags(changed | 1));
        }
        return UnitValue.INSTANCE;
    }
}
