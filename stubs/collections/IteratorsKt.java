// Stand-in for kotlin.collections.MapsKt under a readable name: putAllPairs(pairs, map) is
// map.putAll(pairs).
package collections;

import java.util.Map;
import kotlin.collections.MapsKt;

@SuppressWarnings("unchecked")
public final class IteratorsKt {
    private IteratorsKt() {
    }

    public static void putAllPairs(Iterable pairs, Map map) {
        MapsKt.putAll(map, pairs);
    }
}
