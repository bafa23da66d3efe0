package app.cursor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Second stateless function that always returns false, a separate type from AlwaysFalse.
 */
public final class AlwaysFalseAlt extends Lambda implements Function0 {
    public static final AlwaysFalseAlt INSTANCE = new AlwaysFalseAlt(0);

    public AlwaysFalseAlt(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return false;
    }
}
