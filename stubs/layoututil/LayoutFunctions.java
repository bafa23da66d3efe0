// Stand-in for Compose library members under a readable name; each part adds its members in its
// own section.
package layoututil;

public final class LayoutFunctions {
    private LayoutFunctions() {
    }

    // Compose runtime

    // = n6.a_2.y: the tail of Updater.set(compositeKeyHash, SetCompositeKeyHash)
    public static void applyKeyHash(int rememberedHash, n0.m_2 composer, int hash, Object setter) {
        androidx.compose.runtime.OutlinedCalls.setKeyHash(rememberedHash, composer, hash, setter);
    }

    // Compose UI

    // The body of the inline Column, Row and Box: a layout node with its measure policy, locals,
    // key hash and modifier around content; key is the group key that each of them starts with.
    public static void layout(n0.q_2 c, int key, r1.j0 policy, Object modifier, Runnable content) {
        c.U(key);
        c.U(-1323940314);
        int hash = c.P;
        n0.p1_2 locals = c.p();
        v0.b_2 materializer = androidx.compose.ui.layout.a_2.i(modifier);
        if (!(c.a_3 instanceof n0.d_2)) {
            v9.a0_2.M();
        }
        c.X();
        if (c.O) {
            c.o(t1.k_2.b);
        } else {
            c.i0();
        }
        g5.f_2.U0(c, policy, t1.k_2.e);
        g5.f_2.U0(c, locals, t1.k_2.d);
        if (c.O || !w6.d_2.O(c.K(), hash)) {
            applyKeyHash(hash, c, hash, t1.k_2.f);
        }
        a.b_2.y(0, materializer, new n0.i2_2(c), c, 2058660585);
        content.run();
        c.t(false);
        c.t(true);
        c.t(false);
        c.t(false);
    }

    // ColumnScope/RowScope.weight (n6.a_2.Q)
    public static z0.q_2 weight(Object modifier, float weight) {
        return androidx.compose.foundation.layout.LayoutWeightElement.weight(modifier, weight);
    }
}
