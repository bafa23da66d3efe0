/*
 * Editor activity that renders the editor view model through a composable, with a callback bound
 * to this activity. It asks the view model to save each time the activity pauses. The view model
 * is created on first use from the activity's own store and factory.
 */
package com.daltalin.writer.editor;

import activity.ActivityCallback;

import app.editor.EditorViewModel;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.u0_2;

import g9.u_2;

import viewmodel.ExtrasProducer;
import app.subscription.ViewModelStoreSupplier;

import n0.Composer;
import n0.ComposerImpl;
import n0.v1_2;

import producers.FactoryProducer;

import recompose.RecomposeBlock;

import base.ComposeActivity;

public final class EditorActivity extends ComposeActivity {

    public final ViewModelLazy vm$delegate;

    public EditorActivity() {
        FactoryProducer factoryProducer = new FactoryProducer(20, this);
        this.vm$delegate = new ViewModelLazy(u_2.a(EditorViewModel.class), new ViewModelStoreSupplier(this, 3), factoryProducer, new ExtrasProducer(this, 2));
    }

    @Override
    public final boolean isImmersive() {
        return false;
    }

    @Override
    protected void onPause() {
        // onPause runs every time the activity leaves the foreground, including before it is
        // stopped or finished. So save is called at each of those moves, not only when the
        // activity is destroyed.
        super.onPause();
        ((EditorViewModel) vm$delegate.getValue()).save();
    }

    @Override
    public final void Content(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(1787771850);
        u0_2.e((EditorViewModel) vm$delegate.getValue(), new ActivityCallback(3, this), composerImpl, 8);
        // Same restart hookup as the other screens. A recomposition reruns Content with the
        // original i.
        v1_2 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RecomposeBlock(i, 12, this);
        }
    }
}
