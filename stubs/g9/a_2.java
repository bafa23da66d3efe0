// Stand-in for kotlin.jvm.internal.CallableReference under its obfuscated name: l is NO_RECEIVER.
package g9;

import kotlin.jvm.internal.CallableReference;

public final class a_2 {
    public static final Object l = CallableReference.NO_RECEIVER;

    private a_2() {
    }
}
