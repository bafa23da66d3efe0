// Stand-in for androidx.work's ConstraintController under its obfuscated name (shape only, for
// DispatchLambda selector 16): a its tracker.
package d5;

public class d_2 {
    public Tracker a;

    // ConstraintTracker: c the lock, d the listeners, d() stops tracking.
    public abstract static class Tracker {
        public final Object c = new Object();
        public final java.util.LinkedHashSet<Object> d = new java.util.LinkedHashSet<>();

        public abstract void d();
    }
}
