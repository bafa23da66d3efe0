package w;

import android.content.Intent;

import app.compose.ComposableFunctions;
import app.editor.EditorActionHandler;
import app.editor.EditorComposables;
import app.editor.EditorViewModel;
import app.settings.StateHolder;

import com.daltalin.writer.R;

/**
 * The editor's top-bar menus (u/h_2.kt), each called on its menu's StateHolder. Kind 4, the Add
 * menu (first an image launcher, second the view model): an image picked from the documents, a
 * horizontal rule. Kind 5, the overflow menu (first the view model, second the rename dialog's
 * opener): read mode, the formatting toolbar on or off, rename.
 */
public final class n1_2 extends g9.h_2 implements f9.f_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public n1_2(Object first, int kind, Object second) {
        super(3);
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object i(Object p0, Object p1, Object p2) {
        StateHolder menu = (StateHolder) p0;
        n0.q_2 c = (n0.q_2) p1;
        if (kind == 4) {
            b.m_2 launcher = (b.m_2) first;
            EditorViewModel viewModel = (EditorViewModel) second;
            item(menu, R.string.action_image, () -> launcher.launch(
                    new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")), c);
            item(menu, R.string.action_horizontal_rule, () -> new EditorActionHandler(viewModel, 5).c(), c);
        } else {
            EditorViewModel viewModel = (EditorViewModel) first;
            item(menu, R.string.action_read_mode, () -> viewModel.readMode.j(Boolean.TRUE), c);
            boolean formatting = (Boolean) c7.a_2.T0(viewModel.formattingShown, c).getValue();
            item(menu, formatting ? R.string.action_hide_formatting : R.string.action_show_formatting,
                    () -> new EditorActionHandler(viewModel, formatting ? 0 : 1).c(), c);
            ComposableFunctions.MenuItem(menu, EditorComposables.menuItem, (f9.a_2) second, null, null, null, true, c, 0,
                    52);
        }
        return v8.m_2.a;
    }

    private static void item(StateHolder menu, int label, Runnable onClick, n0.q_2 c) {
        String text = o1.s_2.Z(label, c);
        ComposableFunctions.MenuItem(menu, g5.f_2.T(c, label, (f9.e_2) (inner, changed) -> {
            l0.y6_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    (n0.m_2) inner, 0, 0, 131070);
            return v8.m_2.a;
        }), (f9.a_2) () -> {
            onClick.run();
            return v8.m_2.a;
        }, null, null, null, true, c, 0, 52);
    }
}
