// Stand-in for androidx.activity.result.ActivityResult under its obfuscated name: m is the data Intent.
package d;

import android.content.Intent;

public final class b_2 extends androidx.activity.result.ActivityResult {
    public final Intent m;

    public b_2(int resultCode, Intent data) {
        super(resultCode, data);
        this.m = data;
    }
}
