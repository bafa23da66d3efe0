package app.settings;

/** What a NavigableContent screen can ask of its navigation host. */
public interface ScreenActions {
    /** Goes on to the next screen; keep leaves the current one on the back stack. */
    void a(boolean keep);
}
