// Stand-in for androidx.activity.result.ActivityResultRegistry under a readable name, as the first
// commit's copy of its internals (compat/support/Registry*.java) uses it: dispatchLaunch is
// onLaunch, releaseKey is unregister; pendingResults and savedState are the results that came
// while no callback was registered (that copy reads them; the registry itself keeps none).
package compat.support;

import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistry;

import java.util.HashMap;

public abstract class ResultRegistry extends ActivityResultRegistry {
    public final HashMap pendingResults = new HashMap();
    public final Bundle savedState = new Bundle();

    public final void dispatchLaunch(Integer requestCode, contracts.ArrayUtils contract, Object input) {
        onLaunch(requestCode, contract, input);
    }

    public final void releaseKey(String key) {
        unregister(key);
    }
}
