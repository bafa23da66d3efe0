// R8-merged static holder: Kotlin stdlib delegators here; other parts add their own sections.
package composables;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class ComposableFunctions {
    private ComposableFunctions() {
    }

    // Kotlin stdlib
    // start until end, as the range type its callers compare with.
    public static ranges.IntRangeFactory until(int start, int end) {
        IntRange range = RangesKt.until(start, end);
        return new ranges.IntRangeFactory(range.getFirst(), range.getLast(), 1);
    }

    // editor screen
    // The content shown of the editor's open contents, or null (c7.a_2.F0).
    public static Object topOrNull(measure.ContentStack stack) {
        return c7.a_2.F0(stack);
    }
}
