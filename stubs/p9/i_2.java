// Stand-in for kotlin.text.StringsKt under its obfuscated name: W is isBlank.
package p9;

import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    public static boolean W(String value) {
        return StringsKt.isBlank(value);
    }
}
