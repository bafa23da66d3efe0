package app.cursor;

/**
 * The name the backup dialogs' buttons use for ChainedAction.
 */
public final class ChainLambda extends ChainedAction {
    public ChainLambda(f9.a_2 action, f9.a_2 next, int id) {
        super(action, next, id);
    }
}
