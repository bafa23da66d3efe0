// Stand-in for an R8-merged holder: p0 is kotlin.ResultKt.throwOnFailure; others add the icons.
package f6;

import kotlin.ResultKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    // Kotlin stdlib
    public static void p0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    // Compose UI: material icons (decreaseIndentIcon a cache the callers fill; L() is the backup
    // screen's header icon)
    public static j1.e_2 decreaseIndentIcon;
    private static j1.e_2 backup;

    public static j1.e_2 L() {
        if (backup == null) {
            backup = new j1.d_2("Filled.Backup", false).b();
        }
        return backup;
    }
}
