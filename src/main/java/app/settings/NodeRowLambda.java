/*
 * Saves the arguments of a Helpers.NodeRow call, which are a PathNodePair plus a title, two
 * optional icon lambdas, the order, the enabled flag and the click handler, so the call can be
 * made again. invoke reads the composer from its first argument, ignores the int in the second,
 * and passes everything back to NodeRow.
 */
package app.settings;

import common.Helpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NodeRowLambda extends Lambda implements Function2 {
    public final PathNodePair node;
    public final String title;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final int order;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaultBits;

    public NodeRowLambda(PathNodePair pathNodePair, String str, Function2 leadingIcon, Function2 trailingIcon, int i, boolean z, Function0 function0, int i2, int i3) {
        super(2);
        this.node = pathNodePair;
        this.title = str;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.order = i;
        this.enabled = z;
        this.onClick = function0;
        this.changed = i2;
        this.defaultBits = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        n0.m_2 composer = (n0.m_2) obj;
        ((Number) obj2).intValue();
        // changed is or-ed with 1 and converted by n0.s_2.n; defaultBits are forwarded as
        // captured.
        Helpers.NodeRow(this.node, this.title, this.leadingIcon, this.trailingIcon, this.order, this.enabled, this.onClick, composer, n0.s_2.n(this.changed | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
