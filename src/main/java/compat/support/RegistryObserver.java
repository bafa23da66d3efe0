/*
 * Ties one registry key to a callback and contract for the lifetime of a lifecycle owner. On start
 * it registers the pair and delivers any result already waiting for the key. On stop it removes
 * the callback, and on destroy it releases the key in the registry.
 */
package compat.support;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import e.e_2;

import e6.b_2;

import contracts.ArrayUtils;

import java.util.HashMap;

public final class RegistryObserver implements LifecycleEventObserver {
    public final ResultRegistry registry;

    public RegistryObserver(ResultRegistry registry, String key, b_2 callback, e_2 contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.callback = callback;
    }

    public final String key;
    public final ArrayUtils contract;
    public final ResultCallback callback;

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        boolean equals = Lifecycle.Event.ON_START.equals(event);
        String key = this.key;
        ResultRegistry resultRegistry = this.registry;
        if (equals) {
            ResultCallback resultCallback = this.callback;
            ArrayUtils arrayUtils = this.contract;
            // The callback is stored first. Then a raw value waiting in pendingResults is
            // delivered as-is, and an ActivityResult saved in the bundle is parsed through the
            // contract before delivery.
            resultRegistry.keyToCallbacks.put(key, new CallbackContract(resultCallback, arrayUtils));
            HashMap pendingResults = resultRegistry.pendingResults;
            if (pendingResults.containsKey(key)) {
                Object result = pendingResults.get(key);
                // The pending value is removed before the callback runs, so it is delivered once
                // even if the callback throws.
                pendingResults.remove(key);
                resultCallback.onResult(result);
            }
            Bundle savedState = resultRegistry.savedState;
            // Both sources are checked in turn. A key present in both makes the callback fire
            // twice: first the raw pending value, then the parsed saved result.
            ActivityResult activityResult = (ActivityResult) savedState.getParcelable(key);
            if (activityResult != null) {
                savedState.remove(key);
                resultCallback.onResult(arrayUtils.parseResult(activityResult.resultCode, activityResult.data));
                return;
            }
            return;
        }
        if (Lifecycle.Event.ON_STOP.equals(event)) {
            // Only the callback entry is removed here. releaseKey is called only on ON_DESTROY,
            // and other events are ignored.
            resultRegistry.keyToCallbacks.remove(key);
            return;
        }
        if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            resultRegistry.releaseKey(key);
        }
    }
}
