/*
 * Hosts the subscription screen. The constructor wires a view model that is created on first use.
 * onCreate reads an optional dark-theme flag from the launching intent and passes it into the
 * composed subscription content.
 */
package com.daltalin.subscription;

import activity.ComponentActivity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import activitycompose.ComposeSetup;

import g9.u_2;

import viewmodel.ExtrasProducer;
import app.subscription.FactorySupplier;
import app.subscription.SubscriptionViewModel;
import app.subscription.ViewModelStoreSupplier;

import v0.b_2;

import subscriptionui.SubscriptionContent;

public final class SubscriptionActivity extends ComponentActivity {

    /**
     * Holds the view model behind a lazy delegate. The view model is resolved on the first
     * getValue call, not when the activity is constructed.
     */
    public final ViewModelLazy vm$delegate;

    public SubscriptionActivity() {
        FactorySupplier factorySupplier = new FactorySupplier(this, 1);
        this.vm$delegate = new ViewModelLazy(u_2.a(SubscriptionViewModel.class), new ViewModelStoreSupplier(this, 0), factorySupplier, new ExtrasProducer(this, 0));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Stays null when the intent has no such extra. This keeps "not specified" separate from
        // an explicit false when the value reaches SubscriptionContent.
        Boolean isDarkTheme = null;

        if (getIntent().hasExtra("com.daltalin.subscription.key.dark_theme")) {
            isDarkTheme = getIntent().getBooleanExtra("com.daltalin.subscription.key.dark_theme", false);
        }

        SubscriptionContent content = new SubscriptionContent(this, 11, isDarkTheme);
        ComposeSetup.setContent(this, new b_2(-605951110, content, true));
    }
}
