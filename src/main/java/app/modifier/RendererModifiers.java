package app.modifier;

/**
 * How a renderer is placed among its siblings: StaticPosition in the flow, AnchoredPosition
 * relative to an anchor.
 */
public abstract class RendererModifiers {
}
