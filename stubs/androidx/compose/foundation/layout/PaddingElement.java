// Stand-in for androidx.compose.foundation.layout.PaddingElement: padding in dp (View padding).
package androidx.compose.foundation.layout;

import androidx.compose.ui.node.LayoutProps;

public final class PaddingElement extends androidx.compose.ui.node.ModifierNodeElement {
    private final float start;
    private final float top;
    private final float end;
    private final float bottom;

    /**
     * Has no non-negative check; Compose rejects negative padding.
     */
    PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public void update(LayoutProps props) {
        props.padding(start, top, end, bottom);
    }
}
