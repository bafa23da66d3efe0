/*
 * Base for screens that receive an argument and ScreenActions. Subclasses supply render and
 * renderSecondary, which NavigatorContent calls for its non-zero variants. The three final methods
 * share one pattern: start a group on the composer with a fixed key, and run the skip check only
 * when bit 0 of flags is clear. Each then stores, in the current scope's d field, a content object
 * whose invocation calls the same method again with bit 0 set.
 */
package app.settings;

public abstract class NavigableContent {
    /**
     * Simple class name of the concrete subclass, taken when the instance is constructed.
     */
    public final String name = getClass().getSimpleName();

    public final void renderWithNavigator(Object argument, ScreenActions navigator, n0.m_2 composer, int flags) {
        w6.d_2.Y(navigator, "navigator");
        n0.q_2 composerImpl = (n0.q_2) composer;
        composerImpl.V(1451974803);
        if ((flags & 1) == 0 && composerImpl.B()) {
            composerImpl.P();
        }

        n0.v1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new NavigatorContent(this, argument, navigator, flags, 0);
        }

    }

    public abstract void render(Object argument, ScreenActions navigator, n0.m_2 composer, int flags);

    public abstract void renderSecondary(Object argument, ScreenActions navigator, n0.m_2 composer, int flags);

    public final void renderNone(n0.m_2 composer, int flags) {
        n0.q_2 composerImpl = (n0.q_2) composer;
        composerImpl.V(829529324);
        if ((flags & 1) == 0 && composerImpl.B()) {
            composerImpl.P();
        }

        n0.v1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ToggleContent(this, flags, 0);
        }

    }

    public final void renderOther(n0.m_2 composer, int flags) {
        n0.q_2 composerImpl = (n0.q_2) composer;
        composerImpl.V(1389898413);
        if ((flags & 1) == 0 && composerImpl.B()) {
            composerImpl.P();
        }

        n0.v1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ToggleContent(this, flags, 1);
        }

    }
}
