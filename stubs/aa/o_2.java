// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader under its obfuscated name: a_3 is
// the main dispatcher, Dispatchers.Main (from kotlinx-coroutines-android).
package aa;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class o_2 {
    public static final MainCoroutineDispatcher a_3 = Dispatchers.getMain();

    private o_2() {
    }
}
