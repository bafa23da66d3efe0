/*
 * Stores the arguments of one Helpers.ItemRow call so that call can be repeated: invoke takes the
 * composer, ignores the int argument and calls ItemRow again with the saved label, enabled flag,
 * node, order and icon lambda.
 */
package app.settings;

import common.Helpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemRowLambda extends Lambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final MenuItemData node;
    public final int order;
    public final Function2 icon;
    public final int changed;
    public final int defaultBits;

    public ItemRowLambda(String str, boolean z, MenuItemData menuItemData, int i, Function2 function2, int i2, int i3) {
        super(2);
        this.label = str;
        this.enabled = z;
        this.node = menuItemData;
        this.order = i;
        this.icon = function2;
        this.changed = i2;
        this.defaultBits = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n0.m_2 composer = (n0.m_2) obj;
        ((Number) obj2).intValue();
        // As in the other row lambdas, changed gets its lowest bit set before n0.s_2.n converts
        // it, while defaultBits stay unchanged.
        Helpers.ItemRow(this.label, this.enabled, this.node, this.order, this.icon, composer, n0.s_2.n(this.changed | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
