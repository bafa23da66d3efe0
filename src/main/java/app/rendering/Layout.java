/*
 * Immutable record of a renderer's width, height, x and y offsets and depth; Renderer.layout
 * stores one and its getters read it. Two layouts are equal only when all five fields match.
 */
package app.rendering;

public final class Layout {
    public final int depth;
    public final int height;
    public final int offsetX;
    public final int offsetY;
    public final int width;

    public Layout(int width, int height, int x, int y, int depth) {
        this.width = width;
        this.height = height;
        this.offsetX = x;
        this.offsetY = y;
        this.depth = depth;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Layout)) {
            return false;
        }
        Layout other = (Layout)object;
        if (this.width != other.width) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        if (this.offsetX != other.offsetX) {
            return false;
        }
        if (this.offsetY != other.offsetY) {
            return false;
        }
        return this.depth == other.depth;
    }

    public int hashCode() {
        // Folds width, height, offsetX, offsetY and depth with multiplier 31 in that order; width
        // 2, height 3 and the rest 0 give 65·31·31·31 = 1936415.
        return (((((this.width * 31 + this.height) * 31 + this.offsetX) * 31) + this.offsetY) * 31) + this.depth;
    }

    public String toString() {
        return "Layout(width=" + this.width + ", height=" + this.height + ", x=" + this.offsetX + ", y=" + this.offsetY + ", z=" + this.depth + ")";
    }
}
