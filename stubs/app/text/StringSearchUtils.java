// Stand-in for kotlin.text.StringsKt under a readable name; the argument orders are the
// callers'. indexOf's last argument is the mask of defaulted arguments (2 startIndex, 4 ignoreCase).
package app.text;

import kotlin.text.StringsKt;

public final class StringSearchUtils {
    private StringSearchUtils() {
    }

    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults) {
        if ((defaults & 2) != 0) {
            startIndex = 0;
        }
        if ((defaults & 4) != 0) {
            ignoreCase = false;
        }
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    public static int indexOfAny(int startIndex, CharSequence text, boolean ignoreCase, char[] chars) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static boolean regionMatches(int thisOffset, int otherOffset, int length, String string, String other, boolean ignoreCase) {
        return StringsKt.regionMatches(string, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static boolean regionMatchesImpl(String string, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(string, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
