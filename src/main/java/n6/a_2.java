package n6;

/**
 * Static members that R8 outlined or merged into one class: composer call sequences, and the
 * remembered state setter that the backup screen uses. Each part adds its members in its own
 * section.
 */
public final class a_2 {
    private a_2() {
    }

    // Compose runtime

    public static Object t(n0.m_2 composer, int key1, int key2) {
        return androidx.compose.runtime.OutlinedCalls.rememberInGroups(composer, key1, key2);
    }

    public static void y(int rememberedHash, n0.m_2 composer, int hash, Object setter) {
        androidx.compose.runtime.OutlinedCalls.setKeyHash(rememberedHash, composer, hash, setter);
    }

    public static void C(n0.m_2 composer, v0.b_2 materializer, n0.m_2 contentComposer, Integer changed, int contentKey) {
        androidx.compose.runtime.OutlinedCalls.materialize(materializer, new n0.i2_2(composer), contentComposer,
                changed, contentKey);
    }

    public static void D(n0.m_2 composer, boolean a, boolean b, boolean c, boolean d) {
        androidx.compose.runtime.OutlinedCalls.end4(composer, a, b, c, d);
    }

    /** Remembers a SortToggleAction of the given kind on state in the slot just read. */
    public static Object w(compose.runtime.MutableState state, int kind, n0.m_2 composer) {
        Object action = new app.settings.SortToggleAction(state, kind);
        ((androidx.compose.runtime.ComposerImpl) composer).updateRememberedValue(action);
        return action;
    }

    // Compose UI

    // ColumnScope/RowScope.weight(modifier, weight)
    public static z0.q_2 Q(Object modifier, float weight) {
        return androidx.compose.foundation.layout.LayoutWeightElement.weight(modifier, weight);
    }

    // Dead code (c0/*.kt): a modifier-local read (ModifierLocalModifierNode.getCurrent)
    public static Object a(Object node, Object key) {
        throw new UnsupportedOperationException();
    }

    // The outlined icon path step (n6.PathHelpers.addCircle).
    public static void B(g.q0_2 path, float x, float y, float dy) {
        n6.PathHelpers.addCircle(path, x, y, dy);
    }
}
