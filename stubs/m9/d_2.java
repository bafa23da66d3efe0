// Stand-in for kotlin.ranges.IntRange / IntProgression under its obfuscated name: the real
// IntProgression with its first and last also as the fields l and m; iterator() is m9.c_2.
package m9;

import kotlin.ranges.IntProgression;

public class d_2 extends IntProgression {
    public final int l;
    public final int m;

    public d_2(int first, int last, int step) {
        super(first, last, step);
        this.l = getFirst();
        this.m = getLast();
    }

    @Override
    public c_2 iterator() {
        return new c_2(super.iterator());
    }
}
