/*
 * Immutable drop position used as a gesture event, with value equality over both coordinates.
 */
package app.text;


public final class DropEvent extends GestureEvent {

  public DropEvent(float x, float y) {
    this.dropX = x;
    this.dropY = y;
  }

  public final float dropX;
  public final float dropY;

  @Override public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof DropEvent)) return false;
    DropEvent that = (DropEvent) other;
    // Float.compare and floatToIntBits agree on NaN and signed zero, so equal events hash alike;
    // the hash is 31 * bits(dropX) + bits(dropY).
    if (Float.compare(this.dropX, that.dropX) != 0) return false;
    if (Float.compare(this.dropY, that.dropY) != 0) return false;
    return true;
  }

  @Override public final int hashCode() {
    int result = 0;
    int hash = Float.floatToIntBits(this.dropX);
    result = 31 * hash + result;
    int hash1 = Float.floatToIntBits(this.dropY);
    result = hash1 + result;
    return result;
  }

  @Override public final String toString() {
    return "Drop(x=" + this.dropX + ", y=" + this.dropY + ')';
  }
}
