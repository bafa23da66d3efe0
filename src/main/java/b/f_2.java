package b;

import android.content.Context;
import android.content.Intent;

import com.daltalin.subscription.SubscriptionActivity;

/**
 * Click lambdas; id 2, the overflow menu's subscribe item, opens the subscription pages, dark when
 * the app shows itself dark.
 */
public final class f_2 extends g9.h_2 implements f9.a_2 {
    public final int id;
    public final Context context;
    public final boolean dark;

    public f_2(int id, Context context, boolean dark) {
        super(0);
        this.id = id;
        this.context = context;
        this.dark = dark;
    }

    @Override
    public final Object c() {
        context.startActivity(new Intent(context, SubscriptionActivity.class)
                .putExtra("com.daltalin.subscription.key.dark_theme", dark));
        return v8.m_2.a;
    }
}
