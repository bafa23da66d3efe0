/*
 * Supplies a shared singleton no-argument function whose c always returns Boolean.FALSE.
 */
package app.cursor;

public final class FalseFunctionB extends g9.h_2 implements f9.a_2 {
    public static final FalseFunctionB INSTANCE = new FalseFunctionB(0);

    public FalseFunctionB(int arity) {
        super(arity);
    }

    @Override
    public final Object c() {
        return Boolean.FALSE;
    }
}
