/*
 * Captures modifier, text, width and content for ComposableFunctions.LabeledField, so the labeled
 * field can be composed again with a new composer.
 */
package app.settings;

import app.common.ContinuationBase;
import app.composables.ComposableFunctions;
import app.core.Unit;
import app.functions.Consumer2;
import app.functions.ThreeArgFunction;
import compose.runtime.ComposerScope;
import compose.runtime.ComposerUtils;
import compose.ui.Modifier;

public final class LabeledFieldContent extends ContinuationBase implements Consumer2 {
    public final Modifier modifier;
    public final String text;
    public final float width;
    public final ThreeArgFunction content;
    public final int flags;
    public final int defaultFlags;

    public LabeledFieldContent(Modifier modifier, String text, float width, ThreeArgFunction content, int flags, int defaultFlags) {
        super(2);
        this.modifier = modifier;
        this.text = text;
        this.width = width;
        this.content = content;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposerScope scope = (ComposerScope) object;
        ((Number) object2).intValue();
        // Only the captured flags matter here. They are ORed with 1 before updateChangedFlags, so
        // 6 becomes 7, and defaultFlags is passed as given.
        ComposableFunctions.LabeledField(modifier, text, width, content, scope, ComposerUtils.updateChangedFlags(flags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
