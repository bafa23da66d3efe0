// Stand-in for kotlin.jvm.functions.Function1 under a readable name, one type with f9.c_2.
package functions;

public interface Function1 extends f9.c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object n(Object p1) {
        return invoke(p1);
    }
}
