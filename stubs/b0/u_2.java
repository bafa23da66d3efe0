// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope under its obfuscated
// name (shape only, for app/layout/MeasuredItemProvider).
package b0;

public interface u_2 {
}
