/*
 * Renders the subscription screen from the view model's connectionState. CONNECTING calls w6.d_2.o
 * with default arguments. CONNECTED launches NavigateBackEffect. FAILED passes the error_occurred
 * text and a z0_2 built on the view model to c7.a_2.j. DISCONNECTED launches ConnectBillingEffect.
 * renderBackHandler only hands the navigator to u0_2.i. Both methods end by storing a
 * ScreenContentLambda, mode 0 or 1, so a later redraw reruns the same method with the same view
 * model, navigator and flags.
 */
package app.subscription;

import androidx.lifecycle.u0_2;

import com.daltalin.writer.R;

import n0.v1_2;

import u1.z0_2;

import app.settings.ScreenActions;
import app.settings.NavigableContent;

public final class SubscriptionScreen extends NavigableContent
{
    public final static SubscriptionScreen instance = new SubscriptionScreen();

    @Override
    public final void render(Object viewModel, ScreenActions navigator, n0.m_2 composer, int changedFlags) {
        // The view model arrives untyped and must be a SubscriptionViewModel, or this cast throws
        // ClassCastException.
        this.renderScreen((SubscriptionViewModel) viewModel, navigator, composer, changedFlags);
    }

    @Override
    public final void renderSecondary(Object viewModel, ScreenActions navigator, n0.m_2 composer, int changedFlags) {
        this.renderBackHandler((SubscriptionViewModel) viewModel, navigator, composer, changedFlags);
    }

    public final void renderScreen(SubscriptionViewModel viewModel, ScreenActions navigator, n0.m_2 composer, int changedFlags) {
        w6.d_2.Y(viewModel, "viewModel");
        w6.d_2.Y(navigator, "navigator");

        n0.q_2 composerImpl = (n0.q_2) composer;
        composerImpl.V(0x7fb47a6e);
        // Cases follow the ConnectionState ordinals: 0 CONNECTING, 1 CONNECTED, 2 FAILED, 3
        // DISCONNECTED. No current constant reaches the default branch.
        switch (((ConnectionState) c7.a_2.T0(viewModel.connectionState, composerImpl).getValue()).ordinal()) {
            case 0:
                composerImpl.U(-1324721029);
                w6.d_2.o(null, null, 0, composerImpl, 0, 7);
                break;
            case 1:
                composerImpl.U(-1324720923);
                n0.s_2.c(v8.m_2.a, new NavigateBackEffect(navigator, null), composerImpl);
                break;
            case 2:
                composerImpl.U(-1324720747);
                c7.a_2.j(o1.s_2.Z(R.string.error_occurred, composerImpl), null, new z0_2(13, viewModel), composerImpl, 0, 2);
                break;
            case 3:
                composerImpl.U(-1324720519);
                n0.s_2.c(v8.m_2.a, new ConnectBillingEffect(viewModel, null), composerImpl);
                break;
            default:
                composerImpl.U(-1324720397);
                break;
        }
        composerImpl.t(false);

        v1_2 scope = composerImpl.v();
        // v() may return null; then no redraw callback is registered for this call.
        if (scope != null)
            scope.d = new ScreenContentLambda(this, viewModel, navigator, changedFlags,0);
    }

    public final void renderBackHandler(SubscriptionViewModel viewModel, ScreenActions navigator, n0.m_2 composer, int changedFlags) {
        w6.d_2.Y(viewModel, "viewModel");
        w6.d_2.Y(navigator, "navigator");

        n0.q_2 composerImpl = (n0.q_2) composer;
        composerImpl.V(0x7ce3d64f);
        u0_2.i(navigator, composerImpl, 8);

        v1_2 scope = composerImpl.v();
        if (scope != null)
            scope.d = new ScreenContentLambda(this, viewModel, navigator, changedFlags, 1);
    }
}
