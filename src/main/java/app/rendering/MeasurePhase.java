package app.rendering;

/**
 * Renderer's name for MeasureMode.
 */
public interface MeasurePhase {
}
