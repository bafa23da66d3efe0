// Stand-in for kotlin.ranges.IntRange under a readable name (an alias of m9.d_2, through
// app.ranges.IntProgression, which its callers declare).
package app.ranges;

public class IntRange extends IntProgression {
    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
