/*
 * Captures the arguments of ComposableFunctions.TextLine so the text line can be composed again
 * with a new composer. The flags come from the captured value, not from the int passed to invoke.
 */
package app.settings;

import app.common.ContinuationBase;
import app.composables.ComposableFunctions;
import app.core.Unit;
import app.functions.Consumer2;
import compose.runtime.ComposerScope;
import compose.runtime.ComposerUtils;

public final class TextLineContent extends ContinuationBase implements Consumer2 {
    public final String text;
    public final long seed;
    public final int maxLines;
    public final int modifierFlags;

    /**
     * The parameters arrive in a different order from the fields: flags, maxLines, seed, then
     * text.
     */
    public TextLineContent(int modifierFlags, int maxLines, long seed, String text) {
        super(2);
        this.text = text;
        this.seed = seed;
        this.modifierFlags = modifierFlags;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposerScope scope = (ComposerScope) object;
        ((Number) object2).intValue();
        // The stored flags are ORed with 1 before updateChangedFlags, so 0 becomes 1. maxLines
        // goes last, after the flags.
        ComposableFunctions.TextLine(text, seed, scope, ComposerUtils.updateChangedFlags(modifierFlags | 1), maxLines);
        return Unit.INSTANCE;
    }
}
