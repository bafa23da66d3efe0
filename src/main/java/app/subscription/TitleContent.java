/*
 * Two-argument composable body that draws the title_subscription text through y6_2.b. When the
 * changed flags masked with 0xb equal 2 and composer B() is true, it only calls P().
 */
package app.subscription;

import com.daltalin.writer.R;

import l0.y6_2;

public final class TitleContent extends g9.h_2 implements f9.e_2
{
    public static final TitleContent instance = new TitleContent(2);

    public TitleContent(int arity) { super(arity); }

    @Override
    public Object j(Object p1, Object p2) {
        n0.m_2 composer = (n0.m_2) p1;
        if ((((Number) p2).intValue() & 0xb) != 2 || !((n0.q_2) composer).B()) {
            y6_2.b(o1.s_2.Z(R.string.title_subscription, composer), null, 0,0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 0b11111111111111110);
        } else {
            ((n0.q_2) composer).P();
        }
        return v8.m_2.a;
    }
}
