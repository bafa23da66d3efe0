// Stand-in for kotlin.ranges.IntRange under a readable name (an alias of m9.d_2).
package intervals;

public class IntRangeFactory extends m9.d_2 {
    public IntRangeFactory(int first, int last, int step) {
        super(first, last, step);
    }
}
