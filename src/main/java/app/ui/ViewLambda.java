package app.ui;

import app.cursor.EditorView;
import app.rendering.RenderingEngine;

/**
 * App lambdas over a view that R8 merged into one class, chosen by kind: 13 is the rendering
 * engine's request for a new frame of the EditorView, which first takes over a scroll position the
 * engine set itself (a caret brought into view) and then redraws.
 */
public final class ViewLambda extends g9.h_2 implements f9.a_2 {
    public final int kind;
    public final Object view;

    public ViewLambda(int kind, Object view) {
        super(0);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public Object c() {
        EditorView editorView = (EditorView) view;
        // Null while the view's first engine is still being built.
        RenderingEngine engine = editorView.engine;
        if (engine != null) {
            int x = androidx.lifecycle.u0_2.k0(engine.scrollX);
            int y = androidx.lifecycle.u0_2.k0(engine.scrollY);
            if (x != editorView.getScrollX() || y != editorView.getScrollY()) {
                editorView.scrollTo(x, y);
            }
        }
        editorView.invalidate();
        return v8.m_2.a;
    }
}
