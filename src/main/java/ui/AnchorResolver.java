package ui;

import app.rendering.Renderer;

/**
 * Called with a renderer that moved; returns whether the anchored object followed it.
 */
public interface AnchorResolver {
    boolean resolve(Renderer renderer);
}
