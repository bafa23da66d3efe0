// Stand-in for androidx.compose.foundation.ScrollingLayoutElement: verticalScroll; the node's
// View is put in a ScrollView.
package androidx.compose.foundation;

import androidx.compose.ui.node.LayoutProps;

public final class ScrollingLayoutElement extends androidx.compose.ui.node.ModifierNodeElement {
    final ScrollState state;

    ScrollingLayoutElement(ScrollState state) {
        this.state = state;
    }

    @Override
    public void update(LayoutProps props) {
        props.verticalScroll = true;
    }
}
