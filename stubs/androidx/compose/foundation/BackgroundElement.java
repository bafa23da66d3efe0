// Stand-in for androidx.compose.foundation.BackgroundElement: a solid background colour (a
// Compose Color long); the shape is not drawn.
package androidx.compose.foundation;

import androidx.compose.ui.node.LayoutProps;

public final class BackgroundElement extends androidx.compose.ui.node.ModifierNodeElement {
    private final long color;

    BackgroundElement(long color) {
        this.color = color;
    }

    @Override
    public void update(LayoutProps props) {
        if (!props.hasBackground) {
            props.hasBackground = true;
            props.background = color;
        }
    }
}
