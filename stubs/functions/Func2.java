// Stand-in for kotlin.jvm.functions.Function2 under a readable name: call(a, b) is invoke(a, b), one type with f9.e_2.
package functions;

public interface Func2 extends f9.e_2 {
    Object call(Object p1, Object p2);

    @Override
    default Object j(Object p1, Object p2) {
        return call(p1, p2);
    }
}
