// Stand-in for the composer call sequences that R8 outlined into shared static methods (n6.a_2
// t/y/C/D, a.b_2.y and their readable twins, which delegate here).
package androidx.compose.runtime;

public final class OutlinedCalls {
    private OutlinedCalls() {
    }

    // Two replaceable groups, then the first slot of the inner one.
    public static Object rememberInGroups(n0.m_2 composer, int key1, int key2) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(key1);
        c.startReplaceableGroup(key2);
        return c.rememberedValue();
    }

    // The tail of Updater.set(compositeKeyHash, SetCompositeKeyHash).
    public static void setKeyHash(int rememberedHash, n0.m_2 composer, int hash, Object setter) {
        ComposerImpl c = (ComposerImpl) composer;
        c.updateRememberedValue(rememberedHash);
        c.apply(hash, setter);
    }

    // Runs a modifier materializer on the node just started, then opens the content group.
    public static void materialize(lambdas.ComposableLambdaImpl materializer, n0.i2_2 updater, n0.m_2 composer,
            Integer changed, int contentKey) {
        materializer.i(updater, composer, changed);
        ((ComposerImpl) composer).startReplaceableGroup(contentKey);
    }

    public static void end4(n0.m_2 composer, boolean a, boolean b, boolean c, boolean d) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.end(a);
        impl.end(b);
        impl.end(c);
        impl.end(d);
    }
}
