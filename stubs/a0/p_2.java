// Stand-in for the LazyLayout item-provider lambda under its obfuscated name (shape only, for dead
// code u/h_2.kt branch 1).
package a0;

public final class p_2 implements f9.a_2 {
    public p_2(n0.i3_2 state, int id) {
    }

    @Override
    public Object c() {
        throw new UnsupportedOperationException();
    }
}
