// Stand-in for androidx.compose.foundation.lazy.LazyListIntervalContent, named by the decompiler
// under app.layout (shape only, for dead app/layout code).
package app.layout;

public abstract class ListContent {
}
