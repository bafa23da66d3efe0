// Stand-in for androidx.compose.ui.CombinedModifier: outer then inner.
package androidx.compose.ui;

import androidx.compose.ui.node.LayoutProps;

public final class CombinedModifier implements z0.q_2 {
    private final z0.q_2 outer;
    private final z0.q_2 inner;

    private CombinedModifier(z0.q_2 outer, z0.q_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    // A null or empty side leaves the other one as it is.
    public static z0.q_2 combine(Object outer, Object inner) {
        if (outer == null || outer instanceof z0.n_2) {
            return inner == null ? z0.n_2.b : (z0.q_2) inner;
        }
        if (inner == null || inner instanceof z0.n_2) {
            return (z0.q_2) outer;
        }
        return new CombinedModifier((z0.q_2) outer, (z0.q_2) inner);
    }

    @Override
    public void update(LayoutProps props) {
        outer.update(props);
        inner.update(props);
    }
}
