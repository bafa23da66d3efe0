// Stand-in for the measure scope of a layout pass under its obfuscated name (shape only, for
// DocumentTransferTask variant 2): i0() the measure result, whose d() places the children.
package t1;

public abstract class s0_2 {
    public abstract Result i0();

    public abstract static class Result {
        public abstract void d();
    }
}
