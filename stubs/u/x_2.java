// Stand-in for the snapshotFlow block of AnimatedVisibility under its obfuscated name (shape only,
// for dead code u/z_2.kt).
package u;

public final class x_2 implements f9.a_2 {
    public x_2(v.s1_2 transition, int id) {
    }

    @Override
    public Object c() {
        throw new UnsupportedOperationException();
    }
}
