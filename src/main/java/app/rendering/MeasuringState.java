/*
 * Stateless singleton marking the measuring state; equals accepts any MeasuringState instance and
 * hashCode is a constant, so all instances compare equal consistently.
 */
package app.rendering;

/**
 * Indicates that measuring is currently being done.
 */
public final class MeasuringState implements MeasureMode {
  public static final MeasuringState INSTANCE = new MeasuringState();

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MeasuringState)) {
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    return -840599156;
  }

  @Override public String toString() {
    return "MEASURING";
  }
}
