// Stand-in for androidx.compose.foundation.lazy.LazyListScope: what a LazyColumn's content lambda
// registers. item's content is a composable lambda of (LazyItemScope, composer, changed); items'
// key is null or a kotlin Function1 of the index, its itemContent a composable lambda of
// (LazyItemScope, index, composer, changed). contentType is not used.
package androidx.compose.foundation.lazy;

public interface LazyListScope {
    void item(Object key, Object contentType, Object content);

    void items(int count, Object key, Object contentType, Object itemContent);
}
