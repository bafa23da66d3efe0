package app.cursor;

/**
 * The name the toolbar items use for ChainedAction.
 */
public final class ChainedRunnable extends ChainedAction {
    public ChainedRunnable(f9.a_2 action, f9.a_2 next, int id) {
        super(action, next, id);
    }
}
