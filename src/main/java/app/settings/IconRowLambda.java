/*
 * Captures the arguments of one Helpers.IconRow call so it can be re-invoked: invoke takes the
 * composer from its first argument, ignores the int in the second, and repeats the call with the
 * stored label, node, order and bit values.
 */
package app.settings;

import common.Helpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IconRowLambda extends Lambda implements Function2 {
    public final String label;
    public final MenuItemData node;
    public final int order;
    public final int changed;
    public final int defaultBits;

    public IconRowLambda(String str, MenuItemData menuItemData, int i, int i2, int i3) {
        super(2);
        this.label = str;
        this.node = menuItemData;
        this.order = i;
        this.changed = i2;
        this.defaultBits = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n0.m_2 composer = (n0.m_2) obj;
        ((Number) obj2).intValue();
        // The lowest bit of changed is forced on before n0.s_2.n converts it; defaultBits pass
        // through as captured.
        Helpers.IconRow(this.label, this.node, this.order, composer, n0.s_2.n(this.changed | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
