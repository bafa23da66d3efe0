// Stand-in for kotlin.ranges.IntRange under a readable name (an alias of m9.d_2).
package ranges;

public class IntRange extends m9.d_2 {
    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
