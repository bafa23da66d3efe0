/*
 * Serves as a do-nothing callback for NavigableContent: invoke null-checks its argument and
 * returns Unit.INSTANCE with no other effect.
 */
package app.settings;

import app.common.ContinuationBase;
import app.compose.ComposeHelpers;
import app.core.Unit;
import app.functions.Function1;

public final class EmptyItemHandler extends ContinuationBase implements Function1 {
    /**
     * Shared instance built with arity 1, so callers can reuse it instead of allocating one.
     */
    public static final EmptyItemHandler EMPTY = new EmptyItemHandler(1);

    public EmptyItemHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object object) {
        NavigableContent content = (NavigableContent) object;
        ComposeHelpers.checkNotNullParameter(content, "it");
        return Unit.INSTANCE;
    }
}
