// Stand-in for androidx.biometric.BiometricPrompt's default executor under its obfuscated name:
// runs each task on the handler's thread.
package p;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class m_2 implements Executor {
    private final Handler handler;

    public m_2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
