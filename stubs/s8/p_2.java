// Stand-in for androidx.collection.LongSparseArray under its obfuscated name: k(key) is get, h(key) is remove.
package s8;

import java.util.HashMap;

public final class p_2<E> {
    private final HashMap<Long, E> values = new HashMap<>();

    public E k(long key) {
        return values.get(key);
    }

    public E get(long key) {
        return values.get(key);
    }

    public boolean contains(long key) {
        return values.containsKey(key);
    }

    public void put(long key, E value) {
        values.put(key, value);
    }

    public void h(long key) {
        values.remove(key);
    }

    public void remove(long key) {
        values.remove(key);
    }
}
