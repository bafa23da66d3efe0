// Stand-in for ActivityResultContracts.StartActivityForResult under its obfuscated name: the input
// Intent is started as is, the result comes back as a d.b_2.
package e;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public final class d_2 extends ActivityResultContract<Intent, d.b_2> {
    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public d.b_2 parseResult(int resultCode, Intent intent) {
        return new d.b_2(resultCode, intent);
    }
}
