// Stand-in for kotlin.ranges.IntRange under a readable name (an alias of m9.d_2, through
// app.ranges.IntRangeFactory, whose arrays hold these): first is first.
package ranges;

public class IntRangeFactory extends app.ranges.IntRangeFactory {
    public final int first;

    public IntRangeFactory(int first, int last, int step) {
        super(first, last, step);
        this.first = l;
    }
}
