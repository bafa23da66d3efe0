/*
 * Per-handler touch tracking: last pointer coordinates, which start at -1 rather than 0, and a
 * dragging flag.
 */
package app.cursor;

public final class CursorState {
    public final TouchGestureHandler handler;
    public float lastX;
    public float lastY;
    public boolean dragging;

    public CursorState(TouchGestureHandler host) {
        this.handler = host;
        this.lastX = -1f;
        this.lastY = -1f;
    }
}
