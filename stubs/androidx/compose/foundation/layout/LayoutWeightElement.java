// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement: RowScope/ColumnScope
// weight (LinearLayout.LayoutParams.weight). weight() is the one implementation of the
// modifier function; n6.a_2.Q and layoututil.LayoutFunctions.weight hand on to it.
package androidx.compose.foundation.layout;

import androidx.compose.ui.node.LayoutProps;

public final class LayoutWeightElement extends androidx.compose.ui.node.ModifierNodeElement {
    private final float weight;

    LayoutWeightElement(float weight) {
        this.weight = weight;
    }

    public static z0.q_2 weight(Object modifier, float weight) {
        if (!(weight > 0f)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        return androidx.compose.ui.CombinedModifier.combine(modifier, new LayoutWeightElement(weight));
    }

    @Override
    public void update(LayoutProps props) {
        if (Float.isNaN(props.weight)) {
            props.weight = weight;
        }
    }
}
