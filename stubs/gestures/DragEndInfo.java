// Stand-in for a gesture type under a readable name (shape only: the parameter type of
// compat.support.CompatHelpers.onDragEnd, which nothing calls).
package gestures;

public final class DragEndInfo {
    private DragEndInfo() {
    }
}
