/*
 * Layout record for one renderer: a fixed size, text flags and anchor links, plus a mutable x, y,
 * z position, with value-style equals, hashCode and toString over all ten fields.
 */
package app.rendering;

import java.util.ArrayList;

import w6.d_2;

public final class RendererData {
    public final Renderer anchor;
    public final ArrayList<Renderer> anchoredRenderers;
    public final boolean breakText;
    public final int height;
    public final Renderer renderer;
    public final boolean wrapText;
    public final int width;
    /**
     * x, y and z stay mutable yet feed equals and hashCode, so changing them after the object is
     * in a hash-based collection changes its hash.
     */
    public int x;
    public int y;
    public int z;

    /**
     * Each set bit of {@code defaults} replaces the matching argument with its default value.
     */
    public RendererData(Renderer renderer, int width, int height, int x, int y, int z, boolean wrapText, boolean breakText, Renderer anchor, ArrayList<Renderer> anchoredRenderers, int defaults) {
        // Only bits 8, 16, 32, 256 and 512 are read; for example, defaults = 8 | 512 = 520 zeroes
        // x and swaps in a fresh empty list, leaving y, z and anchor as passed.
        x = (defaults & 8) != 0 ? 0 : x;
        y = (defaults & 16) != 0 ? 0 : y;
        z = (defaults & 32) != 0 ? 0 : z;
        Renderer anchorRenderer = (defaults & 256) != 0 ? null : anchor;
        ArrayList<Renderer> arrayList = (defaults & 512) != 0 ? new ArrayList<>() : anchoredRenderers;
        d_2.Y(arrayList, "anchoredRenderers");
        this.renderer = renderer;
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
        this.z = z;
        this.wrapText = wrapText;
        this.breakText = breakText;
        this.anchor = anchorRenderer;
        this.anchoredRenderers = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RendererData)) {
            return false;
        }
        RendererData rendererData = (RendererData) obj;
        return d_2.O(this.renderer, rendererData.renderer) && this.width == rendererData.width && this.height == rendererData.height && this.x == rendererData.x && this.y == rendererData.y && this.z == rendererData.z && this.wrapText == rendererData.wrapText && this.breakText == rendererData.breakText && d_2.O(this.anchor, rendererData.anchor) && d_2.O(this.anchoredRenderers, rendererData.anchoredRenderers);
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, matching Boolean.hashCode, and each
        // step multiplies by 31.
        int result = (((((((this.renderer.hashCode() * 31 + this.width) * 31 + this.height) * 31 + this.x) * 31 + this.y) * 31 + this.z) * 31 + (this.wrapText ? 1231 : 1237)) * 31 + (this.breakText ? 1231 : 1237)) * 31;
        // A null anchor contributes 0; renderer and anchoredRenderers are dereferenced directly.
        result = (result + (this.anchor == null ? 0 : this.anchor.hashCode())) * 31;
        return this.anchoredRenderers.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "RendererData(renderer=" + this.renderer + ", width=" + this.width + ", height=" + this.height + ", x=" + this.x + ", y=" + this.y + ", z=" + this.z + ", wrapText=" + this.wrapText + ", breakText=" + this.breakText + ", anchor=" + this.anchor + ", anchoredRenderers=" + this.anchoredRenderers + ")";
    }
}
