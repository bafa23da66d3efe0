// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda object
// with a key. Invoked with (composer, changed), (p1, composer, changed) or (p1, p2, composer,
// changed), it opens a restart group with its key, records itself in a slot as real Compose does,
// and calls its block (any kotlin FunctionN of the same arity). v0.b_2 is the obfuscated name.
package lambdas;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class ComposableLambdaImpl implements f9.e_2, f9.f_2, f9.g_2, content.NodeContent {
    private final int key;
    private Object block;

    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    // Called when the remembered lambda is composed again with a new block.
    public final void update(Object block) {
        this.block = block;
    }

    private int start(Object composer, Object changed, int params) {
        androidx.compose.runtime.ComposerImpl c = (androidx.compose.runtime.ComposerImpl) composer;
        c.startRestartGroup(key);
        // Bits 0b10 (different) or 0b01 (same) of the lambda's own slot, after its parameters.
        int bits = c.changed(this) ? 0b10 : 0b01;
        return ((Number) changed).intValue() | bits << (params * 3 + 1);
    }

    private static Object end(Object composer, Object result) {
        ((androidx.compose.runtime.ComposerImpl) composer).endRestartGroup();
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object j(Object composer, Object changed) {
        int dirty = start(composer, changed, 0);
        return end(composer, ((Function2<Object, Object, Object>) block).invoke(composer, dirty));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object i(Object p1, Object composer, Object changed) {
        int dirty = start(composer, changed, 1);
        return end(composer, ((Function3<Object, Object, Object, Object>) block).invoke(p1, composer, dirty));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object g(Object p1, Object p2, Object composer, Object changed) {
        int dirty = start(composer, changed, 2);
        return end(composer, ((Function4<Object, Object, Object, Object, Object>) block).invoke(p1, p2, composer, dirty));
    }

    @Override
    public final void render(n0.i2_2 updater, n0.m_2 composer, int changed) {
        i(updater, composer, changed);
    }
}
