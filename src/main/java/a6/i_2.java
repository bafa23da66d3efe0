package a6;

import app.editor.EditorActionHandler;
import app.editor.EditorViewModel;

/**
 * The editor's top-bar actions under the name u/h_2.kt uses: EditorActionHandler's kinds (2 ends
 * read mode, 3 undoes, 4 redoes).
 */
public final class i_2 extends g9.h_2 implements f9.a_2 {
    public final EditorActionHandler handler;

    public i_2(t_2 actions, int kind) {
        super(0);
        this.handler = new EditorActionHandler((EditorViewModel) actions, kind);
    }

    @Override
    public final Object c() {
        return handler.c();
    }
}
