// Stand-in for kotlin.ranges.IntProgression under a readable name (an alias of m9.d_2): last is last.
package app.ranges;

public class IntProgression extends m9.d_2 {
    public final int last;

    public IntProgression(int first, int last, int step) {
        super(first, last, step);
        this.last = m;
    }
}
