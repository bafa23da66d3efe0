// Stand-in for kotlinx.coroutines.android.HandlerContext (internal) under its obfuscated name: n is
// its handler. Only an R8-merged copy of its cancellation lambda names it; nothing makes one.
package w9;

public final class c_2 {
    public android.os.Handler n;
}
