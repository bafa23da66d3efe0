// Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name: n(p) is invoke(p).
package f9;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object n(Object p1);

    @Override
    default Object invoke(Object p1) {
        return n(p1);
    }
}
