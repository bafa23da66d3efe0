// Stand-in for androidx.compose.foundation.lazy.LazyListItemProvider, named by the decompiler under
// app.layout (shape only, for dead app/layout code).
package app.layout;

public interface ItemProvider {
}
