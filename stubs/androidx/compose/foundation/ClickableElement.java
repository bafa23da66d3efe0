// Stand-in for androidx.compose.foundation.ClickableElement (and selectable's element when
// selected is given): a click on the View invokes onClick, a kotlin Function0.
package androidx.compose.foundation;

import androidx.compose.ui.node.LayoutProps;

public final class ClickableElement extends androidx.compose.ui.node.ModifierNodeElement {
    private final Object onClick;
    private final Boolean selected;

    public ClickableElement(Object onClick, Boolean selected) {
        this.onClick = onClick;
        this.selected = selected;
    }

    @Override
    public void update(LayoutProps props) {
        if (props.onClick == null) {
            props.onClick = onClick;
        }
        if (selected != null && props.selected == null) {
            props.selected = selected;
        }
    }
}
