package v;

import android.content.SharedPreferences;

/**
 * R8 lambda group of DisposableEffect results: dispose() undoes what the effect did. Each part adds
 * its kinds. Settings: 11 removes a lifecycle observer from the activity, 12 an entry from a menu,
 * 13 unregisters a preferences listener, 14 removes a node from the settings tree.
 */
public final class q0_2 implements n0.n0_2 {
    public final Object owner;
    public final int kind;
    public final Object value;

    public q0_2(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            // Settings
            case 11:
                ((z3.t_2) owner).o.removeObserver((androidx.lifecycle.LifecycleObserver) value);
                return;
            case 12:
                ((app.settings.PathNodePair) owner).nodes.remove(value);
                return;
            case 13:
                ((SharedPreferences) owner).unregisterOnSharedPreferenceChangeListener(
                        (SharedPreferences.OnSharedPreferenceChangeListener) value);
                return;
            case 14:
                ((app.settings.PathNodesHolder) owner).nodes.remove(((n0.e1_2) value).getValue());
                return;
            default:
                throw new IllegalStateException("v.q0_2 kind " + kind);
        }
    }
}
