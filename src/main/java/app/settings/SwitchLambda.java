/*
 * Re-invokes ComposeHelpers.SwitchContent as a two-argument f9.e_2, using the enabled, onClick,
 * state, content and defaults captured at construction.
 */
package app.settings;

import app.ui.ComposeHelpers;

public final class SwitchLambda extends g9.h_2 implements f9.e_2 {
    public final boolean enabled;
    public final z0.q_2 state;
    public final int defaults;
    public final f9.f_2 content;
    public final f9.a_2 onClick;
    public final int flags;

    public SwitchLambda(final boolean enabled, final f9.a_2 onClick, final z0.q_2 state, final f9.f_2 content, final int flags, final int defaults) {
        super(2);
        this.enabled = enabled;
        this.onClick = onClick;
        this.state = state;
        this.content = content;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object j(final Object object, final Object object2) {
        this.invoke((n0.m_2) object, ((Number) object2).intValue());
        return v8.m_2.a;
    }

    public final void invoke(final n0.m_2 composerScope, int changedFlags) {
        // The incoming value is ignored. The flags given are n0.s_2.n of the captured flags with
        // bit 0x1 set, so flags 0x4 becomes 0x5.
        changedFlags = n0.s_2.n(this.flags | 0x1);
        ComposeHelpers.SwitchContent(this.enabled, this.onClick, this.state, this.content, composerScope, changedFlags, this.defaults);
    }
}
