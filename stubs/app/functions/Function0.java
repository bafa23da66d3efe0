// Stand-in for kotlin.jvm.functions.Function0 under a readable name, one type with f9.a_2.
package app.functions;

public interface Function0 extends f9.a_2 {
    @Override
    Object invoke();

    @Override
    default Object c() {
        return invoke();
    }
}
