// Stand-in for androidx.collection.LongSparseArray under a readable name, as a HashMap by long key.
package app.util;

import java.util.HashMap;

public class LongKeyedMap<V> extends HashMap<Long, V> {
    public V find(long key) {
        return get(key);
    }
}
