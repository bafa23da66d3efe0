// Stand-in for kotlin.jvm.functions.Function2 under a readable name, one type with f9.e_2.
package functions;

public interface Consumer2 extends f9.e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object j(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
