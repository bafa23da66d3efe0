package app.graphics;

/**
 * How a shape is painted; CanvasRenderer maps the ordinals to Paint.Style.
 */
public enum PaintMode {
    FILL,
    STROKE,
    FILL_AND_STROKE
}
