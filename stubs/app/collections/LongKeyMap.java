// Stand-in for androidx.collection.LongSparseArray under a readable name (an alias of
// app.util.LongKeyedMap).
package app.collections;

public class LongKeyMap extends app.util.LongKeyedMap<Object> {
}
