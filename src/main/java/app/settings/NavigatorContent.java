/*
 * Replays a NavigableContent call with a stored argument, navigator and flags, chosen by variant.
 * Variant 0 calls renderWithNavigator with bit 0 of flags set. Variant 1 calls renderSecondary and
 * any other value calls render, both after the skip check and only when owner is non-null.
 */
package app.settings;

public final class NavigatorContent extends g9.h_2 implements f9.e_2 {
    public final int variant;
    public final NavigableContent owner;
    public final Object argument;
    public final ScreenActions navigator;
    public final int flags;

    public NavigatorContent(NavigableContent owner, Object argument, ScreenActions navigator, int flags, int variant) {

        super(2);
        this.variant = variant;
        this.owner = owner;
        this.argument = argument;
        this.navigator = navigator;
        this.flags = flags;
    }

    public final void render(n0.m_2 composer, int changed) {
        int variant = this.variant;
        ScreenActions navigator = this.navigator;
        Object argument = this.argument;
        int flags = this.flags;
        NavigableContent owner = this.owner;
        if (variant == 0) {
            // Unlike the other variants, this branch has no skip check and ignores the changed
            // argument.
            int updatedFlags = n0.s_2.n(flags | 1);
            owner.renderWithNavigator(argument, navigator, composer, updatedFlags);
            return;
        }

        if (variant == 1) {
            if ((changed & 11) == 2 && ((n0.q_2) composer).B()) {
                ((n0.q_2) composer).P();
                return;
            }

            if (owner != null) {
                // Only bit 3 passes through: flags 13 (binary 1101) becomes 8, while flags 7
                // becomes 0.
                int secondaryFlags = flags & 8;
                owner.renderSecondary(argument, navigator, composer, secondaryFlags);
                return;
            }
        } else {
            if ((changed & 11) == 2 && ((n0.q_2) composer).B()) {
                ((n0.q_2) composer).P();
                return;
            }

            if (owner != null) {
                // Same masking as the secondary branch, so render also receives either 0 or 8.
                int navigatorFlags = flags & 8;
                owner.render(argument, navigator, composer, navigatorFlags);
                return;
            }
        }

    }

    @Override
    public final Object j(Object composer, Object changed) {
        this.render((n0.m_2) composer, ((Number) changed).intValue());
        return v8.m_2.a;
    }
}
