// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under its obfuscated name.
package g9;

import kotlin.jvm.internal.PropertyReference1Impl;

public class n_2 extends PropertyReference1Impl implements n9.h_2 {
    public n_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
