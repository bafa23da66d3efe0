// Stand-in for a Compose graphics type under a readable name: only the type of a field that
// nothing sets (compat.support.CompatHelpers.pathOptions).
package f1;

public final class PathOptions {
    private PathOptions() {
    }
}
