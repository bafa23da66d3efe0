// Stand-in for kotlin.collections.EmptyList under its obfuscated name: l is the instance.
package w8;

import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings("unchecked")
public final class r_2 {
    private r_2() {
    }

    public static final List l = CollectionsKt.emptyList();
}
