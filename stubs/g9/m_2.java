// Stand-in for kotlin.jvm.internal.PropertyReference0Impl (a local delegated property) under its
// obfuscated name.
package g9;

import kotlin.jvm.internal.PropertyReference0Impl;

public class m_2 extends PropertyReference0Impl implements n9.h_2 {
    public m_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
