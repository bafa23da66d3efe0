/*
 * Gives readable names to composer call sequences; each method forwards its arguments unchanged to
 * n6.a_2, except invokeMaterializer, which calls OutlinedCalls.materialize itself.
 */
package outlined;

/** The outlined composer sequences of n6.a_2 under readable names. */
public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    // Compose runtime

    public static void updateCompositeKeyHash(int rememberedHash, n0.m_2 composer, int hash, Object setter) {
        n6.a_2.y(rememberedHash, composer, hash, setter);
    }

    public static void invokeMaterializer(n0.m_2 composer, lambdas.ComposableLambdaImpl materializer,
            n0.m_2 contentComposer, Integer changed, int contentKey) {
        // Wraps composer in n0.i2_2, as n6.a_2.C does, but takes a ComposableLambdaImpl where C
        // takes v0.b_2.
        androidx.compose.runtime.OutlinedCalls.materialize(materializer, new n0.i2_2(composer), contentComposer,
                changed, contentKey);
    }

    public static void endLayoutNode(n0.m_2 composer, boolean a, boolean b, boolean c, boolean d) {
        n6.a_2.D(composer, a, b, c, d);
    }

    public static Object rememberStateLambda(runtime.MutableState state, int kind, n0.m_2 composer) {
        // Stores the new SortToggleAction in the slot just read, so call it right after reading
        // that slot.
        return n6.a_2.w(state, kind, composer);
    }
}
