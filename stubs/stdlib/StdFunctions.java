// Stand-in for kotlin.ResultKt / kotlin.collections.CollectionsKt under a readable name.
package stdlib;

import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class StdFunctions {
    private StdFunctions() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
