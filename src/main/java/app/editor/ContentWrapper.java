/*
 * Re-enters one of two editor composables as a two-argument lambda. Kind 0 calls u0_2.e and any
 * other kind calls u0_2.l, each with the stored view model, the stored callback and the stored
 * flags. The int second argument is unboxed but not used.
 */
package app.editor;

import androidx.lifecycle.u0_2;

public final class ContentWrapper extends g9.h_2 implements f9.e_2 {
    public final f9.a_2 onAction;
    public final EditorViewModel state;
    public final int flags;
    public final int kind;

    public ContentWrapper(EditorViewModel editorViewModel, f9.a_2 function0, int i, int i2) {
        super(2);
        this.kind = i2;
        this.state = editorViewModel;
        this.onAction = function0;
        this.flags = i;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        n0.m_2 composer;
        switch (this.kind) {
            case 0:
                composer = (n0.m_2) p0;
                ((Number) p1).intValue();
                // Sets bit 1 in the stored flags and passes the result through n0.s_2.n before it
                // is handed on. For example, flags 8 becomes 9.
                u0_2.e(this.state, this.onAction, composer, n0.s_2.n(this.flags | 1));
                return v8.m_2.a;
            default:
                composer = (n0.m_2) p0;
                ((Number) p1).intValue();
                u0_2.l(this.state, this.onAction, composer, n0.s_2.n(this.flags | 1));
                return v8.m_2.a;
        }
    }
}
