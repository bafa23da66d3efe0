// Stand-in for androidx.compose.runtime.ComposerImpl under its obfuscated name: the composer
// object itself, the bottom of the chain. O, P and a_3 are kept equal to inserting,
// compoundKeyHash and the applier.
package n0;

public final class q_2 extends ComposerImpl {
    public boolean O;
    public int P;
    public Object a_3;

    public q_2(androidx.compose.runtime.Composition composition) {
        super(composition);
    }

    @Override
    protected void publish() {
        super.publish();
        O = getInserting();
        P = getCompoundKeyHash();
        a_3 = getApplier();
    }

    public void X() {
        startReusableNode();
    }

    public void o(Object factory) {
        createNode(factory);
    }

    public void i0() {
        useNode();
    }

    public p1_2 p() {
        return getCurrentCompositionLocalMap();
    }

    public Object m(p0_2 local) {
        return consume(local);
    }

    public boolean i(Object value) {
        return changedInstance(value);
    }

    // Dead code (DispatchLambda selector 5): an internal ComposerImpl step, never reached.
    public static void b(q_2 composer, Object a, Object b) {
        throw new UnsupportedOperationException();
    }
}
