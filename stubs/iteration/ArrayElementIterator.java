// Stand-in for kotlin.jvm.internal.ArrayIterator (internal) under a readable name: hands on to
// ArrayIteratorKt.iterator.
package iteration;

import java.util.Iterator;
import kotlin.jvm.internal.ArrayIteratorKt;

public final class ArrayElementIterator<T> implements Iterator<T> {
    private final Iterator<T> iterator;

    public ArrayElementIterator(T[] array) {
        this.iterator = ArrayIteratorKt.iterator(array);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public T next() {
        return iterator.next();
    }
}
