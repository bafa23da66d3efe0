// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap: the locals in force, an
// immutable map from n0.p0_2 keys to values; with() makes a changed copy.
package androidx.compose.runtime;

import java.util.HashMap;

public final class PersistentCompositionLocalMap implements runtime.LocalsMap {
    static final PersistentCompositionLocalMap EMPTY = new PersistentCompositionLocalMap(new HashMap<>());

    private final HashMap<n0.p0_2, Object> values;

    private PersistentCompositionLocalMap(HashMap<n0.p0_2, Object> values) {
        this.values = values;
    }

    PersistentCompositionLocalMap with(n0.p0_2 local, Object value) {
        HashMap<n0.p0_2, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new PersistentCompositionLocalMap(copy);
    }

    @Override
    public Object get(n0.p0_2 local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }
}
