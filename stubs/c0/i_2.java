// Stand-in for the bring-into-view bounds lambda under its obfuscated name (shape only, for dead
// code c0/j_2.kt); app.layout.DocumentTransferTask variant 1 is the same lambda.
package c0;

public final class i_2 implements f9.a_2 {
    public i_2(m_2 node, r1.s_2 coordinates, kotlin.jvm.functions.Function0<?> block) {
    }

    @Override
    public Object c() {
        throw new UnsupportedOperationException();
    }
}
