/*
 * Zero-argument function object whose c() always returns Boolean.FALSE; INSTANCE is the shared
 * copy.
 */
package app.cursor;

import f9.a_2;
import g9.h_2;

public final class ReturnFalseLambdaTwo extends h_2 implements a_2 {
    public static final ReturnFalseLambdaTwo INSTANCE = new ReturnFalseLambdaTwo(0);

    @Override
    public final Object c() {
        return Boolean.FALSE;
    }

    public ReturnFalseLambdaTwo(int arity) {
        super(arity);
    }
}
