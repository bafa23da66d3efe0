// Stand-in for the continuation of a flow collector's emit under its obfuscated name (shape only,
// for dead code u/y_2.kt): o the result, q the label.
package y9;

public final class d_2 extends a9.c_2 {
    public Object o;
    public int q;

    public d_2(Object collector, y8.e_2 completion) {
        super(completion);
    }

    @Override
    public Object r(Object result) {
        throw new UnsupportedOperationException();
    }
}
