// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under a readable name (an alias of g9.n_2).
package internal;

public class PropertyReference1 extends g9.n_2 {
    public PropertyReference1(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
