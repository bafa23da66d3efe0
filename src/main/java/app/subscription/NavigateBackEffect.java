/*
 * Effect body that goes back one screen when run. SubscriptionScreen launches it while
 * connectionState is CONNECTED. j creates a copy through p and runs its r at once, and r calls
 * navigateBack(false).
 */
package app.subscription;

import app.settings.ScreenActions;
import app.settings.ScreenNavigator;

public final class NavigateBackEffect extends a9.i_2 implements f9.e_2
{
    public final ScreenActions navigator;

    public NavigateBackEffect(ScreenActions navigator, y8.e_2 cont) {
        super(2, cont);
        this.navigator = navigator;
    }

    @Override
    public Object j(Object p1, Object p2) {
        NavigateBackEffect effect = (NavigateBackEffect) p((v9.z_2) p1, (y8.e_2) p2);
        effect.r(v8.m_2.a);
        return v8.m_2.a;
    }

    @Override
    public final y8.e_2 p(Object value, y8.e_2 cont) {
        return new NavigateBackEffect(this.navigator, cont);
    }

    @Override
    public Object r(Object value) {
        f6.a_2.p0(value);
        ((ScreenNavigator)this.navigator).navigateBack(false);
        return v8.m_2.a;
    }
}
