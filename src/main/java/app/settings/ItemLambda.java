/*
 * Re-invokes ComposeHelpers.ItemContent as a two-argument f9.e_2, using the node, label, flags,
 * content and defaults captured at construction.
 */
package app.settings;

import app.ui.ComposeHelpers;

public final class ItemLambda extends g9.h_2 implements f9.e_2 {
    public final int changedFlags;
    public final PathProvider node;
    public final int defaults;
    public final int flags;
    public final f9.f_2 content;
    public final String label;

    public ItemLambda(final PathProvider node, final String label, final int flags, final f9.f_2 content, final int changedFlags, final int defaults) {
        super(2);
        this.node = node;
        this.label = label;
        this.flags = flags;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object j(final Object object, final Object object2) {
        // The second argument arrives as a Number and is narrowed to int, and the result is always
        // v8.m_2.a.
        this.invoke((n0.m_2) object, ((Number) object2).intValue());
        return v8.m_2.a;
    }

    public final void invoke(final n0.m_2 composerScope, int changed) {
        // The incoming changed value is discarded. The flags passed on come from n0.s_2.n applied
        // to changedFlags with bit 0x1 set, so changedFlags 0x6 is handed to it as 0x7.
        changed = n0.s_2.n(this.changedFlags | 0x1);
        ComposeHelpers.ItemContent(this.node, this.label, this.flags, this.content, composerScope, changed, this.defaults);
    }
}
