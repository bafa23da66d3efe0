package recompose;

import base.ComposeActivity;

/**
 * The restart block of a ComposeActivity's Content: runs Content again with the caller's flags.
 * R8 merged the four activities' blocks; the id (10 backup, 12 editor, 15 files, 16 settings)
 * only told them apart.
 */
public final class RecomposeBlock extends g9.h_2 implements f9.e_2 {
    public final int changed;
    public final int id;
    public final ComposeActivity activity;

    public RecomposeBlock(int changed, int id, ComposeActivity activity) {
        super(2);
        this.changed = changed;
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        ((Number) changed).intValue();
        activity.Content((n0.Composer) composer, n0.s_2.n(this.changed | 1));
        return v8.m_2.a;
    }
}
