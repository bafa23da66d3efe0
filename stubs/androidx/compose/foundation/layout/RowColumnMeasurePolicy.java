// Stand-in for androidx.compose.foundation.layout.RowColumnMeasurePolicy: a Column (vertical) or
// Row (horizontal) shown as a LinearLayout; the arrangement places children along the main axis,
// the alignment across it (both kept as the LinearLayout's gravity).
package androidx.compose.foundation.layout;

import android.view.Gravity;

public final class RowColumnMeasurePolicy implements r1.j0 {
    public final boolean vertical;
    private final int gravity;

    public RowColumnMeasurePolicy(boolean vertical, int gravity) {
        this.vertical = vertical;
        this.gravity = gravity;
    }

    public RowColumnMeasurePolicy(boolean vertical, Object arrangement, Object alignment) {
        this(vertical, gravity(vertical, arrangement, alignment));
    }

    private static int gravity(boolean vertical, Object arrangement, Object alignment) {
        // Arrangements other than the two recognised positions fall back to the start edge;
        // Compose honours spacing and space-between arrangements too.
        int position = arrangement instanceof z.c_2 ? ((z.c_2) arrangement).position : 0;
        int main;
        if (vertical) {
            main = position == 1 ? Gravity.CENTER_VERTICAL : position == 2 ? Gravity.BOTTOM : Gravity.TOP;
        } else {
            main = position == 1 ? Gravity.CENTER_HORIZONTAL : position == 2 ? Gravity.END : Gravity.START;
        }
        int cross = alignment instanceof androidx.compose.ui.AlignmentGravity
                ? ((androidx.compose.ui.AlignmentGravity) alignment).gravity
                : vertical ? Gravity.START : Gravity.TOP;
        return main | cross;
    }

    public int gravity() {
        return gravity;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowColumnMeasurePolicy && ((RowColumnMeasurePolicy) other).vertical == vertical
                && ((RowColumnMeasurePolicy) other).gravity == gravity;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(vertical) * 31 + gravity;
    }
}
