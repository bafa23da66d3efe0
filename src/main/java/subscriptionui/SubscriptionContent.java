package subscriptionui;

import android.content.res.Configuration;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialThemeKt;

import com.daltalin.subscription.SubscriptionActivity;

import app.subscription.ActivityLambda;

/**
 * SubscriptionActivity's content: the subscription pages (ActivityLambda 1) in the theme, dark when
 * the activity was asked for it, light when asked otherwise, as the system is when not asked.
 */
public final class SubscriptionContent extends g9.h_2 implements f9.e_2 {
    public final SubscriptionActivity activity;
    public final Boolean isDarkTheme;

    // The int is the variant of the lambda group R8 made; only 11 is built.
    public SubscriptionContent(SubscriptionActivity activity, int variant, Boolean isDarkTheme) {
        super(2);
        this.activity = activity;
        this.isDarkTheme = isDarkTheme;
    }

    @Override
    public Object j(Object composer, Object changed) {
        boolean dark = isDarkTheme != null ? isDarkTheme
                : (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        MaterialThemeKt.MaterialTheme(dark ? ColorSchemeKt.darkColorScheme() : ColorSchemeKt.lightColorScheme(),
                new ActivityLambda(activity, 1), (n0.m_2) composer);
        return v8.m_2.a;
    }
}
