// Stand-in for androidx.compose.foundation.layout.FillElement: fillMaxWidth / fillMaxHeight /
// fillMaxSize (the View's layout size becomes MATCH_PARENT on those axes).
package androidx.compose.foundation.layout;

import androidx.compose.ui.node.LayoutProps;

public final class FillElement extends androidx.compose.ui.node.ModifierNodeElement {
    private final boolean width;
    private final boolean height;

    FillElement(boolean width, boolean height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void update(LayoutProps props) {
        if (width && Float.isNaN(props.width)) {
            props.fillWidth = true;
        }
        if (height && Float.isNaN(props.height)) {
            props.fillHeight = true;
        }
    }
}
