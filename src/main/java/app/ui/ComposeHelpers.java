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
        r1.j0 policy = z.y0_2.a(z.i_2.a, z0.b_2.q, c);
        c.U(693286680);
        c.U(-1323940314);
        v0.b_2 materializer = androidx.compose.ui.layout.a_2.i(rowModifier);
        if (!(c.a_3 instanceof n0.d_2)) {
            v9.a0_2.M();
        }
        c.X();
        if (c.O) {
            c.o(t1.k_2.b);
        } else {
            c.i0();
        }
        g5.f_2.U0(c, policy, t1.k_2.e);
        a.b_2.y(0, materializer, new n0.i2_2(c), c, 2058660585);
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
        c.t(false);
        c.t(true);
        c.t(false);
        c.t(false);
        c.t(false);
    }
}
