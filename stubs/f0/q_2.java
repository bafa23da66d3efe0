// Stand-in for the DisposableEffectResult that NavHost's lifecycle-owner effect returns (R8 name):
// nothing to undo.
package f0;

public final class q_2 implements n0.n0_2 {
    @Override
    public void dispose() {
    }
}
