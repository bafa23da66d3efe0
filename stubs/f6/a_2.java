// Stand-in for an R8-merged holder: kotlin.ResultKt.throwOnFailure (p0), CollectionsKt.getLastIndex (G),
// CollectionsKt.listOf (S), Int.toString(radix) (s0), the ActivityResultContract base (r, b0) and icons.
package f6;

import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;

public abstract class a_2 extends androidx.activity.result.contract.ActivityResultContract<Object, Object> {
    // androidx.activity.result.contract.ActivityResultContract: r is createIntent (given the
    // activity), b0 parseResult
    public abstract android.content.Intent r(a.p_2 context, Object input);

    public abstract Object b0(int resultCode, android.content.Intent intent);

    @Override
    public final android.content.Intent createIntent(android.content.Context context, Object input) {
        return r((a.p_2) context, input);
    }

    @Override
    public final Object parseResult(int resultCode, android.content.Intent intent) {
        return b0(resultCode, intent);
    }

    // Kotlin stdlib
    public static void p0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static int G(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static List S(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static String s0(int value, int radix) {
        return Integer.toString(value, CharsKt.checkRadix(radix));
    }

    // Compose UI: material icons (a cache the callers fill: c, f; B() is Icons.Filled.Add)
    public static j1.e_2 c;
    public static j1.e_2 f;
    private static j1.e_2 add;

    public static j1.e_2 B() {
        if (add == null) {
            add = new j1.d_2("Filled.Add", false).b();
        }
        return add;
    }
}
