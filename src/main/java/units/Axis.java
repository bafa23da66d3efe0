package units;

/**
 * The units a length can be given in: pixels, density-independent pixels, points and inches.
 */
public enum Axis {
    PX,
    DP,
    PT,
    IN
}
