// Stand-in for kotlin.text.StringsKt under a readable name.
package strings;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class StringSearchUtils {
    private StringSearchUtils() {
    }

    public static CharSequence subSequence(CharSequence text, ranges.IntRange range) {
        return StringsKt.subSequence(text, new IntRange(range.getFirst(), range.getLast()));
    }
}
