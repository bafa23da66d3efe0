/*
 * Captures the arguments of ComposeHelpers.ActivityContent, including the activity, two
 * ActivityState values and a content function, so that content can be composed again with a new
 * composer.
 */
package app.settings;

import android.app.Activity;

import app.common.ContinuationBase;
import app.compose.ComposeHelpers;
import app.core.Unit;
import app.functions.Consumer2;
import compose.material.ActivityState;
import compose.runtime.ComposerScope;
import compose.runtime.ComposerUtils;

public final class ActivityContent extends ContinuationBase implements Consumer2 {
    public final Activity activity;
    public final boolean flag;
    public final ActivityState firstState;
    public final ActivityState secondState;
    public final Consumer2 content;
    public final int flags;

    public ActivityContent(Activity activity, boolean z, ActivityState activityState, ActivityState activityState2, Consumer2 function2, int i) {
        super(2);
        this.activity = activity;
        this.flag = z;
        this.firstState = activityState;
        this.secondState = activityState2;
        this.content = function2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposerScope scope = (ComposerScope) object;
        ((Number) object2).intValue();
        // The changed flags come from the captured flags ORed with 1, not from the int passed in,
        // so captured 0 yields 1 before updateChangedFlags.
        ComposeHelpers.ActivityContent(activity, flag, firstState, secondState, content, scope, ComposerUtils.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
