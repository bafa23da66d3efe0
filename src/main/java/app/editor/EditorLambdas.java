package app.editor;

import com.daltalin.writer.R;

/**
 * The editor screen's constant slot contents, wrapped by EditorComposables and DialogComposables:
 * a label (Text of a string), or for the toolbar icon the back arrow. A slot of composer and
 * changed, or of a RowScope (a button's) too. The screen uses textField (the rename field's
 * label), toolbarIcon (back), menuItem (rename), dialogTitle (rename), confirmButton and
 * dismissButton; nothing shows the others, as in the first commit.
 */
public final class EditorLambdas extends g9.h_2 implements f9.e_2, f9.f_2 {
    public static final EditorLambdas textFieldContent = new EditorLambdas(R.string.label_name);
    public static final EditorLambdas toolbarIconContent = new EditorLambdas(0);
    public static final EditorLambdas menuItemContent = new EditorLambdas(R.string.action_rename);
    public static final EditorLambdas dialogTitleContent = new EditorLambdas(R.string.action_rename);
    public static final EditorLambdas dialogTextContent = new EditorLambdas(R.string.label_name);
    public static final EditorLambdas confirmButtonContent = new EditorLambdas(R.string.ok);
    public static final EditorLambdas dismissButtonContent = new EditorLambdas(R.string.action_cancel);
    public static final EditorLambdas toolbarTitleContent = new EditorLambdas(R.string.app_name);
    public static final EditorLambdas tooltipTextContent = new EditorLambdas(R.string.action_menu);
    public static final EditorLambdas deleteDialogContent = new EditorLambdas(R.string.action_delete);
    public static final EditorLambdas settingsItemContent = new EditorLambdas(R.string.title_settings);
    public static final EditorLambdas wordCountLabelContent = new EditorLambdas(R.string.pref_show_count);
    public static final EditorLambdas pageTitleContent = new EditorLambdas(R.string.title_subscription);
    public static final EditorLambdas pageSubtitleContent = new EditorLambdas(R.string.message_subscription_disclaimer);

    private static j1.e_2 arrowBack;

    /** 0: the back arrow; else the string shown. */
    public final int label;

    public EditorLambdas(int label) {
        super(2);
        this.label = label;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        n0.m_2 c = (n0.m_2) composer;
        if (label == 0) {
            if (arrowBack == null) {
                arrowBack = new j1.d_2("AutoMirrored.Filled.ArrowBack", true).b();
            }
            l0.u2_2.b(arrowBack, null, null, 0L, c, 0, 12);
        } else {
            l0.y6_2.b(o1.s_2.Z(label, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    c, 0, 0, 131070);
        }
        return v8.m_2.a;
    }

    @Override
    public final Object i(Object rowScope, Object composer, Object changed) {
        return j(composer, changed);
    }
}
