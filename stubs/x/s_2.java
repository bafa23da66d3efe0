// Stand-in for androidx.compose.foundation.gestures.ContentInViewNode under its obfuscated name
// (shape only, for dead code): C the request queue, H the viewport size, I whether it animates,
// w0 isMaxVisible, x0 launchAnimation, y0 the offset of a rect.
package x;

public abstract class s_2 {
    public Queue C;
    public long H;
    public boolean I;

    public abstract boolean w0(long size, e1.d_2 rect);

    public abstract void x0();

    public abstract long y0(long size, e1.d_2 rect);

    // BringIntoViewRequestPriorityQueue: a the requests.
    public static class Queue {
        public final p0.i_2<p_2> a = new p0.i_2<>(new p_2[16]);
    }
}
