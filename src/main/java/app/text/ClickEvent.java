/*
 * Immutable click position used as a gesture event, with value equality over its two coordinates.
 */
package app.text;


public final class ClickEvent extends GestureEvent {

  public ClickEvent(float x, float y) {
    this.clickX = x;
    this.clickY = y;
  }

  public final float clickX;
  public final float clickY;

  @Override public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ClickEvent)) return false;
    ClickEvent that = (ClickEvent) other;
    // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, as floatToIntBits
    // does in hashCode, so equal events hash alike.
    if (Float.compare(this.clickX, that.clickX) != 0) return false;
    if (Float.compare(this.clickY, that.clickY) != 0) return false;
    return true;
  }

  @Override public final int hashCode() {
    int result = 0;
    int hash = Float.floatToIntBits(this.clickX);
    result = 31 * hash + result;
    int hash1 = Float.floatToIntBits(this.clickY);
    result = hash1 + result;
    return result;
  }

  @Override public final String toString() {
    return "Click(x=" + this.clickX + ", y=" + this.clickY + ')';
  }
}
