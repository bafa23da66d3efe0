// Stand-in for androidx.compose.runtime.StructuralEqualityPolicy under a readable alias: the one
// structural policy (n0.l3_2.a is the same object). Values equal by equals() are no change.
package compose.runtime;

import java.util.Objects;

public final class EmptyStateFactory implements androidx.compose.runtime.SnapshotMutationPolicy {
    public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();

    private EmptyStateFactory() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
