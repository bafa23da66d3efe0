// R8-merged static holder: Kotlin Intrinsics delegators here; other parts add their own sections.
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    // Kotlin Intrinsics
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // Settings screen: the settings composables, each adding its node to the settings tree of the
    // PathProvider it is called on (a PathNodesHolder); the screen draws the tree.

    /** Category: a CategoryNode, and content called on the category's own place in the tree. */
    public static void ItemContent(app.settings.PathProvider provider, String name, int order, f9.f_2 content,
            n0.m_2 composer, int changed, int defaults) {
        n0.q_2 c = (n0.q_2) composer;
        c.V(-1917564716);
        app.settings.PathNodesHolder holder = (app.settings.PathNodesHolder) provider;
        c.U(-1331452063);
        boolean invalid = c.g(holder) | c.g(name) | c.g(order);
        Object build = c.K();
        if (invalid || build == n0.l_2.l) {
            build = (f9.c_2) path -> new app.settings.CategoryNode(name, (q9.c_2) path, order);
            c.f0(build);
        }
        Object inner = c.K();
        if (invalid || inner == n0.l_2.l) {
            inner = new app.settings.PathNodesHolder(new app.files.FilePath(holder.path, name), holder.nodes);
            c.f0(inner);
        }
        c.t(false);
        w6.d_2.rememberNode(holder, (f9.c_2) build, c);
        content.i(inner, c, 0);
        c.v().d = new app.settings.ItemLambda(provider, name, order, content, changed, defaults);
    }

    /** A setting with a title, a summary (may be null) and an icon (may be null). */
    public static void Preference(app.settings.PathProvider provider, String title, String summary, f9.e_2 icon,
            int order, f9.a_2 onClick, n0.m_2 composer, int changed, int defaults) {
        w6.d_2.A(provider, title, summary, icon, order, onClick, composer, changed, defaults);
    }

    /** A setting with a Switch: a click on the row or the Switch calls onCheckedChange with !checked. */
    public static void SwitchPreference(app.settings.PathProvider provider, String title, String summary,
            boolean checked, int order, app.functions.Function1 onCheckedChange, n0.m_2 composer, int changed,
            int defaults) {
        app.compose.ComposeHelpers.PathItem(provider, title, summary, checked, order, onCheckedChange,
                (compose.runtime.ComposerScope) composer, changed, defaults);
    }

    /** A full-width clickable row (while enabled) holding content, a RowScope lambda. */
    public static void SwitchContent(boolean enabled, f9.a_2 onClick, z0.q_2 modifier, f9.f_2 content,
            n0.m_2 composer, int changed, int defaults) {
        n0.q_2 c = (n0.q_2) composer;
        c.V(-1464733386);
        z0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.f(
                ((defaults & 4) != 0 ? z0.n_2.b : modifier).then(androidx.compose.foundation.layout.c_2.a),
                enabled ? onClick : null), 16f, 12f);
        layoututil.LayoutFunctions.layout(c, 693286680, z.y0_2.a(z.i_2.a, z0.b_2.q, c), rowModifier,
                () -> content.i(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, c, 6));
        c.v().d = new app.settings.SwitchLambda(enabled, onClick, modifier, content, changed, defaults);
    }

    // Files screen: the list rows, the messages and the sort icon

    /** Icons.Filled.Sort, built by the files screen's top bar on first use. */
    public static j1.e_2 sortIcon;

    private static j1.e_2 folderIcon;
    private static j1.e_2 documentIcon;

    /** A short message (toast) of a string resource. */
    public static void showMessage(android.content.Context context, int resId) {
        w6.d_2.t1(context, resId);
    }

    /**
     * A row of the files list: the entry's icon and name, a click on it runs onClick, and a check
     * box shows whether it is selected and hands a change to onCheckedChange (the new state).
     */
    public static void FileRow(app.filebrowser.FileItem file, java.util.List selected,
            kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onCheckedChange, n0.m_2 composer,
            int changed) {
        n0.q_2 c = (n0.q_2) composer;
        c.U(-1208394742);
        z0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.a_2.f(
                z0.n_2.b.then(androidx.compose.foundation.layout.c_2.a), onClick), 16f, 4f);
        layoututil.LayoutFunctions.layout(c, 693286680, z.y0_2.a(z.i_2.a, z0.b_2.q, c), rowModifier, () -> {
            if (folderIcon == null) {
                folderIcon = new j1.d_2("Filled.Folder", false).b();
                documentIcon = new j1.d_2("Filled.Description", false).b();
            }
            l0.u2_2.b(file instanceof app.filebrowser.DirectoryEntry ? folderIcon : documentIcon, null, null, 0L, c, 48, 12);
            l0.y6_2.b(file.getName(), layoututil.LayoutFunctions.weight(
                    androidx.compose.foundation.layout.b_2.l(null, 16f, 0f, 2), 1f), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131068);
            boolean checked = selected.contains(file);
            androidx.compose.ui.viewinterop.AndroidViewKt.AndroidView(
                    (kotlin.jvm.functions.Function1<Object, Object>) context -> new android.widget.CheckBox(
                            (android.content.Context) context),
                    null, (kotlin.jvm.functions.Function1<Object, Object>) view -> {
                        android.widget.CheckBox box = (android.widget.CheckBox) view;
                        box.setOnCheckedChangeListener(null);
                        box.setChecked(checked);
                        box.setOnCheckedChangeListener((button, isChecked) -> onCheckedChange.invoke(isChecked));
                        return v8.m_2.a;
                    }, c);
        });
        c.t(false);
    }

    // leftovers: a settings entry with composable slots that nothing in the app draws yet (shape
    // only, as what it shows is not known)
    public static void SettingsContent(app.settings.PathNodePair node, int order, f9.e_2 content, f9.e_2 trailing,
            int flags, boolean enabled, f9.a_2 onClick, n0.m_2 composer, int changed, int defaults) {
    }

    /** The files screen's overflow menu: settings, subscription (until subscribed) and backup. */
    public static void FilesOverflowMenu(app.filebrowser.FilesViewModel viewModel, n0.m_2 composer, int changed) {
        n0.q_2 c = (n0.q_2) composer;
        android.content.Context context = (android.content.Context) c.m(u1.y0_2.b);
        w6.d_2.s(w6.d_2.D0(), o1.s_2.Z(com.daltalin.writer.R.string.action_menu, c),
                g5.f_2.T(c, -1371722478, new app.filebrowser.SettingsPage(context, 0)), c, 384);
    }
}
