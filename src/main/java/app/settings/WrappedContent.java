/*
 * Wraps a composable content and invokes it with a changed value of 0, unless the skip check on
 * the incoming changed bits returns early. All three variant branches behave the same way.
 */
package app.settings;

public final class WrappedContent extends g9.h_2 implements f9.e_2 {
    public final int variant;
    public final f9.e_2 content;

    public WrappedContent(f9.e_2 content, int variant) {
        super(2);
        this.variant = variant;
        this.content = content;
    }

    public final void render(n0.m_2 composer, int changed) {
        int variant = this.variant;
        f9.e_2 content = this.content;
        Integer zero;
        if (variant == 0) {
            if ((changed & 11) == 2 && ((n0.q_2) composer).B()) {
                ((n0.q_2) composer).P();
                return;
            }

            // Zero is passed whatever the incoming changed bits were; for example, changed 6 still
            // gives the inner content 0.
            zero = 0;
            content.j(composer, zero);
        } else if (variant == 1) {
            if ((changed & 11) == 2 && ((n0.q_2) composer).B()) {
                ((n0.q_2) composer).P();
                return;
            }

            zero = 0;
            content.j(composer, zero);
        } else {
            if ((changed & 11) == 2 && ((n0.q_2) composer).B()) {
                ((n0.q_2) composer).P();
                return;
            }

            zero = 0;
            content.j(composer, zero);
        }

    }

    @Override
    public final Object j(Object composer, Object changed) {
        // Casts both arguments and delegates to render.
        this.render((n0.m_2) composer, ((Number) changed).intValue());
        return v8.m_2.a;
    }
}
