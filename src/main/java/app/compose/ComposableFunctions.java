package app.compose;

import android.content.Context;
import android.content.SharedPreferences;

import app.settings.BooleanPrefListener;
import app.settings.EffectLambda;
import app.settings.StringPrefListener;

/**
 * App composables under a readable name (R8 merged them into c7.a_2 as well). Each part adds its
 * members in its own section.
 */
public final class ComposableFunctions {
    private ComposableFunctions() {
    }

    // Settings: preferences as state

    /** The app's default preferences, remembered per context. */
    public static SharedPreferences rememberPreferences(n0.m_2 composer) {
        n0.q_2 c = (n0.q_2) composer;
        Context context = (Context) c.m(u1.y0_2.b);
        c.U(-1096380617);
        boolean invalid = c.g(context);
        Object preferences = c.K();
        if (invalid || preferences == n0.l_2.l) {
            preferences = w6.d_2.B0(context);
            c.f0(preferences);
        }
        c.t(false);
        return (SharedPreferences) preferences;
    }

    /** A string preference as state (null when unset), kept up to date while composed. */
    public static n0.i3_2 rememberStringPreference(Object preferences, String key, n0.m_2 composer, int changed) {
        SharedPreferences prefs = (SharedPreferences) preferences;
        return rememberPreference(prefs, key, prefs.getString(key, null),
                state -> new StringPrefListener(key, state, prefs, key), composer);
    }

    /** A boolean preference as state (defaultValue when unset), kept up to date while composed. */
    public static n0.i3_2 rememberBooleanPreference(Object preferences, String key, boolean defaultValue,
            n0.m_2 composer) {
        SharedPreferences prefs = (SharedPreferences) preferences;
        return rememberPreference(prefs, key, prefs.getBoolean(key, defaultValue),
                state -> new BooleanPrefListener(key, state, prefs, key, defaultValue), composer);
    }

    /**
     * The state of one preference, read now and then followed by the listener that listener makes
     * for it; the listener is registered while the state is in the composition.
     */
    public static n0.e1_2 rememberPreference(SharedPreferences prefs, String key, Object value,
            java.util.function.Function<n0.e1_2, SharedPreferences.OnSharedPreferenceChangeListener> listener,
            n0.m_2 composer) {
        n0.q_2 c = (n0.q_2) composer;
        c.U(1157296644);
        boolean invalid = c.g(prefs) | c.g(key);
        Object state = c.K();
        if (invalid || state == n0.l_2.l) {
            state = g5.f_2.B0(value, n0.l3_2.a);
            c.f0(state);
        }
        Object prefListener = c.K();
        if (invalid || prefListener == n0.l_2.l) {
            prefListener = listener.apply((n0.e1_2) state);
            c.f0(prefListener);
        }
        n0.s_2.a(prefListener, new EffectLambda(prefs, 1, prefListener), c);
        c.t(false);
        return (n0.e1_2) state;
    }

    // Files screen: top-bar actions and overflow menu items

    /** A top-bar action: an icon button described by its text. */
    public static void ActionButton(j1.e_2 icon, String text, Object modifier, Object enabled, Object tooltip,
            kotlin.jvm.functions.Function0 onClick, n0.m_2 composer, int changed, int defaults) {
        n0.q_2 c = (n0.q_2) composer;
        g9.g_2.d(onClick, null, true, null, null, g5.f_2.T(c, -1545412437, (f9.e_2) (inner, innerChanged) -> {
            l0.u2_2.b(icon, text, null, 0L, (n0.m_2) inner, 0, 12);
            return v8.m_2.a;
        }), c, 0, 30);
    }

    private static j1.e_2 deleteIcon;

    /** Icons.Filled.Delete */
    public static j1.e_2 deleteIcon() {
        if (deleteIcon == null) {
            deleteIcon = new j1.d_2("Filled.Delete", false).b();
        }
        return deleteIcon;
    }

    /**
     * An item of an overflow menu (holder: the menu's state): a click closes the menu, then runs
     * onClick. Defaults: bit 2 modifier, bit 4 trailing icon, bit 5 enabled (true).
     */
    public static void MenuItem(app.settings.StateHolder holder, Object text, Object onClick, Object modifier,
            Object leadingIcon, Object trailingIcon, boolean enabled, n0.m_2 composer, int changed, int defaults) {
        androidx.compose.material3.MenuKt.DropdownMenuItem(text, (f9.a_2) () -> {
            holder.state.setValue(Boolean.FALSE);
            return ((kotlin.jvm.functions.Function0) onClick).invoke();
        }, (defaults & 4) != 0 ? null : modifier, leadingIcon, (defaults & 16) != 0 ? null : trailingIcon,
                (defaults & 32) != 0 || enabled, composer);
    }

    /** A divider between overflow menu items. */
    public static void MenuDivider(app.settings.StateHolder holder, Object modifier, n0.m_2 composer, int changed,
            int defaults) {
        state.StateFactory.HorizontalDivider((defaults & 1) != 0 ? null : modifier, 0f, 0L, composer, 0, 6);
    }
}
