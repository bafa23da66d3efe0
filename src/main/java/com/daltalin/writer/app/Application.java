/*
 * Runs after the framework's own application setup. It registers an observer, built around this
 * application, on the process-wide lifecycle owner.
 */
package com.daltalin.writer.app;

import androidx.lifecycle.ProcessLifecycleOwner;

import applifecycle.AppLifecycleObserver;

public final class Application extends android.app.Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        // Observe the process-wide lifecycle.
        ProcessLifecycleOwner.t.q.o(new AppLifecycleObserver(this));
    }
}
