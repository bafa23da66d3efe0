package app.common;

/**
 * The name the action popup's listeners use for activity.PostRunnable.
 */
public final class PostRunnable extends activity.PostRunnable {
    public PostRunnable(int kind, Object owner) {
        super(kind, owner);
    }
}
