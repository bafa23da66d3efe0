/*
 * Redraw callback that SubscriptionScreen stores on the scope returned by composerImpl.v(), so the
 * same composable can run again with the same arguments. Mode 0 reruns renderScreen and any other
 * mode reruns renderBackHandler. Each call passes changedFlags with bit 0 set, run through
 * n0.s_2.n.
 */
package app.subscription;

import app.settings.ScreenActions;

public final class ScreenContentLambda extends g9.h_2 implements f9.e_2
{
    public final int mode;


    public final SubscriptionScreen screen;
    public final SubscriptionViewModel viewModel;
    public final ScreenActions navigator;
    public final int changedFlags;

    public ScreenContentLambda(SubscriptionScreen screen, SubscriptionViewModel viewModel, ScreenActions navigator, int changedFlags, int mode)
    {
        super(2);
        this.mode = mode;
        this.screen = screen;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.changedFlags = changedFlags;
    }

    public final void invoke(n0.m_2 composer, int changed) {
        switch (this.mode) {
            case 0:
                // OR-ing 1 forces bit 0 on before n0.s_2.n sees it; for example, changedFlags 4
                // becomes 5.
                this.screen.renderScreen(this.viewModel, this.navigator, composer, n0.s_2.n(this.changedFlags | 0b1));
                return;
            default:
                this.screen.renderBackHandler(this.viewModel, this.navigator, composer, n0.s_2.n(this.changedFlags | 0b1));
                return;
        }
    }

    /**
     * Both branches make the same call because invoke itself picks the method by mode; the changed
     * argument from the caller is ignored there.
     */
    @Override
    public Object j(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                invoke((n0.m_2) p1, ((Number) p2).intValue());
                return v8.m_2.a;
            default:
                invoke((n0.m_2) p1, ((Number) p2).intValue());
                return v8.m_2.a;
        }
    }
}
