/*
 * Backup screen activity. The view model is created lazily from this activity's store. onCreate
 * copies any data URI from the launching intent into the view model's selectedUri. Content renders
 * the documents screen with that view model and a callback bound to this activity, then registers
 * itself to be rerun on recomposition.
 */
package com.daltalin.writer.backup;

import activity.ActivityCallback;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import g9.u_2;

import viewmodel.ExtrasProducer;
import app.subscription.ViewModelStoreSupplier;

import n0.Composer;
import n0.ComposerImpl;
import n0.v1_2;

import recompose.RecomposeBlock;

import base.ComposeActivity;

import app.backup.BackupScreenKt;
import app.backup.BackupViewModel;

public final class BackupActivity extends ComposeActivity {

    public final ViewModelLazy vm$delegate;

    public BackupActivity() {
        ViewModelStoreSupplier factoryProducer = new ViewModelStoreSupplier(this, 1);
        this.vm$delegate = new ViewModelLazy(u_2.a(BackupViewModel.class), new ViewModelStoreSupplier(this, 2), factoryProducer, new ExtrasProducer(this, 1));
    }

    @Override
    public final boolean isImmersive() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        // Both the intent and its data are optional. When either is missing, selectedUri is left
        // with whatever value it already held.
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                ((BackupViewModel) vm$delegate.getValue()).selectedUri.setValue(uri);
            }
        }
    }

    @Override
    public final void Content(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(1594637429);
        BackupScreenKt.documentsScreen((BackupViewModel) vm$delegate.getValue(), new ActivityCallback(2, this), composerImpl, 8);
        // A non-null restart scope gets a block that reruns Content with the same i. This lets the
        // runtime recompose only this screen when state it read changes.
        v1_2 endRestartGroup = composerImpl.v();

        if (endRestartGroup != null) {
            endRestartGroup.d = new RecomposeBlock(i, 10, this);
        }
    }
}
