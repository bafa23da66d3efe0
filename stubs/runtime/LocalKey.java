// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under a readable alias of n0.p0_2.
package runtime;

public class LocalKey extends n0.p0_2 {
    public LocalKey(kotlin.jvm.functions.Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
