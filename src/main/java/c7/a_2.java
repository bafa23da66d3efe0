// R8-merged static holder: Kotlin stdlib delegators here; other parts add their own sections.
package c7;

import kotlin.ranges.RangesKt;

public final class a_2 {
    private a_2() {
    }

    // Kotlin stdlib
    // coerceIn(value, range)
    public static int h0(int value, m9.d_2 range) {
        return RangesKt.coerceIn(value, range.getFirst(), range.getLast());
    }

    // coerceIn(value, min, max)
    public static int g0(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float f0(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    // Compose runtime
    // LiveData.observeAsState() (v9.a0_2.Y)
    public static n0.i3_2 T0(androidx.lifecycle.LiveData<?> data, n0.m_2 composer) {
        return v9.a0_2.Y(data, composer);
    }

    // Compose UI
    // Dead code (DocumentTransferTask variant 3): PoolingContainer's listener holder of a view
    public static androidx.customview.poolingcontainer.PoolingContainerListenerHolder D0(android.view.View view) {
        throw new UnsupportedOperationException();
    }

    // Dead code (u/h_2.kt branch 1): LazyLayoutPrefetcher(prefetchState, itemContentFactory, subcomposeLayoutState)
    public static void p(b0.b0_2 prefetchState, b0.p_2 itemContentFactory, r1.g1_2 subcomposeLayoutState,
            n0.m_2 composer, int changed) {
        throw new UnsupportedOperationException();
    }

    // material icon caches (the callers build the vectors on first use)
    public static j1.e_2 e;
    public static j1.e_2 f;

    // leftovers: the icon of ActionContent's default variant, which nothing shows (shape only: which
    // icon it is, is not known)
    private static j1.e_2 defaultIcon;

    public static j1.e_2 C0() {
        if (defaultIcon == null) {
            defaultIcon = new j1.d_2("ActionContent.default", false).b();
        }
        return defaultIcon;
    }

    // NavHost(navController, startDestination, modifier, contentAlignment, route, transitions...,
    // builder) (androidx.navigation.compose.NavHostKt)
    public static void v(f4.z_2 navController, String startDestination, Object modifier, Object contentAlignment,
            Object route, Object enterTransition, Object exitTransition, Object popEnterTransition,
            Object popExitTransition, Object builder, n0.m_2 composer, int changed, int defaults) {
        androidx.navigation.compose.NavHostKt.NavHost(navController, startDestination, builder, composer);
    }

    // Subscription pages
    // An error message over a button that calls retry; the callers leave modifier to its default.
    public static void j(String message, Object modifier, f9.a_2 retry, n0.m_2 composer, int changed, int defaults) {
        androidx.compose.runtime.ComposerImpl c = (androidx.compose.runtime.ComposerImpl) composer;
        c.startReplaceableGroup(1853406412);
        String label = platform.StringResources.string(com.daltalin.writer.R.string.action_retry, c);
        util.Helpers.column(androidx.compose.foundation.layout.c_2.c, true, () -> {
            l0.y6_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
            v9.a0_2.b(retry, null, false, null, null, null, null, null, null,
                    (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, inner, flags) -> {
                        l0.y6_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                (n0.m_2) inner, 0, 0, 131070);
                        return kotlin.Unit.INSTANCE;
                    }, c, 0, 510);
        }, c);
        c.endReplaceableGroup();
    }

    // markSubscribed: stores that the user has a subscription (com.daltalin.vault.key.has_subscription).
    public static void L0(android.content.Context context) {
        util.Helpers.getPreferences(context).edit().putBoolean("com.daltalin.vault.key.has_subscription", true).apply();
    }

    // the app's preferences, remembered (app.compose.ComposableFunctions.rememberPreferences)
    public static android.content.SharedPreferences E0(n0.m_2 composer) {
        return app.compose.ComposableFunctions.rememberPreferences(composer);
    }

    // a string preference as state (app.compose.ComposableFunctions.rememberStringPreference)
    public static n0.i3_2 V0(Object preferences, String key, n0.m_2 composer, int changed) {
        return app.compose.ComposableFunctions.rememberStringPreference(preferences, key, composer, changed);
    }

    // Settings: a boolean preference as state (app.compose.ComposableFunctions.rememberBooleanPreference)
    public static n0.i3_2 U0(Object preferences, String key, boolean defaultValue, n0.m_2 composer) {
        return app.compose.ComposableFunctions.rememberBooleanPreference(preferences, key, defaultValue, composer);
    }

    // Files screen
    // A message centred in the space it is given (the empty files list's "No files"); color
    // (bit 1 of defaults) the text's colour.
    public static void r(String text, long color, n0.m_2 composer, int changed, int defaults) {
        n0.q_2 c = (n0.q_2) composer;
        layoututil.LayoutFunctions.layout(c, 733328855, z.o_2.c(z0.b_2.l, false, c), androidx.compose.foundation.layout.c_2.c,
                () -> l0.y6_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0,
                        (defaults & 2) != 0 ? 131070 : 131066));
    }

    // A top-bar action (app.compose.ComposableFunctions.ActionButton)
    public static void b(j1.e_2 icon, String text, Object modifier, Object enabled, Object tooltip,
            kotlin.jvm.functions.Function0 onClick, n0.m_2 composer, int changed, int defaults) {
        app.compose.ComposableFunctions.ActionButton(icon, text, modifier, enabled, tooltip, onClick, composer, changed,
                defaults);
    }

    // rendering helpers

    /** A length in the unit target (PX, DP, PT or IN). */
    public static float m0(units.Coord length, android.content.Context context, units.Axis target) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return android.util.TypedValue.applyDimension(complexUnit(length.unit), length.value, metrics)
                / android.util.TypedValue.applyDimension(complexUnit(target), 1, metrics);
    }

    private static int complexUnit(units.Axis axis) {
        switch (axis) {
            case DP:
                return android.util.TypedValue.COMPLEX_UNIT_DIP;
            case PT:
                return android.util.TypedValue.COMPLEX_UNIT_PT;
            case IN:
                return android.util.TypedValue.COMPLEX_UNIT_IN;
            default:
                return android.util.TypedValue.COMPLEX_UNIT_PX;
        }
    }

    // app/cursor
    // SpanWatcher's bodies for the span events a watcher does not act on (compose.ComposableFunctions)
    public static void Z0(app.text.SpanDispatcher text, text.span.BaseSpan span) {
        compose.ComposableFunctions.logSpanChanged(text, span);
    }

    public static void Y0(app.text.SpanDispatcher text, text.span.BaseSpan span) {
        compose.ComposableFunctions.logSpanInserted(text, span);
    }

    public static void a1(app.text.SpanDispatcher text, text.span.BaseSpan span) {
        compose.ComposableFunctions.logSpanRemoved(text, span);
    }

    // A size in dp as a TextUnit in sp (Density.toSp), so the label keeps its size whatever the
    // font scale.
    public static long r1(float dp, n0.m_2 composer) {
        android.content.Context context = (android.content.Context) ((n0.q_2) composer).m(u1.y0_2.b);
        return h1.f_2.q(dp / context.getResources().getConfiguration().fontScale);
    }

    // editor screen
    // The content shown of the editor's open contents (the last), or null.
    public static Object F0(model.EditorSnapshot snapshot) {
        return snapshot.isEmpty() ? null : snapshot.get(snapshot.size() - 1);
    }

    // A top-bar menu: an icon button opening a menu with content (as w6.d_2.s); the editor's Add
    // menu. offset (bit 2 of defaults) is left to its default.
    public static void y(j1.e_2 icon, String description, float offset, v0.b_2 content, n0.m_2 composer, int changed,
            int defaults) {
        w6.d_2.s(icon, description, content, composer, changed);
    }

    // The formatting toolbar under the editor (EditorScreenContent's footer): TextFormatterControls'
    // 14 items in a row.
    public static void l(text.span.SpanFormatter formatter, n0.m_2 composer, int changed) {
        n0.q_2 c = (n0.q_2) composer;
        c.V(-1071307426);
        layoututil.LayoutFunctions.layout(c, 693286680, z.y0_2.a(z.i_2.a, z0.b_2.q, c),
                androidx.compose.foundation.layout.c_2.a, () -> {
            // In the toolbar's order; the items' names in TextFormatterControls are not what they do.
            app.cursor.TextFormatterControls.boldItem(formatter, null, c, 0, 2);
            app.cursor.TextFormatterControls.italicItem(formatter, null, c, 0, 2);
            app.cursor.TextFormatterControls.underlineItemSpan(formatter, null, c, 0, 2);
            app.cursor.TextFormatterControls.sampleLetterItem(formatter, null, c, 0, 2); // strikethrough
            app.cursor.TextFormatterControls.fontFamilyItem(formatter, null, c, 0, 2); // text colour
            app.cursor.TextFormatterControls.backgroundColorItem(formatter, null, c, 0, 2);
            app.cursor.TextFormatterControls.highlightItem(formatter, null, c, 0, 2); // font size
            app.cursor.TextFormatterControls.leftAlignItem(formatter, null, c, 0, 2);
            app.cursor.TextFormatterControls.centerAlignItem(formatter, null, c, 0, 2);
            app.cursor.TextFormatterControls.rightAlignItem(formatter, null, c, 0, 2);
            app.cursor.TextFormatterControls.underlineItem(formatter, null, c, 0, 2); // bulleted list
            app.cursor.TextFormatterControls.strikethroughItem(formatter, null, c, 0, 2); // numbered list
            app.cursor.TextFormatterControls.clearFormattingItem(formatter, null, c, 0, 2); // decrease indent
            app.cursor.TextFormatterControls.resetFormattingItem(formatter, null, c, 0, 2); // increase indent
        });
        c.v().d = (f9.e_2) (restart, ignored) -> {
            l(formatter, (n0.m_2) restart, n0.s_2.n(changed | 1));
            return v8.m_2.a;
        };
    }
}
