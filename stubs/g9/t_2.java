// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its obfuscated name: l is element.
package g9;

public class t_2<T> {
    public T l;
}
