package app.rendering;

/**
 * Told the new viewport size when the editor view changes size.
 */
public interface ViewportListener {
    void onViewportChanged(int width, int height);
}
