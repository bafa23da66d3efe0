package app.settings;

/**
 * A screen controller whose callback ActionDispatcher kind 3 runs after its action.
 */
public final class ScreenControllerImpl implements ScreenController {
    public final kotlin.jvm.functions.Function0 callback;

    public ScreenControllerImpl(kotlin.jvm.functions.Function0 callback) {
        this.callback = callback;
    }
}
