// Stand-in for kotlin.text.StringsKt under a readable name.
package p9;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringSearchUtils {
    private StringSearchUtils() {
    }

    /**
     * Always splits case-sensitively with no limit; kotlin's split takes ignoreCase and limit as
     * arguments.
     */
    public static List<String> split(String value, char[] delimiters) {
        return StringsKt.split(value, delimiters, false, 0);
    }

    public static CharSequence trim(String value) {
        return StringsKt.trim(value);
    }
}
