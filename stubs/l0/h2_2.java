// Stand-in for a material indication coroutine under its obfuscated name (shape only, for dead code
// u/y_2.kt): a suspend lambda of the scope.
package l0;

public final class h2_2 extends a9.i_2 implements f9.e_2 {
    public h2_2(m2_2 node, y.k_2 interaction, y8.e_2 completion) {
        super(2, completion);
    }

    @Override
    public y8.e_2 p(Object value, y8.e_2 completion) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object j(Object scope, Object completion) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object r(Object result) {
        throw new UnsupportedOperationException();
    }
}
