/*
 * Immutable long-click gesture event holding one pointer position, with equality, hashing and
 * printing over both coordinates.
 */
package app.text;

import format.StringBuilderHelpers;

public final class LongClickPoint extends GestureEvent {

    public final float positionX;
    public final float positionY;

    public LongClickPoint(float positionX, float positionY) {
        this.positionX = positionX; 
        this.positionY = positionY; 
    }

    public final boolean equals(Object other) {
        LongClickPoint this_ = this;
        LongClickPoint otherPoint = other instanceof LongClickPoint ? (LongClickPoint) other : null;
        // Float.compare is used instead of ==, so a NaN coordinate still equals itself and -0.0f
        // is not equal to 0.0f, consistent with hashCode.
        if ((otherPoint == null) || (Float.compare(this_.positionX, otherPoint.positionX) != 0)) return false;
        else if (Float.compare(this_.positionY, otherPoint.positionY) != 0) return false;
        else return true;
    }

    public final int hashCode() {
        // The raw bits of x are multiplied by 31 and the bits of y are added, wrapping on
        // overflow. For example, the point (0, 0) hashes to 0.
        return (Float.floatToIntBits(this.positionX) * 31) + Float.floatToIntBits(this.positionY);
    }

    public final String toString() {
        return StringBuilderHelpers.appendAndFinish(new StringBuilder("LongClick(x=").append(this.positionX).append(", y="), this.positionY, ')');
    }
}
