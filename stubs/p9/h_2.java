// Stand-in for kotlin.text.StringsKt (number conversions) under its obfuscated name: M is
// toIntOrNull, N toLongOrNull.
package p9;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {
    }

    public static Integer M(String value) {
        return StringsKt.toIntOrNull(value);
    }

    public static Long N(String value) {
        return StringsKt.toLongOrNull(value);
    }
}
