package app.rendering;

/**
 * The state part of a measure spec: unmeasured, measuring, or one of the MeasuredState values.
 */
public interface MeasureMode extends MeasurePhase {
}
