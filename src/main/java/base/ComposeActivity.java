package base;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RememberObserver;

import activitycompose.ComposeSetup;

import kotlin.jvm.functions.Function2;

/**
 * The writer's activities: each shows its screen, Content, through Compose in the app's theme.
 * The theme is dark when the dark-mode preference says "on", light when it says "off", and follows
 * the system otherwise; it follows changes of the preference. An immersive activity draws behind
 * the system bars.
 */
public abstract class ComposeActivity extends z3.t_2 {
    private static final String DARK_MODE = "com.daltalin.writer.pref.dark_mode";

    public abstract void Content(n0.Composer composer, int changed);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isImmersive()) {
            getWindow().setDecorFitsSystemWindows(false);
        }
        ComposeSetup.setContent(this, new v0.b_2(-1085651289, (Function2<Object, Object, Object>) (composer, changed) -> {
            theme((n0.m_2) composer);
            return kotlin.Unit.INSTANCE;
        }, true));
    }

    private void theme(n0.m_2 composer) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(1453287415);
        Object slot = c.rememberedValue();
        if (slot == n0.l_2.l) {
            slot = new DarkModePreference(PreferenceManager.getDefaultSharedPreferences(this));
            c.updateRememberedValue(slot);
        }
        Object mode = ((DarkModePreference) slot).value.getValue();
        c.endReplaceableGroup();
        boolean systemDark = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        boolean dark = "on".equals(mode) || !"off".equals(mode) && systemDark;
        MaterialThemeKt.MaterialTheme(dark ? ColorSchemeKt.darkColorScheme() : ColorSchemeKt.lightColorScheme(),
                (Function2<Object, Object, Object>) (inner, changed) -> {
                    // The screen, or the lock screen while the app is locked (settings: app lock).
                    app.settings.LockScreen.Content(this, (Function2<Object, Object, Object>) (screen, screenChanged) -> {
                        Content((n0.Composer) screen, 0);
                        return kotlin.Unit.INSTANCE;
                    }, (n0.m_2) inner);
                    return kotlin.Unit.INSTANCE;
                }, composer);
    }

    /** The dark-mode preference as state, kept up to date while the theme is composed. */
    private static final class DarkModePreference implements RememberObserver,
            SharedPreferences.OnSharedPreferenceChangeListener {
        final SharedPreferences preferences;
        final n0.e1_2 value;

        DarkModePreference(SharedPreferences preferences) {
            this.preferences = preferences;
            this.value = g5.f_2.B0(preferences.getString(DARK_MODE, null), n0.l3_2.a);
        }

        @Override
        public void onRemembered() {
            preferences.registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onForgotten() {
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
            if (DARK_MODE.equals(key)) {
                value.setValue(preferences.getString(DARK_MODE, null));
            }
        }
    }
}
