/*
 * Runnable that takes four stored inset values, passes each through u0_2.a0, and applies them as
 * padding on the rendering engine of the owning EditorView.
 */
package app.cursor;

import androidx.lifecycle.u0_2;
import app.rendering.RenderingEngine;

public final class EngineLayoutUpdater implements Runnable {
    public final EditorView owner;
    public final int insetLeft;
    public final int insetTop;
    public final int insetRight;
    public final int insetBottom;

    public EngineLayoutUpdater(EditorView editorView, int left, int top, int right, int bottom) {
        this.owner = editorView;
        this.insetLeft = left;
        this.insetTop = top;
        this.insetRight = right;
        this.insetBottom = bottom;
    }

    @Override
    public final void run() {
        EditorView editorView = this.owner;
        RenderingEngine engine = editorView.getEngine();
        int left = u0_2.a0(this.insetLeft);
        int top = u0_2.a0(this.insetTop);
        int right = u0_2.a0(this.insetRight);
        int bottom = u0_2.a0(this.insetBottom);
        // The host is prepared before any padding field changes, and measurement is invalidated
        // before relayout is scheduled, so the queued relayout measures with all four new values.
        engine.host.prepareChange();
        engine.paddingLeft = left;
        engine.paddingTop = top;
        engine.paddingRight = right;
        engine.paddingBottom = bottom;
        engine.rootRenderer.invalidateMeasure(true);
        engine.scheduleRelayout();
    }
}
