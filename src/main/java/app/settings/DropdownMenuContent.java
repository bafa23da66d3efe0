/*
 * Supplies the body of a dropdown menu by calling a captured three-argument content function with
 * the captured StateHolder, the composer and a changed value of 6. The receiver scope is
 * null-checked but not passed on.
 */
package app.settings;

import app.common.ContinuationBase;
import app.compose.ComposeHelpers;
import app.core.Unit;
import app.functions.ThreeArgFunction;
import app.ui.ModalDrawerScope;
import compose.runtime.ComposerImpl;
import compose.runtime.ComposerScope;

public final class DropdownMenuContent extends ContinuationBase implements ThreeArgFunction {
    public final ThreeArgFunction content;
    public final StateHolder state;

    public DropdownMenuContent(ThreeArgFunction function3, StateHolder menuState) {
        super(3);
        this.content = function3;
        this.state = menuState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ModalDrawerScope scope = (ModalDrawerScope) object;
        ComposerScope composer = (ComposerScope) object2;
        int i = ((Number) object3).intValue();
        ComposeHelpers.checkNotNullParameter(scope, "$this$DropdownMenu");
        ComposerImpl composerImpl;
        // Flags masked with 81 must equal 16 to skip, so 16 or 48 can skip if the composer is
        // skipping, while 17 always calls content.
        if ((i & 81) == 16 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Integer changed = 6;
            content.invoke(this.state, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
