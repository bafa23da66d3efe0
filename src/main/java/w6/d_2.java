// R8-merged static holder: Kotlin Intrinsics delegators here; other parts add their own sections.
package w6;

import kotlin.jvm.internal.Intrinsics;

public final class d_2 {
    private d_2() {
    }

    // Kotlin Intrinsics
    public static void Y(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean O(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void V(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void X(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // AndroidX lifecycle (viewModelScope)
    public static v9.z_2 J0(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    // Backup: a short toast of a string resource
    public static void t1(android.content.Context context, int resId) {
        android.widget.Toast.makeText(context, resId, android.widget.Toast.LENGTH_SHORT).show();
    }

    // Files screen: the app's default preferences
    public static android.content.SharedPreferences B0(android.content.Context context) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }

    // Settings screen: the settings tree's nodes

    /**
     * Preference: a SettingNode whose title and summary (null for none) are Texts, with icon as its
     * trailing slot.
     */
    public static void A(app.settings.PathProvider provider, String title, String summary, f9.e_2 icon, int order,
            f9.a_2 onClick, n0.m_2 composer, int changed, int defaults) {
        n0.q_2 c = (n0.q_2) composer;
        c.V(-1160233961);
        String shownSummary = (defaults & 2) != 0 ? null : summary;
        f9.e_2 badge = (defaults & 4) != 0 ? null : icon;
        int nodeOrder = (defaults & 8) != 0 ? 0 : order;
        f9.e_2 titleSlot = g5.f_2.T(c, 1417390372, (f9.e_2) (slotComposer, slotChanged) -> {
            l0.y6_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    (n0.m_2) slotComposer, 0, 0, 131070);
            return v8.m_2.a;
        });
        f9.e_2 summarySlot = shownSummary == null ? null : g5.f_2.T(c, -1379541963, (f9.e_2) (slotComposer, slotChanged) -> {
            l0.y6_2.b(shownSummary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    (n0.m_2) slotComposer, 0, 0, 131070);
            return v8.m_2.a;
        });
        z(provider, titleSlot, summarySlot, badge, nodeOrder, onClick, c, 0, 0);
        c.v().d = new app.settings.DelegatingContent(provider, title, summary, icon, order, onClick, changed, defaults);
    }

    /**
     * A SettingNode of these slots (subtitle and badge may be null) in the provider's tree while
     * composed; a click on its row calls the onClick of the latest composition.
     */
    public static void z(app.settings.PathProvider provider, f9.e_2 title, f9.e_2 subtitle, f9.e_2 badge, int order,
            f9.a_2 onClick, n0.m_2 composer, int changed, int defaults) {
        n0.q_2 c = (n0.q_2) composer;
        c.V(1560331426);
        c.U(-492369756);
        Object latest = c.K();
        if (latest == n0.l_2.l) {
            latest = new f9.a_2[1];
            c.f0(latest);
        }
        f9.a_2[] click = (f9.a_2[]) latest;
        click[0] = onClick;
        boolean invalid = c.g(provider) | c.g(title) | c.g(subtitle) | c.g(badge) | c.g(order);
        Object build = c.K();
        if (invalid || build == n0.l_2.l) {
            f9.a_2 latestClick = () -> click[0].c();
            build = (f9.c_2) path -> new app.settings.SettingNode(title, subtitle, badge, latestClick, (q9.c_2) path, order);
            c.f0(build);
        }
        c.t(false);
        rememberNode(provider, (f9.c_2) build, c);
        c.v().d = new app.settings.DelegatingContent(provider, title, subtitle, badge, order, onClick, changed, defaults);
    }

    /**
     * Keeps the node that build makes for the provider's path in the provider's tree while composed
     * (EffectLambda), and puts the node of a new build in its place (SelectionSuspendLambda).
     */
    public static void rememberNode(app.settings.PathProvider provider, f9.c_2 build, n0.m_2 composer) {
        n0.q_2 c = (n0.q_2) composer;
        app.settings.PathNodesHolder holder = (app.settings.PathNodesHolder) provider;
        c.U(-1046185373);
        Object current = c.K();
        if (current == n0.l_2.l) {
            current = g5.f_2.B0(build, n0.l3_2.a);
            c.f0(current);
        }
        Object node = c.K();
        if (node == n0.l_2.l) {
            node = g5.f_2.B0(build.n(holder.path), n0.l3_2.a);
            c.f0(node);
        }
        c.t(false);
        n0.s_2.a(holder, new app.settings.EffectLambda(holder, 2, node), c);
        n0.s_2.c(build, new app.settings.SelectionSuspendLambda(build, holder, (n0.e1_2) current, (n0.e1_2) node, null), c);
    }

    // Subscription pages: the loading indicator (util.Helpers.loadingIndicator)
    public static void o(Object modifier, Object color, int strokeCap, n0.m_2 composer, int changed, int defaults) {
        util.Helpers.loadingIndicator(modifier, color, strokeCap, composer, changed, defaults);
    }

    // Icons.Filled.MoreVert, the overflow menu's icon
    private static j1.e_2 moreVert;

    public static j1.e_2 D0() {
        if (moreVert == null) {
            moreVert = new j1.d_2("Filled.MoreVert", false).b();
        }
        return moreVert;
    }

    // Files screen, editor: OverflowMenu(icon, description, content), an icon button
    // opening a menu whose content is called on the menu's StateHolder (a click on an item closes it)
    public static void s(j1.e_2 icon, String description, Object content, n0.m_2 composer, int changed) {
        n0.q_2 c = (n0.q_2) composer;
        c.U(-1186338410);
        Object slot = c.K();
        if (slot == n0.l_2.l) {
            slot = new app.settings.StateHolder((compose.runtime.MutableState) g5.f_2.B0(Boolean.FALSE, n0.l3_2.a));
            c.f0(slot);
        }
        c.t(false);
        app.settings.StateHolder holder = (app.settings.StateHolder) slot;
        n0.e1_2 expanded = (n0.e1_2) holder.state;
        g9.g_2.d((f9.a_2) () -> {
            expanded.setValue(Boolean.TRUE);
            return v8.m_2.a;
        }, null, false, null, null, g5.f_2.T(c, 1540963735, (f9.e_2) (inner, innerChanged) -> {
            l0.u2_2.b(icon, description, null, 0L, (n0.m_2) inner, 0, 12);
            return v8.m_2.a;
        }), c, 0, 30);
        androidx.compose.material3.MenuKt.DropdownMenu((Boolean) expanded.getValue(), (f9.a_2) () -> {
            expanded.setValue(Boolean.FALSE);
            return v8.m_2.a;
        }, null, g5.f_2.T(c, -1650404478, new app.settings.DropdownMenuContent(
                (app.functions.ThreeArgFunction) ((f9.f_2) content)::i, holder)), c);
    }

    // rendering helpers

    /**
     * Sets rect to the box from the fixed corner to the dragged point (x, y), with the host's
     * aspect ratio: the side dragged further decides the size.
     */
    public static void n1(app.graphics.BoundsRect rect, int x, int y, int fixedX, int fixedY, int hostWidth,
            int hostHeight) {
        int width = Math.abs(x - fixedX);
        int height = Math.abs(y - fixedY);
        if (hostWidth > 0 && hostHeight > 0) {
            if ((long) width * hostHeight > (long) height * hostWidth) {
                height = (int) ((long) width * hostHeight / hostWidth);
            } else {
                width = (int) ((long) height * hostWidth / hostHeight);
            }
        }
        int left = x < fixedX ? fixedX - width : fixedX;
        int top = y < fixedY ? fixedY - height : fixedY;
        rect.set(left, top, left + width, top + height);
    }

    /** Kotlin's toString() of a value (String.valueOf). */
    public static String S(Object value) {
        return String.valueOf(value);
    }

    // app/cursor

    /** The background of a toolbar button whose format is on (a composable read of the scheme). */
    public static long G0(l0.m1_2 colorScheme, n0.m_2 composer) {
        return colorScheme.surfaceVariant;
    }

    /** The current activity (LocalContext). */
    public static Object w0(n0.m_2 composer) {
        return ((n0.q_2) composer).m(u1.y0_2.b);
    }

    /** The rendering engine attached to the text, or null. */
    public static app.rendering.RenderingEngine C0(app.text.SpanDispatcher text) {
        return app.rendering.RenderingEngine.findEngine(text);
    }

    /** The editor theme set on the text, or null. */
    public static state.StateFactory I0(app.text.SpanDispatcher text) {
        text.span.FirstThemeSpan span = (text.span.FirstThemeSpan) text.getLastSpan(text.span.FirstThemeSpan.class);
        return span != null ? span.theme : null;
    }

    /**
     * Sets the editor theme of the text: its two theme spans are replaced by new ones over theme,
     * or only removed when theme is null.
     */
    public static void j1(app.text.SpanDispatcher text, state.StateFactory theme) {
        Object first = text.getLastSpan(text.span.FirstThemeSpan.class);
        if (first != null) {
            text.remove((text.span.BaseSpan) first);
        }
        Object second = text.getLastSpan(text.span.SecondThemeSpan.class);
        if (second != null) {
            text.remove((text.span.BaseSpan) second);
        }
        if (theme != null) {
            text.move(new text.span.FirstThemeSpan(theme), 0);
            text.move(new text.span.SecondThemeSpan(theme), 0);
        }
    }
}
