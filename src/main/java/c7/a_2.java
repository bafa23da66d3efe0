// R8-merged static holder: Kotlin stdlib delegators here; other parts add their own sections.
package c7;

import kotlin.ranges.RangesKt;

public final class a_2 {
    private a_2() {
    }

    // Kotlin stdlib
    // coerceIn(value, range)
    public static int h0(int value, m9.d_2 range) {
        return RangesKt.coerceIn(value, range.getFirst(), range.getLast());
    }

    // Compose runtime
    // LiveData.observeAsState() (v9.a0_2.Y)
    public static n0.i3_2 T0(androidx.lifecycle.LiveData<?> data, n0.m_2 composer) {
        return v9.a0_2.Y(data, composer);
    }
}
