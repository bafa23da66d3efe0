// Stand-in for androidx.compose.foundation.lazy.LazyListState's internals, named by the decompiler
// under app.layout (shape only, for dead app/layout code): position.rangeState the visible range,
// itemAnimator the placement animator.
package app.layout;

public abstract class ListState {
    public Position position;
    public Object itemAnimator;

    public static class Position {
        public n0.i3_2 rangeState;
    }
}
