// Stand-in for androidx.core.content.ContextCompat.Api28Impl under its obfuscated name: a is
// getMainExecutor.
package a3;

import android.content.Context;

import java.util.concurrent.Executor;

public final class f_2 {
    private f_2() {
    }

    public static Executor a(Context context) {
        return context.getMainExecutor();
    }
}
