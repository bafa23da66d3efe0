/*
 * Stateless singleton marking the unmeasured state; equals accepts any UnmeasuredState instance
 * and hashCode is a constant, so all instances compare equal consistently.
 */
package app.rendering;

/**
 * Indicates that nothing has been measured yet.
 */
public final class UnmeasuredState implements MeasureMode {
  public static final UnmeasuredState INSTANCE = new UnmeasuredState();

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UnmeasuredState)) {
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    return -1620659346;
  }

  @Override public String toString() {
    return "UNMEASURED";
  }
}
