/*
 * Supplies a shared singleton no-argument function whose c always returns Boolean.FALSE.
 */
package app.cursor;

public final class FalseFunctionF extends g9.h_2 implements f9.a_2 {
    public static final FalseFunctionF INSTANCE = new FalseFunctionF(0);

    public FalseFunctionF(int arity) {
        super(arity);
    }

    @Override
    public final Object c() {
        return Boolean.FALSE;
    }
}
