// Stand-in for kotlin.collections.CollectionsKt under an obfuscated name: e(collection, predicate) is removeAll.
package u5;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class l_2 {
    private l_2() {
    }

    public static boolean e(Iterable collection, Function1 predicate) {
        return CollectionsKt.removeAll(collection, predicate);
    }
}
