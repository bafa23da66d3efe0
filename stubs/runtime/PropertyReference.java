// Stand-in for kotlin.jvm.internal.PropertyReference0Impl under a readable name: subclasses give get().
package runtime;

import kotlin.jvm.internal.PropertyReference0Impl;

public abstract class PropertyReference extends PropertyReference0Impl {
    public PropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
