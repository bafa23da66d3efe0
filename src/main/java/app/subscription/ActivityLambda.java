/*
 * Composable body that the subscription activity runs, with the branch chosen by index. Index 0
 * calls ScreenFunctions.navigationHost with the activity's view model and four pages, in this
 * order: SubscriptionPage, OffersScreen, RouteScreen, PaywallScreen. Any other index draws a
 * full-size surface in the palette's surface color and nests a new index-0 lambda as its content,
 * so the pages end up inside that surface. Both branches return early when Compose can skip the
 * group, and call only unboxes the flags and delegates to invoke.
 */
package app.subscription;

import androidx.compose.foundation.layout.FillElement;

import com.daltalin.subscription.SubscriptionActivity;

import app.settings.NavigableContent;

import base.UnitValue;
import functions.Func2;
import lambdas.ArityLambda;
import material.ColorLocals;
import material.ColorPalette;
import material.SurfaceViews;
import platform.IndexedAction;
import runtime.ComposeContext;
import runtime.ComposerState;
import runtime.LocalKey;
import screens.ScreenFunctions;
import stdlib.StdFunctions;
import uikit.UiFunctions;

public final class ActivityLambda extends ArityLambda implements Func2 {
    public final int index;
    public final SubscriptionActivity activity;

    public ActivityLambda(SubscriptionActivity activity, int index) {
        super(2);
        this.index = index;
        this.activity = activity;
    }

    // Index 0 hosts the subscription screens; any other index wraps them in a full-size surface
    public final void invoke(ComposeContext composerScope, int flags) {
        SubscriptionActivity activity = this.activity;
        switch (this.index) {
            case 0:
                // When the flags masked with 0xb equal 2 and the composer reports skipping, the
                // earlier output is kept and nothing is emitted.
                if ((flags & 0xb) == 2) {
                    ComposerState composer = (ComposerState) composerScope;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // The view model is fetched through the activity's delegate on each composition.
                // The IndexedAction and DismissLambda both capture the activity for the host's
                // callbacks.
                ScreenFunctions.navigationHost((SubscriptionViewModel) activity.vm$delegate.getValue(), null,
                        StdFunctions.listOf(new NavigableContent[]{SubscriptionPage.INSTANCE, OffersScreen.INSTANCE, RouteScreen.INSTANCE, PaywallScreen.INSTANCE}),
                        null, false, null, new IndexedAction(14, activity), new DismissLambda(activity, 0), composerScope, 24968, 42);
                return;
            default:
                {
                    if ((flags & 0xb) == 2) {
                        ComposerState composer = (ComposerState) composerScope;
                        if (composer.isSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                    }
                    FillElement fullSize = androidx.compose.foundation.layout.c_2.c;
                    LocalKey paletteKey = ColorLocals.localPalette;
                    // The surface color is read from the palette composition local, so it follows
                    // the current color scheme.
                    SurfaceViews.surface(fullSize, null, ((ColorPalette) ((ComposerState) composerScope).consume(paletteKey)).surface, 0L, 0.0F,
                            0.0F, null, UiFunctions.wrapContent(composerScope, -716383256, new ActivityLambda(activity, 0)), composerScope,
                            12582918, 122);
                    return;
                }
        }
    }

    @Override
    public final Object call(Object composerScope, Object flags) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (this.index) {
            case 0:
                invoke((ComposeContext) composerScope, ((Number) flags).intValue());
                return unit;
            default:
                invoke((ComposeContext) composerScope, ((Number) flags).intValue());
                return unit;
        }
    }
}
