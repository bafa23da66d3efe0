package app.graphics;

/**
 * A piece of laid out text that CanvasRenderer can draw.
 */
public abstract class TextBlock {
}
