// Stand-in for the holder of structuralEqualityPolicy() under its obfuscated name: a is the policy.
package n0;

public final class l3_2 {
    public static final compose.runtime.EmptyStateFactory a = compose.runtime.EmptyStateFactory.INSTANCE;

    private l3_2() {
    }
}
