package z5;

/**
 * A composable lambda that captures nothing (ComposableSingletons): j the Cancel label of a dialog
 * button (app.text.ContentLambda id 1, the restore dialog's dismiss button).
 */
public final class l_2 {
    public static final v0.b_2 j = new v0.b_2(1385203347, app.editor.ActionButtonContent.cancelButton, false);

    private l_2() {
    }
}
