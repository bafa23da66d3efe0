/*
 * File browser activity shown in immersive mode. It creates its view model lazily. onCreate starts
 * a background thread, every onStart asks the file loader to refresh, and Content draws the files
 * screen from the view model.
 */
package com.daltalin.writer.files;

import activity.PostRunnable;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import app.filebrowser.FilesViewModel;

import g9.u_2;

import viewmodel.ExtrasProducer;
import app.subscription.ViewModelStoreSupplier;

import n0.Composer;
import n0.ComposerImpl;
import n0.v1_2;

import recompose.RecomposeBlock;

import helpers.ComposeHelpers;

import base.ComposeActivity;

public final class FilesActivity extends ComposeActivity {

    public static final int DEFAULT_VALUE = 0;

    public final ViewModelLazy vm$delegate;

    {
        // An instance initializer runs before any constructor body. So the lazy delegate exists
        // before onCreate or onStart can read it.
        ViewModelStoreSupplier factoryProducer = new ViewModelStoreSupplier(this, 4);
        this.vm$delegate = new ViewModelLazy(u_2.a(FilesViewModel.class), new ViewModelStoreSupplier(this, 5), factoryProducer, new ExtrasProducer(this, 3));
    }

    @Override
    public final boolean isImmersive() {
        return true;
    }

    @Override
    public final void onStart() {
        // onStart also runs right after the first onCreate and on each return to the foreground.
        // So refresh(false) is issued on every one of those starts.
        super.onStart();

        ((FilesViewModel) (vm$delegate.getValue())).fileLoader.refresh(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The runnable runs off the main thread and onCreate does not wait for it. It may still be
        // running when onStart triggers the first refresh.
        Thread thread = new Thread(new PostRunnable(16, this));

        thread.start();
    }

    @Override
    public final void Content(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(-506329366);
        ComposeHelpers.FilesScreen((FilesViewModel) vm$delegate.getValue(), composerImpl, 8);
        v1_2 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RecomposeBlock(i, 15, this);
        }
    }
}
