package b6;

/**
 * A composable lambda holder (ComposableSingletons): b the label of app.text.ContentLambda id 3's
 * button (shape only: nothing makes that ContentLambda, and the label is not known).
 */
public final class d_2 {
    public static v0.b_2 b;

    private d_2() {
    }
}
