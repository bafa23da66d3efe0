// Stand-in for androidx.compose.runtime.CompositionImpl under its obfuscated name (shape only, for
// DispatchLambda selector 6): z records a read value.
package n0;

public abstract class x_2 implements e0_2 {
    public abstract void z(Object value);
}
