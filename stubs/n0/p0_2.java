// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal under its obfuscated name: a
// key whose value the composer looks up in the locals in force, or takes from the default
// factory (a kotlin Function0, called once) when no provider gave one.
package n0;

public class p0_2 {
    private final kotlin.jvm.functions.Function0<?> defaultFactory;
    private Object defaultValue;
    private boolean hasDefault;

    public p0_2(kotlin.jvm.functions.Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public final synchronized Object defaultValue() {
        if (!hasDefault) {
            defaultValue = defaultFactory.invoke();
            hasDefault = true;
        }
        return defaultValue;
    }
}
