// Stand-in for androidx.compose.foundation.lazy.LazyListItemProviderImpl, named by the decompiler
// under app.layout (shape only, for dead app/layout code): the key and content type of an index.
package app.layout;

public final class ItemProviderImpl implements ItemProvider {
    public ItemProviderImpl(ListState state, ListContent content, ItemScope scope, b0.n0_2 keyIndexMap) {
    }

    public Object getKey(int index) {
        throw new UnsupportedOperationException();
    }

    public Object getContentType(int index) {
        throw new UnsupportedOperationException();
    }
}
