package tree;

/** Line events are dispatched on the main thread only. */
public final class ListenerUtils {
    private ListenerUtils() {
    }

    public static void flush() {
        text.util.ListenerUtils.checkThread();
    }
}
