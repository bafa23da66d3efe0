/*
 * Immutable hover gesture event holding one pointer position. Two instances are equal exactly when
 * both coordinates match under Float.compare.
 */
package app.text;

import format.StringBuilderHelpers;

public final class HoverPoint extends GestureEvent {

    public final float positionX;
    public final float positionY;

    public HoverPoint(float positionX, float positionY) {
        this.positionX = positionX; 
        this.positionY = positionY; 
    }

    /**
     * Float.compare rather than == makes NaN equal to NaN and makes 0.0f differ from -0.0f. That
     * matches the floatToIntBits hash below, so equal points always hash alike.
     */
    public final boolean equals(Object other) {
        HoverPoint this_ = this;
        HoverPoint otherPoint = other instanceof HoverPoint ? (HoverPoint) other : null;
        if ((otherPoint == null) || (Float.compare(this_.positionX, otherPoint.positionX) != 0)) return false;
        else if (Float.compare(this_.positionY, otherPoint.positionY) != 0) return false;
        else return true;
    }

    public final int hashCode() {
        return (Float.floatToIntBits(this.positionX) * 31) + Float.floatToIntBits(this.positionY);
    }

    public final String toString() {
        return StringBuilderHelpers.appendAndFinish(new StringBuilder("Hover(x=").append(this.positionX).append(", y="), this.positionY, ')');
    }
}
