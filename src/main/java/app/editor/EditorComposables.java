/*
 * Holds the editor screen's composable wrappers, each built once with a fixed numeric key and a
 * shared lambda taken from EditorLambdas or ActionButtonContent. Java runs static field
 * initializers and static blocks in textual order, so sortButtonContent is created before the
 * static block runs. Reading ActionButtonContent.okButton there initializes that class first.
 */
package app.editor;

public abstract class EditorComposables {
    public static final v0.b_2 textField;
    public static final v0.b_2 toolbarIcon;
    public static final v0.b_2 menuItem;
    public static final v0.b_2 dialogTitle;
    public static final v0.b_2 dialogText;
    public static final v0.b_2 confirmButton;
    public static final v0.b_2 dismissButton;
    public static final v0.b_2 toolbarTitle;
    public static final v0.b_2 tooltipText;
    public static final v0.b_2 deleteDialog;
    public static final v0.b_2 deleteAction;
    public static final v0.b_2 cancelAction;
    public static final v0.b_2 settingsItem;
    public static final v0.b_2 wordCountLabel;
    // The files screen's sort dialog's button (SortOrderContent): OK.
    public static final v0.b_2 sortButtonContent = new v0.b_2(-1930473826, ActionButtonContent.okButton, false);

    static {
        // Each lambda is read from a static field of EditorLambdas. Reading the first one makes
        // EditorLambdas initialize before any wrapper here is built.
        EditorLambdas textFieldContent = EditorLambdas.textFieldContent;
        textField = new v0.b_2(2079926642, textFieldContent, false);
        EditorLambdas toolbarIconContent = EditorLambdas.toolbarIconContent;
        toolbarIcon = new v0.b_2(1641472802, toolbarIconContent, false);
        EditorLambdas menuItemContent = EditorLambdas.menuItemContent;
        menuItem = new v0.b_2(695386725, menuItemContent, false);
        EditorLambdas dialogTitleContent = EditorLambdas.dialogTitleContent;
        dialogTitle = new v0.b_2(-1144914983, dialogTitleContent, false);
        EditorLambdas dialogTextContent = EditorLambdas.dialogTextContent;
        dialogText = new v0.b_2(199431772, dialogTextContent, false);
        EditorLambdas confirmButtonContent = EditorLambdas.confirmButtonContent;
        confirmButton = new v0.b_2(-685867477, confirmButtonContent, false);
        EditorLambdas dismissButtonContent = EditorLambdas.dismissButtonContent;
        dismissButton = new v0.b_2(866909236, dismissButtonContent, false);
        EditorLambdas toolbarTitleContent = EditorLambdas.toolbarTitleContent;
        toolbarTitle = new v0.b_2(1702710525, toolbarTitleContent, false);
        EditorLambdas tooltipTextContent = EditorLambdas.tooltipTextContent;
        tooltipText = new v0.b_2(911803782, tooltipTextContent, false);
        EditorLambdas deleteDialogContent = EditorLambdas.deleteDialogContent;
        deleteDialog = new v0.b_2(-1628118384, deleteDialogContent, false);
        // deleteAction and cancelAction wrap kinds 0 and 1 of ActionButtonContent, which draw the
        // delete and cancel labels. The okButton instance is shared with
        // DialogComposables.headerRow and sortButtonContent.
        ActionButtonContent deleteButton = ActionButtonContent.deleteButton;
        deleteAction = new v0.b_2(-1094425910, deleteButton, false);
        ActionButtonContent cancelButton = ActionButtonContent.cancelButton;
        cancelAction = new v0.b_2(-676537208, cancelButton, false);
        EditorLambdas settingsItemContent = EditorLambdas.settingsItemContent;
        // The settings item and the word-count label close the set. Each uses its own key, so no
        // two wrappers in this class share a key.
        settingsItem = new v0.b_2(-1894223818, settingsItemContent, false);
        EditorLambdas wordCountLabelContent = EditorLambdas.wordCountLabelContent;
        wordCountLabel = new v0.b_2(462204181, wordCountLabelContent, false);
    }
}
