/*
 * Zero-argument callback whose c() always returns Boolean.FALSE. falseInstance is its shared
 * instance.
 */
package app.cursor;

public final class ReturnFalse extends g9.h_2 implements f9.a_2 {
    public static final ReturnFalse falseInstance = new ReturnFalse( 0 );

    @Override
    public final Object c() {
        return Boolean.FALSE;
    }

    public ReturnFalse(int arity) {
        super(arity);
    }
}
