package style;

/**
 * The colours the toolbar's swatches show and preset in the colour picker while no colour span is
 * active: no background, and the default text colour.
 */
public final class DefaultColors {
    public static final int BACKGROUND = TextDecoration.NONE;
    public static final int TEXT = TextDecoration.BASE;

    private DefaultColors() {
    }
}
