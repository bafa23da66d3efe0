/*
 * Supplies a shared singleton no-argument function whose c always returns Boolean.FALSE.
 */
package app.cursor;

public final class FalseFunctionE extends g9.h_2 implements f9.a_2 {
    public static final FalseFunctionE INSTANCE = new FalseFunctionE(0);

    public FalseFunctionE(int arity) {
        super(arity);
    }

    @Override
    public final Object c() {
        return Boolean.FALSE;
    }
}
