/*
 * Supplies a shared singleton no-argument function whose c always returns Boolean.FALSE.
 */
package app.cursor;

public final class FalseFunctionD extends g9.h_2 implements f9.a_2 {
    public static final FalseFunctionD INSTANCE = new FalseFunctionD(0);

    public FalseFunctionD(int arity) {
        super(arity);
    }

    @Override
    public final Object c() {
        return Boolean.FALSE;
    }
}
