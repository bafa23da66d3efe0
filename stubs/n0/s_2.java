// Stand-in for androidx.compose.runtime.EffectsKt and ComposerKt under their obfuscated name:
// a DisposableEffect(key, effect), c LaunchedEffect(key, block), d LaunchedEffect(key1, key2,
// block), n updateChangedFlags. Effects are remembered under their keys: a new key replaces the
// old effect (disposed or cancelled) with a new one. LaunchedEffect blocks (SuspendLambdas, kotlin
// Function2 of scope and continuation) run through kotlinx launch in the composition's scope, on
// the main looper; DisposableEffect effects (kotlin Function1) run right after the pass.
package n0;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RememberObserver;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class s_2 {
    private static final int CHANGED_LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;
    private static final int CHANGED_MASK = ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS);

    private s_2() {
    }

    private static final class LaunchedEffectImpl implements RememberObserver {
        private final CoroutineScope scope;
        private final Object block;
        private Job job;

        LaunchedEffectImpl(CoroutineScope scope, Object block) {
            this.scope = scope;
            this.block = block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onRemembered() {
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(new CancellationException("The coroutine scope left the composition"));
                job = null;
            }
        }
    }

    private static final class DisposableEffectImpl implements RememberObserver {
        private final Object effect;
        private n0_2 result;

        DisposableEffectImpl(Object effect) {
            this.effect = effect;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onRemembered() {
            result = (n0_2) ((kotlin.jvm.functions.Function1<Object, Object>) effect).invoke(new o0_2());
        }

        @Override
        public void onForgotten() {
            if (result != null) {
                result.dispose();
                result = null;
            }
        }
    }

    public static void a(Object key, Object effect, m_2 composer) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(-1371986847);
        c.startReplaceableGroup(1157296644);
        boolean invalid = c.changed(key);
        if (c.rememberedValue() == l_2.l || invalid) {
            c.updateRememberedValue(new DisposableEffectImpl(effect));
        }
        c.endReplaceableGroup();
        c.endReplaceableGroup();
    }

    public static void c(Object key, Object block, m_2 composer) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(1179185413);
        c.startReplaceableGroup(1157296644);
        boolean invalid = c.changed(key);
        if (c.rememberedValue() == l_2.l || invalid) {
            c.updateRememberedValue(new LaunchedEffectImpl(c.getEffectScope(), block));
        }
        c.endReplaceableGroup();
        c.endReplaceableGroup();
    }

    public static void d(Object key1, Object key2, Object block, m_2 composer) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(590241125);
        c.startReplaceableGroup(511388516);
        boolean invalid = c.changed(key1) | c.changed(key2);
        if (c.rememberedValue() == l_2.l || invalid) {
            c.updateRememberedValue(new LaunchedEffectImpl(c.getEffectScope(), block));
        }
        c.endReplaceableGroup();
        c.endReplaceableGroup();
    }

    // A restart replays the caller's flags: "different" (0b10) becomes "same" (0b01) in each
    // parameter's three bits; "static" (0b11) and the stable bit stay.
    public static int n(int flags) {
        int low = flags & CHANGED_LOW_BITS;
        int high = flags & CHANGED_HIGH_BITS;
        return flags & CHANGED_MASK | (low | high >> 1) | low << 1 & high;
    }
}
