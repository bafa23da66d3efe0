/*
 * Captures every argument of ComposeHelpers.PathItem so the path item can be composed again with a
 * new composer. The changed flags come from the captured changed value, not the int passed to
 * invoke, while flags and defaults pass through unchanged.
 */
package app.settings;

import app.common.ContinuationBase;
import app.compose.ComposeHelpers;
import app.core.Unit;
import app.functions.Consumer2;
import app.functions.Function1;
import compose.runtime.ComposerScope;
import compose.runtime.ComposerUtils;

public final class PathItemLambda extends ContinuationBase implements Consumer2 {
    public final PathProvider path;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final int flags;
    public final Function1 content;
    public final int changed;
    public final int defaults;

    public PathItemLambda(PathProvider path, String title, String subtitle, boolean enabled, int flags, Function1 content, int changed, int defaults) {
        super(2);
        this.path = path;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.flags = flags;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposerScope scope = (ComposerScope) object;
        ((Number) object2).intValue();
        // For captured changed 4, the value given to updateChangedFlags is 5.
        ComposeHelpers.PathItem(path, title, subtitle, enabled, flags, content, scope, ComposerUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
