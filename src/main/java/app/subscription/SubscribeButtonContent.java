/*
 * Draws the subscribe button's content: a column holding one text of action_subscribe_monthly,
 * formatted with the monthly price. The price comes from a stored string read through c7.a_2.V0;
 * if that string is missing or does not parse, PriceStore.defaultPrice is used. The amount in
 * micros is scaled to two decimals, formatted with the default locale's number format and prefixed
 * with the currency. SubscriptionComposables wraps the shared instance as the button lambda.
 */
package app.subscription;

import android.content.Context;

import com.daltalin.writer.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import l0.y6_2;

import n0.i2_2;
import n0.p1_2;

import u1.y0_2;

import z.z0_2;

public final class SubscribeButtonContent extends g9.h_2 implements f9.f_2
{
    public static final SubscribeButtonContent instance = new SubscribeButtonContent(3);

    public SubscribeButtonContent(int arity) { super(arity); }



    @Override
    public Object i(Object o, Object o1, Object o2) {
        z0_2 scope = (z0_2) o;
        n0.m_2 composer = (n0.m_2) o1;

        int i = ((Number) o2).intValue();
        w6.d_2.Y(scope, "$this$Button");
        // When the changed flags masked with 81 equal 16 and composer B() is true, only P() is
        // called and nothing is drawn in this pass.
        if ((i & 81) == 16 && ((n0.q_2) composer).B()) {
            ((n0.q_2) composer).P();
        } else {
            z0.q_2 modifier = androidx.compose.foundation.layout.c_2.d(z0.n_2.b, 40, Float.NaN);
            z.c_2 arrangement = z.i_2.e;
            z0.g_2 alignment = z0.b_2.t;
            n0.q_2 composerImpl = (n0.q_2) composer;
            composerImpl.U(-483455358);
            r1.j0 measurePolicy = z.t_2.a(arrangement, alignment, composerImpl);
            composerImpl.U(-1323940314);
            int compositeKey = composerImpl.P;
            p1_2 locals = composerImpl.p();
            t1.l_2.d.getClass();
            t1.j_2 nodeFactory = t1.k_2.b;
            v0.b_2 content = androidx.compose.ui.layout.a_2.i(modifier);
            boolean hasApplier = composerImpl.a_3 instanceof n0.d_2;
            // storedPrice stays null unless the stored string parses, and that is what lets the
            // default price stand below.
            Price storedPrice = null;
            // Without an applier of type n0.d_2 the body cannot go on: v9.a0_2.M() runs and then
            // null is thrown.
            if (!hasApplier) {
                v9.a0_2.M();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.i0();
            }
            g5.f_2.U0(composerImpl, measurePolicy, t1.k_2.e);
            g5.f_2.U0(composerImpl, locals, t1.k_2.d);
            t1.i_2 setCompositeKey = t1.k_2.f;
            if (composerImpl.O || !w6.d_2.O(composerImpl.K(), compositeKey)) {
                n6.a_2.y(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            a.b_2.y(0, content, new i2_2(composerImpl), composerImpl, 2058660585);
            Object[] formatArgs = new Object[1];
            composerImpl.U(-1973688231);
            Price fallbackPrice = PriceStore.defaultPrice;
            composerImpl.U(-1942049513);
            composerImpl.U(1123629998);
            Price price = PriceStore.defaultPrice;
            composerImpl.U(916524971);
            // Read under the monthly price key using the value from c7.a_2.E0. A null value leaves
            // price at the default.
            String value = (String) c7.a_2.V0(c7.a_2.E0(composerImpl), "com.daltalin.subscription.price.key.monthly", composerImpl, 440)
                    .getValue();
            if (value != null) {
                // The stored value has three parts separated by "::"; the second is the price in micros, the third the currency.
                List parts = kotlin.text.StringsKt.split(value, new String[]{"::"}, false, 0);
                // Any other part count keeps the default, for example "USD::9990000" with two
                // parts. So does a middle part that p9.h_2.N turns into null.
                if (parts.size() == 3) {
                    String first = (String) parts.get(0);
                    Long micros = p9.h_2.N((String) parts.get(1));
                    if (micros != null) {
                        long priceMicros = micros;
                        String currency = (String) parts.get(2);
                        storedPrice = new Price(first, priceMicros, currency);
                    }
                }
                if (storedPrice != null) {
                    price = storedPrice;
                }
            }
            composerImpl.t(false);
            composerImpl.t(false);
            composerImpl.t(false);
            // Divides micros by a million, so 9,990,000 becomes 9.99. The exact divide never
            // throws because dividing by 1,000,000 always terminates. HALF_EVEN rounds 1.005 to
            // 1.00, not 1.01.
            BigDecimal amount = new BigDecimal(price.amountMicros).divide(new BigDecimal(1000000))
                    .setScale(2, RoundingMode.HALF_EVEN);
            // Default number format instance with at most two fraction digits. Its minimum is not
            // raised, so 9.90 prints as 9.9 and 10.00 as 10 in an English locale.
            NumberFormat numberFormat = NumberFormat.getNumberInstance();
            numberFormat.setMaximumFractionDigits(2);
            String formattedAmount = numberFormat.format(amount);
            // Currency first, then amount, for example "USD 9.99". This is the single format
            // argument of action_subscribe_monthly.
            String label = price.currency + " " + formattedAmount;
            composerImpl.t(false);
            formatArgs[0] = label;
            composerImpl.m(y0_2.a);
            // The string is taken from the resources of the Context read through composerImpl.m,
            // with the label filling its one placeholder.
            y6_2.b(((Context) composerImpl.m(y0_2.b)).getResources()
                    .getString(R.string.action_subscribe_monthly, Arrays.copyOf(formatArgs, 1)), null, 0L, h1.f_2.q(18), null,
                    f2.m_2.q, null, 0L, null, new l2.i_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 130518);
            n6.a_2.D(composerImpl, false, true, false, false);
        }
        return v8.m_2.a;
    }
}
