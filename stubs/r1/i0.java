// Stand-in for androidx.compose.ui.layout.Measurable under its obfuscated name (shape only, for
// app/layout/MeasuredItemProvider): f measures with constraints.
package r1;

public interface i0 {
    Object f(long constraints);
}
