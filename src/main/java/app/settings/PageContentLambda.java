/*
 * Three-argument content body that receives padding, a composer and change flags. Unless the flag
 * check lets it skip, it applies the padding to a modifier and emits one layout node with that
 * modifier. Inside that node it calls c7.a_2.v with navController, the screen's name and an
 * f0.r0_2 built from the item list, the selected value, the actions and the changed flags.
 */
package app.settings;

import java.util.List;

import common.Helpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import n0.i2_2;

public final class PageContentLambda extends Lambda implements Function3 {
    public final f4.z_2 navController;
    public final NavigableContent screen;
    public final List items;
    public final Object selected;
    public final ScreenActions onSelect;
    public final int changed;

    public PageContentLambda(f4.z_2 viewModel, NavigableContent screen, List list, Object obj, ScreenActions actions, int i) {
        super(3);
        this.navController = viewModel;
        this.screen = screen;
        this.items = list;
        this.selected = obj;
        this.onSelect = actions;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object scaffold, Object obj3) {
        z.r0_2 padding = (z.r0_2) obj;
        n0.m_2 composer = (n0.m_2) scaffold;
        int intValue = ((Number) obj3).intValue();
        Helpers.checkNotNullParameter(padding, "padding");
        // When the low bits tested by the mask 14 are unset, they are filled with 4 or 2 depending
        // on comp.g(padding); if the result masked with 91 equals 18 and comp.B() is true,
        // comp.P() is called and nothing is emitted.
        if ((((intValue & 14) == 0 ? intValue | (((n0.q_2) composer).g(padding) ? 4 : 2) : intValue) & 91) == 18) {
            n0.q_2 comp = (n0.q_2) composer;
            if (comp.B()) {
                comp.P();
                return Unit.INSTANCE;
            }
        }
        z0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c, padding);
        // The fields are copied to locals before the node is emitted; the same values feed the
        // f0.r0_2 content passed below.
        f4.z_2 viewModel = navController;
        List list = items;
        Object obj4 = selected;
        ScreenActions actions = onSelect;
        int changed = this.changed;
        
        n0.q_2 comp = (n0.q_2) composer;
        comp.U(733328855);
        r1.j0 policy = z.o_2.c(z0.b_2.l, false, comp);
        comp.U(-1323940314);
        int count = comp.P;
        n0.p1_2 localMap = comp.p();
        t1.l_2.d.getClass();
        t1.j_2 constructor = t1.k_2.b;
        v0.b_2 materialized = androidx.compose.ui.layout.a_2.i(paddedModifier);
        // The composer's a_3 must be an n0.d_2; otherwise v9.a0_2.M is called and null is thrown.
        if (!(comp.a_3 instanceof n0.d_2)) {
            v9.a0_2.M();
            throw null;
        }
        // Emits the layout node, creating it while inserting and reusing it otherwise
        comp.X();
        if (comp.O) {
            comp.o(constructor);
        } else {
            comp.i0();
        }
        g5.f_2.U0(comp, policy, t1.k_2.e);
        g5.f_2.U0(comp, localMap, t1.k_2.d);
        t1.i_2 nodeSetter = t1.k_2.f;
        // The stored count is written again while inserting, or when comp.K() no longer equals it.
        if (comp.O || !Helpers.areEqual(comp.K(), count)) {
            n6.a_2.y(count, comp, count, nodeSetter);
        }
        a.b_2.y(0, materialized, new i2_2(comp), comp, 2058660585);
        String screenName = screen.name;
        Helpers.checkNotNullExpressionValue(screenName, "<get-name>(...)");
        c7.a_2.v(viewModel, screenName, null, null, null, null, null, null, null, new f0.r0_2(list, obj4, actions, changed, 4), comp, 8, 508);
        n6.a_2.D(comp, false, true, false, false);
        return Unit.INSTANCE;
    }
}
