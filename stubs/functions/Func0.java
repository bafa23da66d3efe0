// Stand-in for kotlin.jvm.functions.Function0 under a readable name: call() is invoke(), one type with f9.a_2.
package functions;

public interface Func0 extends f9.a_2 {
    Object call();

    @Override
    default Object c() {
        return call();
    }
}
