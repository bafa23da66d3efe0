// Stand-in for kotlin.collections.AbstractMap under a readable name (a type only).
package collections;

public abstract class MapBase<K, V> extends kotlin.collections.AbstractMap<K, V> {
}
