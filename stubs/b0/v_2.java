// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl under its
// obfuscated name (shape only, for app/layout/MeasuredItemProvider): l the item content factory, m
// the subcompose scope, n the item provider, o the measured placeables by index.
package b0;

public abstract class v_2 implements u_2 {
    public Factory l;
    public Subcompose m;
    public Object n;
    public final java.util.HashMap<Object, Object> o = new java.util.HashMap<>();

    public interface Factory {
        f9.e_2 a(Object key, int index, Object contentType);
    }

    public interface Subcompose {
        java.util.List q(Object slotId, f9.e_2 content);

        Object getLayoutDirection();
    }
}
