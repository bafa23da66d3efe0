/*
 * Span that holds a mutable hash map for sharing values, with flags value 71 and identity
 * equality. Every instance shares one hash code, which stays consistent with identity equality.
 */
package text.span;

import java.util.HashMap;

public final class SharedDataSpan extends BaseSpan implements ParagraphSpan, SpanMarker2 {
    public final HashMap data = new HashMap();

    @Override
    public final int getSpanFlags() {
        return 71;
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        return this == object;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Shared data";
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 2140918373;
    }
}
