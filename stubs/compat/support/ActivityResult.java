// Stand-in for androidx.activity.result.ActivityResult under a readable name (an alias).
package compat.support;

import android.content.Intent;

public class ActivityResult extends androidx.activity.result.ActivityResult {
    public ActivityResult(int resultCode, Intent data) {
        super(resultCode, data);
    }
}
