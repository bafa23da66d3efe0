// Stand-in for androidx.compose.foundation.layout.SizeElement: width / height / size and their
// minimum forms (dp; NaN leaves a value unset).
package androidx.compose.foundation.layout;

import androidx.compose.ui.node.LayoutProps;

public final class SizeElement extends androidx.compose.ui.node.ModifierNodeElement {
    private final float width;
    private final float height;
    private final float minWidth;
    private final float minHeight;

    /**
     * Has no maximum sizes or incoming-constraint flag, unlike Compose's element.
     */
    SizeElement(float width, float height, float minWidth, float minHeight) {
        this.width = width;
        this.height = height;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    static SizeElement exact(float width, float height) {
        return new SizeElement(width, height, Float.NaN, Float.NaN);
    }

    @Override
    public void update(LayoutProps props) {
        props.size(width, height);
        if (!Float.isNaN(minWidth) && Float.isNaN(props.minWidth)) {
            props.minWidth = minWidth;
        }
        if (!Float.isNaN(minHeight) && Float.isNaN(props.minHeight)) {
            props.minHeight = minHeight;
        }
    }
}
