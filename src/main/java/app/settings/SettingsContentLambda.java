/*
 * Re-invokes ComposeHelpers.SettingsContent as a two-argument f9.e_2, using the values captured at
 * construction.
 */
package app.settings;

import app.ui.ComposeHelpers;

public final class SettingsContentLambda extends g9.h_2 implements f9.e_2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final f9.e_2 trailing;
    public final f9.a_2 onClick;
    public final int flags;
    public final boolean enabled;
    public final PathNodePair state;
    public final f9.e_2 content;
    public final int defaults;

    /**
     * Constructor order matches the argument order in invoke, except that defaultFlags is turned
     * into the flags passed after composerScope.
     */
    public SettingsContentLambda(final PathNodePair state, final int flags, final f9.e_2 content, final f9.e_2 trailing, final int changedFlags,
                          final boolean enabled, final f9.a_2 onClick, final int defaultFlags, final int defaults) {
        super(2);
        this.state = state;
        this.flags = flags;
        this.content = content;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
        this.enabled = enabled;
        this.onClick = onClick;
        this.defaultFlags = defaultFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object j(final Object object, final Object object2) {
        this.invoke((n0.m_2) object, ((Number) object2).intValue());
        return v8.m_2.a;
    }

    public final void invoke(final n0.m_2 composerScope, int changedFlags) {
        // The incoming changedFlags is replaced by n0.s_2.n of defaultFlags with bit 0x1 set, so
        // defaultFlags 0x30 becomes 0x31. The field changedFlags is still passed separately,
        // before enabled, as an ordinary argument.
        changedFlags = n0.s_2.n(this.defaultFlags | 0x1);
        ComposeHelpers.SettingsContent(this.state, this.flags, this.content, this.trailing, this.changedFlags, this.enabled, this.onClick, composerScope, changedFlags, this.defaults);
    }
}
