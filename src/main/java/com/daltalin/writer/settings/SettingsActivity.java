/*
 * Settings activity with no view model. Content builds a navigation callback bound to this
 * activity and keeps it in the composer's slot table so later recompositions reuse it. When the
 * activity is unchanged and the composer allows it, Content skips its body.
 */
package com.daltalin.writer.settings;

import activity.ActivityCallback;

import androidx.lifecycle.u0_2;

import f9.a_2;

import n0.Composer;
import n0.ComposerEmpty;
import n0.ComposerImpl;
import n0.v1_2;

import navigation.NavigationCallback;

import recompose.RecomposeBlock;

import base.ComposeActivity;

public final class SettingsActivity extends ComposeActivity {

    @Override
    public final boolean isImmersive() {
        return false;
    }

    @Override
    public final void Content(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;

        composerImpl.V(1103742292);

        // Mark whether this activity changed since the last composition.
        int dirty = i;
        // Bits under mask 14 carry what the caller already knows about this activity. When none
        // are set, the composer compares the activity itself and records 4 for changed or 2 for
        // unchanged.
        if ((i & 14) == 0) {
            dirty |= composerImpl.g(this) ? 4 : 2;
        }

        // Example: i=0 with g reporting no change gives dirty=2, so (2 & 11)==2. If B() is also
        // true, P() is called instead of rebuilding. A change gives dirty=4, which fails the test
        // and recomposes.
        if ((dirty & 11) == 2 && composerImpl.B()) {
            composerImpl.P();
        } else {
            composerImpl.U(1388844767);
            Object nextSlot = composerImpl.K();

            // The callback is rebuilt and stored when the activity changed (dirty bits equal 4) or
            // when the slot is still empty on first composition. Otherwise the stored instance is
            // passed on unchanged.
            if ((dirty & 14) == 4 || nextSlot == ComposerEmpty.Empty) {
                nextSlot = new ActivityCallback(4, this);
                composerImpl.f0(nextSlot);
            }

            composerImpl.t(false);
            u0_2.f((a_2) (NavigationCallback) nextSlot, composerImpl, 0);
        }

        v1_2 endRestartGroup = composerImpl.v();

        if (endRestartGroup != null) {
            endRestartGroup.d = new RecomposeBlock(i, 16, this);
        }
    }
}
