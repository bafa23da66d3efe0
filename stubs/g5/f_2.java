// Stand-in for a class into which R8 merged static members of several libraries (Compose runtime,
// kotlinx, ...); also the base class of app.settings.AuthCallbackAdapter, so public, not final,
// with a no-arg constructor. Each part adds its members in its own section.
package g5;

public class f_2 {
    public f_2() {
    }

    // kotlinx.coroutines
    // launch$default(scope, context, start, block, defaults): bit 1 of defaults takes
    // EmptyCoroutineContext for context, bit 2 CoroutineStart.DEFAULT for start (an ordinal).
    public static kotlinx.coroutines.Job w0(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start,
            kotlin.jvm.functions.Function2<? super kotlinx.coroutines.CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> block, int defaults) {
        if ((defaults & 1) != 0) {
            context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        kotlinx.coroutines.CoroutineStart mode = (defaults & 2) != 0
                ? kotlinx.coroutines.CoroutineStart.DEFAULT : kotlinx.coroutines.CoroutineStart.values()[start];
        return kotlinx.coroutines.BuildersKt.launch(scope, context, mode, block);
    }

    // Compose runtime

    // composableLambda(composer, key, block): the lambda object remembered under key, its block
    // brought up to date on every pass.
    public static v0.b_2 T(n0.m_2 composer, int key, Object block) {
        androidx.compose.runtime.ComposerImpl c = (androidx.compose.runtime.ComposerImpl) composer;
        c.startReplaceableGroup(key);
        Object slot = c.rememberedValue();
        v0.b_2 lambda;
        if (slot == n0.l_2.l) {
            lambda = new v0.b_2(key, block, true);
            c.updateRememberedValue(lambda);
        } else {
            lambda = (v0.b_2) slot;
            lambda.update(block);
        }
        c.endReplaceableGroup();
        return lambda;
    }

    // Updater.set(value, setter): applies setter to the current node when value is new.
    public static void U0(n0.m_2 composer, Object value, Object setter) {
        androidx.compose.runtime.ComposerImpl c = (androidx.compose.runtime.ComposerImpl) composer;
        if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, setter);
        }
    }

    // mutableStateOf(value, policy)
    public static n0.e1_2 B0(Object value, Object policy) {
        return new androidx.compose.runtime.SnapshotMutableStateImpl(value, policy);
    }

    // Compose UI: material icon caches (the callers build the vectors on first use)
    public static j1.e_2 l;
    public static j1.e_2 n;

    // androidx.biometric: BiometricPrompt.AuthenticationCallback (app.settings.AuthCallbackAdapter
    // extends this class): D0 onAuthenticationError (its message), E0 onAuthenticationFailed, F0
    // onAuthenticationSucceeded; each does nothing unless overridden.
    public void D0(CharSequence errString) {
    }

    public void E0() {
    }

    public void F0(p.s_2 result) {
    }

    // Compose UI geometry (dead code, DispatchLambda selector 1): Rect(offset, size)
    public static e1.d_2 n(long offset, long size) {
        throw new UnsupportedOperationException();
    }

    // Compose runtime (dead code, u/z_2.kt): snapshotFlow(block), whose c is collect
    public static SnapshotFlow V0(Object block) {
        throw new UnsupportedOperationException();
    }

    public interface SnapshotFlow {
        Object c(y9.g_2 collector, y8.e_2 completion);
    }
}
