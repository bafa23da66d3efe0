/*
 * Shared zero-argument callback whose invoke always returns boxed false; INSTANCE is built with
 * arity 0, matching its no-argument invoke.
 */
package app.cursor;

import functions.Function0;
import internal.ContinuationBase;

public final class AlwaysFalse extends ContinuationBase implements Function0 {
    public static final AlwaysFalse INSTANCE = new AlwaysFalse(0);

    public AlwaysFalse(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return false;
    }
}
