// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl: the one MutableState. A write
// that the policy counts as a change schedules a recomposition (Recomposer.invalidate). Writes
// may come from any thread; the passes run on the main looper.
package androidx.compose.runtime;

public final class SnapshotMutableStateImpl implements n0.e1_2 {
    private final SnapshotMutationPolicy policy;
    private volatile Object value;

    public SnapshotMutableStateImpl(Object value, Object policy) {
        this.value = value;
        this.policy = policy instanceof SnapshotMutationPolicy
                ? (SnapshotMutationPolicy) policy : compose.runtime.EmptyStateFactory.INSTANCE;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!policy.equivalent(this.value, value)) {
            this.value = value;
            Recomposer.invalidate();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
