// Stand-in for androidx.activity.result.ActivityResultCallback under a readable name: onResult is onActivityResult.
package compat.support;

import androidx.activity.result.ActivityResultCallback;

public interface ResultCallback extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
