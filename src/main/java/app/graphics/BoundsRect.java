/*
 * Four int edges that callers read and write directly. The four-argument constructor and setBounds
 * both go through set, which overwrites every edge without checking left ≤ right or top ≤ bottom.
 */
package app.graphics;

/**
 * A mutable integer rectangle.
 */
public final class BoundsRect {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public BoundsRect() {
    }

    public BoundsRect(int left, int top, int right, int bottom) {
        set(left, top, right, bottom);
    }

    public void set(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public void setBounds(int left, int top, int right, int bottom) {
        set(left, top, right, bottom);
    }
}
