// Stand-in for R8-merged kotlin stdlib facades under its obfuscated name: E1 is
// FilesKt.deleteRecursively, O1 ArraysKt.reverse, Q1 ArraysKt.toList.
package e9;

import java.io.File;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.io.FilesKt;

@SuppressWarnings("unchecked")
public final class j_2 {
    private j_2() {
    }

    public static boolean E1(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static void O1(Object[] array) {
        ArraysKt.reverse(array);
    }

    public static List Q1(Object[] array) {
        return ArraysKt.toList(array);
    }
}
