// Stand-in for LayoutNodeLayoutDelegate.MeasurePassDelegate under its obfuscated name (shape only,
// for DocumentTransferTask variant 2): H its layout delegate, r/s the previous and next place order,
// t the measured-by-parent state, B forEachChildAlignmentLinesOwner step, C() the inner
// coordinator, f0 markNodeAndSubtreeAsPlaced.
package t1;

public abstract class l0_2 {
    public o0_2 H;
    public int r;
    public int s;
    public int t;

    public abstract void B(f_2 block);

    public abstract d1_2 C();

    public abstract void f0();
}
