/*
 * Wraps a repeat call to one of two BackupScreenKt functions so it can be stored in the d field of
 * the scope returned by v(). Variant 0 reruns documentsScreen; any other variant reruns
 * scaffoldContent. Each rerun uses the captured view model, content and flag word. The outer and
 * inner switches on variant reach the same call either way.
 */
package app.backup;

import n0.s_2;

public final class BackupScreenLambda extends g9.h_2 implements f9.e_2 {
    public final int variant;
    public final BackupViewModel viewModel;
    public final f9.a_2 content;
    /**
     * These are the flags from the original call. j passes changed | 1 through s_2.n, so the low
     * bit is set on the repeat call; for example, 8 becomes 9 before s_2.n.
     */
    public final int changed;

    public BackupScreenLambda(BackupViewModel viewModel, f9.a_2 content, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.viewModel = viewModel;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object j(Object composer, Object nodeCount) {
        kotlin.Unit unit = v8.m_2.a;
        int changed = this.changed;
        BackupViewModel viewModel = this.viewModel;
        f9.a_2 content = this.content;
        int variant = this.variant;
        switch (variant) {
            case 0: {
                n0.m_2 composerScope = (n0.m_2) composer;
                ((Number) nodeCount).intValue();
                switch (variant) {
                    case 0:
                        BackupScreenKt.documentsScreen(viewModel, content, composerScope, s_2.n(changed | 1));
                        break;
                    default:
                        BackupScreenKt.scaffoldContent(viewModel, content, composerScope, s_2.n(changed | 1));
                        break;
                }
                return unit;
            }
            default: {
                n0.m_2 composerScope = (n0.m_2) composer;
                ((Number) nodeCount).intValue();
                switch (variant) {
                    case 0:
                        BackupScreenKt.documentsScreen(viewModel, content, composerScope, s_2.n(changed | 1));
                        break;
                    default:
                        BackupScreenKt.scaffoldContent(viewModel, content, composerScope, s_2.n(changed | 1));
                        break;
                }
                return unit;
            }
        }
    }
}
