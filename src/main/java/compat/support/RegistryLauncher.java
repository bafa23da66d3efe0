/*
 * Starts result requests through a registry under a fixed string key, using a stored contract.
 * launch2 looks up the key's request code, adds the key to launchedKeys, and dispatches the input,
 * removing the key again if dispatch throws. unregister hands the key back to the registry. The
 * instance holds no state of its own beyond the four values set at construction.
 */
package compat.support;

import android.graphics.Typeface;
import android.view.View;

import gestures.DragEndInfo;

import contracts.ArrayUtils;

public final class RegistryLauncher extends CompatHelpers {
    public final String key;
    public final ResultRegistry registry;

    /**
     * All four values are fixed here. The registry is held by reference, so launches and releases
     * act on that registry's state.
     */
    public RegistryLauncher(final ResultRegistry registry, final String key, final ArrayUtils contract, final int kind) {
        this.kind = kind;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public final ArrayUtils contract;
    public final int kind;

    @Override
    public final void launch2(Object input) {
        final int kind = this.kind;
        final ArrayUtils contract = this.contract;
        final String key = this.key;
        final ResultRegistry registry = this.registry;
        switch (kind) {
            default: {
                // A key with no request code makes launch2 throw IllegalStateException, naming the
                // contract and input in the message. Nothing is added to launchedKeys in that
                // case.
                Integer requestCode = (Integer) registry.keyToRequestCode.get(key);
                if (requestCode != null) {
                    // The key is recorded before dispatch. If dispatchLaunch throws, it is removed
                    // again, so a failed launch does not leave the key in launchedKeys.
                    registry.launchedKeys.add(key);
                    try {
                        registry.dispatchLaunch(requestCode, contract, input);
                    }
                    catch (final Exception ex) {
                        registry.launchedKeys.remove(key);
                        // The original exception is rethrown after the cleanup, so the caller
                        // still sees the dispatch failure.
                        throw ex;
                    }
                    return;
                }
                throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
            }
            case 0: {
                // Same lookup, record, dispatch and rollback steps as the default branch.
                Integer requestCode = (Integer) registry.keyToRequestCode.get(key);
                if (requestCode != null) {
                    registry.launchedKeys.add(key);
                    try {
                        registry.dispatchLaunch(requestCode, contract, input);
                    }
                    catch (final Exception ex2) {
                        registry.launchedKeys.remove(key);
                        throw ex2;
                    }
                    return;
                }
                throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
            }
        }
    }

    @Override
    public final void unregister() {
        final int kind = this.kind;
        final String key = this.key;
        final ResultRegistry registry = this.registry;
        switch (kind) {
            default: {
                // Only releases the key in the registry. The launcher keeps its key, so a later
                // launch2 succeeds only while the registry still maps this key to a request code.
                registry.releaseKey(key);
                return;
            }
            case 0: {
                registry.releaseKey(key);
                return;
            }
        }
    }

    // A launcher implements only launch2 and unregister.
    @Override
    public final int clampViewPositionHorizontal(View view, int i) {
        // Each callback below throws AbstractMethodError, so a call to any of them fails at run
        // time. getViewHorizontalDragRange, getViewVerticalDragRange and onViewCaptured keep the
        // base defaults.
        throw new AbstractMethodError();
    }

    @Override
    public final int clampViewPositionVertical(View view, int i) {
        throw new AbstractMethodError();
    }

    @Override
    public final void onDragEnd(float f, float f2, DragEndInfo dragEndInfo) {
        throw new AbstractMethodError();
    }

    @Override
    public final void onDragStateChanged(int i) {
        throw new AbstractMethodError();
    }

    @Override
    public final void onTypefaceChanged(Typeface typeface, boolean z) {
        throw new AbstractMethodError();
    }

    @Override
    public final void onEdgeTouched(int i) {
        throw new AbstractMethodError();
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int i2) {
        throw new AbstractMethodError();
    }

    @Override
    public final void onViewReleased(View view, float f, float f2) {
        throw new AbstractMethodError();
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        throw new AbstractMethodError();
    }
}
