/*
 * Memberless marker span with identity equality; its hash folds the 64-bit id into an int by XOR
 * of its halves.
 */
package text.span;

public final class MarkSpan extends BaseSpan implements SpanMarker2 {
    public MarkSpan() {
    }

    public boolean equals(Object other) {
        return this == other;
    }

    public int hashCode() {
        long hash = this.getId();
        return (int) (hash ^ (hash >>> 32));
    }

    public String toString() {
        return "Mark";
    }
}
