// Stand-in for kotlin.ranges.IntProgressionIterator under its obfuscated name: n is hasNext, f()
// is nextInt(); hands on to the real iterator.
package m9;

import kotlin.collections.IntIterator;

public final class c_2 extends IntIterator {
    private final IntIterator iterator;
    public boolean n;

    c_2(IntIterator iterator) {
        this.iterator = iterator;
        this.n = iterator.hasNext();
    }

    public int f() {
        return nextInt();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public int nextInt() {
        int value = iterator.nextInt();
        n = iterator.hasNext();
        return value;
    }
}
