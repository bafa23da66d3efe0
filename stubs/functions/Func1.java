// Stand-in for kotlin.jvm.functions.Function1 under a readable name: call(p) is invoke(p), one type with f9.c_2.
package functions;

public interface Func1 extends f9.c_2 {
    Object call(Object p1);

    @Override
    default Object n(Object p1) {
        return call(p1);
    }
}
