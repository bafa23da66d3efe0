/*
 * Callback receiving new x and y offsets when an offset changes.
 */
package app.rendering;

public interface OffsetListener {
    void onOffsetChanged(int x, int y);
}
