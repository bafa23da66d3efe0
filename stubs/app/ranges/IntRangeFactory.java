// Stand-in for kotlin.ranges.IntRange under a readable name (an alias of m9.d_2): start is first.
package app.ranges;

public class IntRangeFactory extends m9.d_2 {
    public final int start;

    public IntRangeFactory(int first, int last, int step) {
        super(first, last, step);
        this.start = l;
    }
}
