// Stand-in for kotlin.collections.CollectionsKt under its obfuscated name: V0 first, X0 firstOrNull
// (a guess from the letter order), k1 sortedWith, e1 lastOrNull (a guess).
package w8;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings("unchecked")
public final class p_2 {
    private p_2() {
    }

    public static Object V0(List list) {
        return CollectionsKt.first(list);
    }

    public static Object X0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List k1(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static Object e1(List list) {
        return CollectionsKt.lastOrNull(list);
    }
}
