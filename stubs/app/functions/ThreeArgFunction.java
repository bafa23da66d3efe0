// Stand-in for kotlin.jvm.functions.Function3 under a readable name, one type with f9.f_2.
package app.functions;

public interface ThreeArgFunction extends f9.f_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object i(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
