package app.cursor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless zero-argument function that always returns false; use the shared INSTANCE.
 */
public final class AlwaysFalse extends Lambda implements Function0 {
    public static final AlwaysFalse INSTANCE = new AlwaysFalse(0);

    public AlwaysFalse(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return false;
    }
}
