// Stand-in for androidx.biometric.BiometricPrompt: the device asks its user to authenticate
// (biometrics or the screen lock) and answers through the callback (g5.f_2, AuthenticationCallback
// under its obfuscated name: D0 error, E0 failed, F0 succeeded) on the executor. The device's answer
// is whatever whoever runs the app sets in answer (a test, or the start command through
// -Ddevice.authentication=succeeded|failed|canceled); while it is null the prompt stays up
// unanswered. prompts counts the prompts shown.
package androidx.biometric;

import java.util.Locale;
import java.util.concurrent.Executor;

public class BiometricPrompt {
    public enum Answer {
        SUCCEEDED, FAILED, CANCELED
    }

    public static Answer answer = System.getProperty("device.authentication") == null ? null
            : Answer.valueOf(System.getProperty("device.authentication").toUpperCase(Locale.ROOT));
    public static int prompts;

    private final Executor executor;
    private final g5.f_2 callback;

    public BiometricPrompt(z3.t_2 activity, Executor executor, g5.f_2 callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void authenticate(p.u_2 promptInfo) {
        prompts++;
        Answer given = answer;
        if (given == Answer.SUCCEEDED) {
            executor.execute(() -> callback.F0(new p.s_2()));
        } else if (given == Answer.FAILED) {
            executor.execute(callback::E0);
        } else if (given == Answer.CANCELED) {
            executor.execute(() -> callback.D0("Authentication canceled."));
        }
    }
}
