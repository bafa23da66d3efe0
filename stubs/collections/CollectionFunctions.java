// Stand-in for kotlin.collections.CollectionsKt under a readable name: addAll(elements,
// destination) adds the elements to the destination.
package collections;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

@SuppressWarnings("unchecked")
public final class CollectionFunctions {
    private CollectionFunctions() {
    }

    public static boolean addAll(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
