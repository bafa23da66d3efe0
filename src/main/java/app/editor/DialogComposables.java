/*
 * Holds four composable wrappers that are built once when the class loads, each pairing a fixed
 * numeric key with a shared lambda instance. The header row draws the OK label, and the footer row
 * uses kind 3, which draws the cancel label.
 */
package app.editor;

public abstract class DialogComposables {
    public static final v0.b_2 headerRow;
    public static final v0.b_2 footerRow;
    public static final v0.b_2 pageTitle;
    public static final v0.b_2 pageSubtitle;

    static {
        ActionButtonContent okButton = ActionButtonContent.okButton;
        headerRow = new v0.b_2(-686468521, okButton, false);
        ActionButtonContent fallbackButton = ActionButtonContent.fallbackButton;
        footerRow = new v0.b_2(1961135833, fallbackButton, false);
        EditorLambdas pageTitleContent = EditorLambdas.pageTitleContent;
        pageTitle = new v0.b_2(674292587, pageTitleContent, false);
        EditorLambdas pageSubtitleContent = EditorLambdas.pageSubtitleContent;
        pageSubtitle = new v0.b_2(-423952396, pageSubtitleContent, false);
    }
}
