package app.state;

/**
 * Compose helpers under a readable name (composableLambda, mutableStateOf) next to the app's own
 * remembered preferences. Each part adds its members in its own section.
 */
public final class StateFactory {
    private StateFactory() {
    }

    // kotlinx.coroutines
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start,
            kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> block, int defaults) {
        return g5.f_2.w0(scope, context, start, block, defaults);
    }

    // Compose runtime

    public static v0.b_2 composableLambda(n0.m_2 composer, int key, Object block) {
        return g5.f_2.T(composer, key, block);
    }

    public static n0.e1_2 mutableStateOf(Object value, Object policy) {
        return g5.f_2.B0(value, policy);
    }

    // Settings: the preferences the settings screen sets, as state

    /** The editor's text size (com.daltalin.writer.pref.text_size, 10 when unset). */
    public static int rememberTextSize(n0.m_2 composer) {
        android.content.SharedPreferences prefs = app.compose.ComposableFunctions.rememberPreferences(composer);
        return (Integer) app.compose.ComposableFunctions.rememberPreference(prefs, "com.daltalin.writer.pref.text_size",
                prefs.getInt("com.daltalin.writer.pref.text_size", 10),
                state -> new app.settings.IntPrefListener(state, prefs), composer).getValue();
    }

    /** Whether the editor wraps lines (com.daltalin.writer.pref.word_wrap, on when unset). */
    public static boolean rememberWordWrap(n0.m_2 composer) {
        return (Boolean) app.compose.ComposableFunctions.rememberBooleanPreference(
                app.compose.ComposableFunctions.rememberPreferences(composer), "com.daltalin.writer.pref.word_wrap", true,
                composer).getValue();
    }

    /** Whether the editor shows line numbers (com.daltalin.writer.pref.line_numbers, off when unset). */
    public static boolean rememberLineNumbers(n0.m_2 composer) {
        return (Boolean) app.compose.ComposableFunctions.rememberBooleanPreference(
                app.compose.ComposableFunctions.rememberPreferences(composer), "com.daltalin.writer.pref.line_numbers", false,
                composer).getValue();
    }

    /**
     * Whether the app shows itself dark: the dark-mode preference "on", or not "off" (auto) while
     * the system is in night mode. The subscription screen is started with it.
     */
    public static boolean rememberCanSubscribe(n0.m_2 composer) {
        Object mode = app.compose.ComposableFunctions.rememberStringPreference(
                app.compose.ComposableFunctions.rememberPreferences(composer), "com.daltalin.writer.pref.dark_mode", composer,
                0).getValue();
        android.content.res.Configuration configuration =
                (android.content.res.Configuration) ((n0.q_2) composer).m(u1.y0_2.a);
        boolean night = (configuration.uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK)
                == android.content.res.Configuration.UI_MODE_NIGHT_YES;
        return "on".equals(mode) || !"off".equals(mode) && night;
    }

    // Files screen: Icons.Filled.CreateNewFolder, built by the top bar on first use
    public static j1.e_2 newFolderIcon;
}
