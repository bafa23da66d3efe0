// Stand-in for the bring-into-view cancellation handler under its obfuscated name (shape only, for
// dead code c0/j_2.kt).
package w;

public final class s_2 implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public s_2(x.s_2.Queue queue, int id, x.p_2 request) {
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        throw new UnsupportedOperationException();
    }
}
