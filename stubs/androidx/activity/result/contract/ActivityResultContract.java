// Stand-in for androidx.activity.result.contract.ActivityResultContract: the Intent to start for
// an input, and the output parsed from the activity's result.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);
}
