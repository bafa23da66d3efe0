// Stand-in for kotlin.jvm.functions.Function4 under a readable name, one type with f9.g_2.
package app.functions;

public interface FourArgFunction extends f9.g_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object g(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
