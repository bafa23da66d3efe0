// Stand-in for androidx.activity.result.ActivityResultRegistry: register() gives a key a request
// code and a launcher; launch() has onLaunch start the contract's Intent for a result, and
// dispatchResult() hands the parsed result to the key's callback.
package androidx.activity.result;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class ActivityResultRegistry {
    private static final int INITIAL_REQUEST_CODE = 0x00010000;

    private final Map<Integer, String> requestCodeToKey = new HashMap<>();
    /**
     * Request codes are handed out in order from 0x10000, one per new key; androidx draws them at
     * random above that floor.
     */
    private int nextRequestCode = INITIAL_REQUEST_CODE;
    public final Map<String, Integer> keyToRequestCode = new HashMap<>();
    public final Map keyToCallbacks = new HashMap();
    public final ArrayList<String> launchedKeys = new ArrayList<>();

    /**
     * Takes no ActivityOptionsCompat argument, unlike the androidx method.
     */
    public abstract <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input);

    @SuppressWarnings("unchecked")
    public final <I, O> ActivityResultLauncher<I> register(String key, ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        if (!keyToRequestCode.containsKey(key)) {
            int requestCode = nextRequestCode++;
            keyToRequestCode.put(key, requestCode);
            requestCodeToKey.put(requestCode, key);
        }
        keyToCallbacks.put(key, new CallbackAndContract<>(callback, contract));
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                Integer requestCode = keyToRequestCode.get(key);
                if (requestCode == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                            + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                launchedKeys.add(key);
                try {
                    onLaunch(requestCode, contract, input);
                } catch (RuntimeException e) {
                    launchedKeys.remove(key);
                    throw e;
                }
            }

            @Override
            public void unregister() {
                ActivityResultRegistry.this.unregister(key);
            }
        };
    }

    protected final void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Integer requestCode = keyToRequestCode.remove(key);
            if (requestCode != null) {
                requestCodeToKey.remove(requestCode);
            }
        }
        keyToCallbacks.remove(key);
    }

    /** Returns false when the request code is not one of this registry's. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        Object entry = keyToCallbacks.get(key);
        // A result whose key has no callback or no launch pending is dropped here; androidx keeps
        // it as a pending result and hands it to the next registration of that key.
        if (entry instanceof CallbackAndContract && launchedKeys.remove(key)) {
            ((CallbackAndContract<?>) entry).deliver(resultCode, data);
        }
        return true;
    }

    private static final class CallbackAndContract<O> {
        final ActivityResultCallback<O> callback;
        final ActivityResultContract<?, O> contract;

        CallbackAndContract(ActivityResultCallback<O> callback, ActivityResultContract<?, O> contract) {
            this.callback = callback;
            this.contract = contract;
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }
}
