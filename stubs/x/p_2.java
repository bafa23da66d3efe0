// Stand-in for ContentInViewNode.Request under its obfuscated name (shape only, for dead code): a
// the bounds, b cancels the waiting continuation.
package x;

public final class p_2 {
    public final f9.a_2 a;
    public final Cancel b;

    public p_2(f9.a_2 a, kotlinx.coroutines.CancellableContinuation<?> b) {
        this.a = a;
        this.b = b::cancel;
    }

    public interface Cancel {
        boolean x(Throwable cause);
    }
}
