// Stand-in for kotlin.jvm.internal.markers.KMutableListIterator under a readable name.
package markers;

public interface MutableListIteratorMarker extends kotlin.jvm.internal.markers.KMutableListIterator {
}
