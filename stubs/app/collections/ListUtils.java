// Stand-in for kotlin.collections.CollectionsKt under a readable name. Its callers' names
// are not the library's: toArray is lastOrNull, copyOf is last, concat is plus, copyList is toList,
// addAllTo(source, destination) is toCollection.
package app.collections;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings("unchecked")
public final class ListUtils {
    private ListUtils() {
    }

    public static Collection addAllTo(Iterable source, Collection destination) {
        return CollectionsKt.toCollection(source, destination);
    }

    public static List concat(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static List copyList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Object copyOf(List list) {
        return CollectionsKt.last(list);
    }

    public static Object toArray(List list) {
        return CollectionsKt.lastOrNull(list);
    }
}
