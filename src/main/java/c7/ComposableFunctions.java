// R8-merged static holder under a readable name (the class c7.a_2); each part adds its own section.
package c7;

public final class ComposableFunctions {
    private ComposableFunctions() {
    }

    // Compose runtime
    // LiveData.observeAsState() (v9.a0_2.Y)
    public static n0.i3_2 T0(androidx.lifecycle.LiveData<?> data, n0.m_2 composer) {
        return v9.a0_2.Y(data, composer);
    }

    // Backup: the result of a finished WorkerViewModel action, null while loading
    public static Object F0(u5.e_2 state) {
        return state instanceof u5.c_2 ? ((u5.c_2) state).value : null;
    }

    // Compose UI: material icon caches (the callers build the vectors on first use)
    public static j1.e_2 strikethroughIcon;
    public static j1.e_2 bulletedListIcon;
}
