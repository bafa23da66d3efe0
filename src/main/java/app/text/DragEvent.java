/*
 * Immutable pair of old and new points, with value-style equals, hashCode and toString over all
 * four coordinates.
 */
package app.text;


public final class DragEvent extends GestureEvent {

  public DragEvent(float oldX, float oldY, float newX, float newY) {
    this.oldX = oldX;
    this.oldY = oldY;
    this.newX = newX;
    this.newY = newY;
  }

  /** The old x-coordinate. */
  public final float oldX;

  /** The old y-coordinate. */
  public final float oldY;

  /** The new x-coordinate. */
  public final float newX;

  /** The new y-coordinate. */
  public final float newY;

  @Override public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof DragEvent)) return false;
    DragEvent that = (DragEvent) other;
    // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, the same distinctions
    // floatToIntBits makes in hashCode, so equal events hash alike.
    if (Float.compare(this.oldX, that.oldX) != 0) return false;
    if (Float.compare(this.oldY, that.oldY) != 0) return false;
    if (Float.compare(this.newX, that.newX) != 0) return false;
    if (Float.compare(this.newY, that.newY) != 0) return false;
    return true;
  }

  @Override public final int hashCode() {
    // Folds the four bit patterns with multiplier 31 in field order, and int overflow simply
    // wraps. oldX ends up weighted by 31^3 and newY by 1, so swapping the points changes the
    // weights.
    int result = Float.floatToIntBits(this.oldX) * 31;
    result = (Float.floatToIntBits(this.oldY) + result) * 31;
    result = (Float.floatToIntBits(this.newX) + result) * 31;
    return Float.floatToIntBits(this.newY) + result;
  }

  @Override public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Drag(oldX=").append(this.oldX).append(", oldY=").append(this.oldY).append(", newX=").append(this.newX).append(", newY=");
    sb.append(this.newY);
    sb.append(')');
    return sb.toString();
  }
}
