// Stand-in for kotlin.collections.AbstractCollection under a readable name (a type only).
package collections;

public abstract class CollectionBase<E> extends kotlin.collections.AbstractCollection<E> {
}
