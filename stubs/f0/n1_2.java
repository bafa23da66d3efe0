// Stand-in for the text-field cursor blink coroutine under its obfuscated name (shape only, for
// dead code u/h_2.kt branch 2).
package f0;

public final class n1_2 extends a9.i_2 implements f9.e_2 {
    public n1_2(v.d_2 animatable, y8.e_2 completion) {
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
