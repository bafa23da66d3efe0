package app.ui;

import app.subscription.SubscriptionComposables;
import app.subscription.SubscriptionViewModel;

/**
 * The subscription page's card content (a lambda of ColumnScope, composer and changed): the
 * subscription's title, padded. The view model it is given is not read.
 */
public final class ContentLambda extends g9.h_2 implements f9.f_2 {
    // The int is the variant of the lambda group R8 made; only 8 is built.
    public ContentLambda(int variant, SubscriptionViewModel viewModel) {
        super(3);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object i(Object scope, Object composer, Object changed) {
        n0.m_2 c = (n0.m_2) composer;
        util.Helpers.column(androidx.compose.foundation.layout.b_2.k(z0.n_2.b, 20, 20), false,
                () -> ((kotlin.jvm.functions.Function2<Object, Object, Object>) SubscriptionComposables.titleLambda).invoke(c, 0), c);
        return v8.m_2.a;
    }
}
