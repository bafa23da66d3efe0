package text.span;

/**
 * A layout span: Renderer.layout looks these up on every text of the engine.
 */
public interface SpanEntry {
}
