/*
 * Renders one NavigableContent inside a composable slot. Kind 0 calls renderNone and any other
 * kind calls renderOther, each with 0 as flags. NavigationBarContent creates one of each kind per
 * bar item, and invoke forwards the composer and the int flags to runAction.
 */
package app.settings;

import app.common.ContinuationBase;
import app.core.Unit;
import app.functions.Consumer2;
import compose.runtime.ComposerImpl;
import compose.runtime.ComposerScope;

public final class StepActionLambda extends ContinuationBase implements Consumer2 {
    public final int kind;
    public final NavigableContent step;

    public StepActionLambda(NavigableContent navigableContent, int i) {
        super(2);
        this.kind = i;
        this.step = navigableContent;
    }

    public final void runAction(ComposerScope composer, int flags) {
        NavigableContent step = this.step;
        switch (this.kind) {
            case 0:
                // With flags 2 or 6 the mask with 11 gives 2, and if the composer is also
                // skipping, the slot ends its group without rendering. Flags 0 or 3 always render.
                if ((flags & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                step.renderNone(composer, 0);
                return;
            default:
                // Same skip rule as kind 0.
                if ((flags & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                step.renderOther(composer, 0);
                return;
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                this.runAction((ComposerScope) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
            default:
                this.runAction((ComposerScope) object, ((Number) object2).intValue());
                return Unit.INSTANCE;
        }
    }
}
