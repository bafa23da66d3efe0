/*
 * Captures the state holder, content, action, style, leading and trailing slots and enabled flag
 * for ComposableFunctions.WrappedContent, so that call can be repeated with a new composer.
 */
package app.settings;

import app.common.ContinuationBase;
import app.composables.ComposableFunctions;
import app.core.Unit;
import app.functions.Consumer2;
import app.functions.Function0;
import compose.runtime.ComposerScope;
import compose.runtime.ComposerUtils;
import compose.style.ContentStyle;

public final class ComposableWrapper extends ContinuationBase implements Consumer2 {
    public final StateHolder state;
    public final Consumer2 content;
    public final Function0 action;
    public final ContentStyle style;
    public final Consumer2 leading;
    public final Consumer2 trailing;
    public final boolean enabled;
    public final int flags;
    public final int defaults;

    public ComposableWrapper(StateHolder wrapper, Consumer2 function2, Function0 function0, ContentStyle contentStyle, Consumer2 function22, Consumer2 function23, boolean z, int i, int i2) {
        super(2);
        this.state = wrapper;
        this.content = function2;
        this.action = function0;
        this.style = contentStyle;
        this.leading = function22;
        this.trailing = function23;
        this.enabled = z;
        this.flags = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposerScope scope = (ComposerScope) object;
        ((Number) object2).intValue();
        // The incoming int does not affect the flags. The captured flags ORed with 1 go through
        // updateChangedFlags, so 2 becomes 3, and defaults passes through unchanged.
        ComposableFunctions.WrappedContent(state, content, action, style, leading, trailing, enabled, scope, ComposerUtils.updateChangedFlags(flags | 1), defaults);
        return Unit.INSTANCE;
    }
}
