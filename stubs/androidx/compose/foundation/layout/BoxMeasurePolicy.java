// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy: a Box shown as a FrameLayout
// whose children stand at the alignment (FrameLayout.LayoutParams gravity).
package androidx.compose.foundation.layout;

import android.view.Gravity;

public final class BoxMeasurePolicy implements r1.j0 {
    private final Object alignment;

    public BoxMeasurePolicy(Object alignment) {
        this.alignment = alignment;
    }

    public int gravity() {
        return alignment instanceof androidx.compose.ui.AlignmentGravity
                ? ((androidx.compose.ui.AlignmentGravity) alignment).gravity : Gravity.TOP | Gravity.START;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxMeasurePolicy && ((BoxMeasurePolicy) other).alignment == alignment;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(alignment);
    }
}
