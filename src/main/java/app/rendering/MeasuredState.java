package app.rendering;

/**
 * isMeasured is true for both constants because MeasureSpec stores each with the top bit set.
 */
public enum MeasuredState implements MeasureMode {
  /**
   * The view has been measured partially.
   */
  PARTIALLY_MEASURED,

  /**
   * The view has been measured completely.
   */
  COMPLETELY_MEASURED,
}
