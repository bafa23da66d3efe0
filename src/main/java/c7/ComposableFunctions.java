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
}
