/*
 * A zero-argument function whose invoke always returns Boolean false; INSTANCE is a shared
 * instance built with arity 0.
 */
package app.cursor;

import function.Function0;
import lambda.ContinuationBase;

public final class FalseResultTask extends ContinuationBase implements Function0 {
    public static final FalseResultTask INSTANCE = new FalseResultTask(0);

    @Override
    public final Object invoke() {
        return false;
    }

    public FalseResultTask(int arity) {
        super(arity);
    }
}
