package c6;

/**
 * A composable lambda holder (ComposableSingletons): c the icon of the icon button of
 * app.text.ContentLambda's default id (shape only: nothing makes that ContentLambda, and the icon is
 * not known).
 */
public final class d_2 {
    public static v0.b_2 c;

    private d_2() {
    }
}
