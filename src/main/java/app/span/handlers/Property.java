/*
 * Holds one key and value pair of an element, compared and hashed by both fields;
 * SpanReader.getAttribute matches on key and returns the value.
 */
package app.span.handlers;

import w6.ComposeHelpers;

public final class Property {

    public final String key;

    public final String value;

    public Property(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            equal = true;
        } else {
            if (other instanceof Property) {
                Property property = (Property) other;
                if (!ComposeHelpers.areEqual(this.key, property.key)) {
                    equal = false;
                } else {
                    equal = ComposeHelpers.areEqual(this.value, property.value);
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }

    public final int hashCode() {
        // The hash is key hash times 31 plus value hash; for key hash 1 and value hash 4 that is
        // 35, so equal properties hash alike.
        int i2 = key.hashCode() * 31;
        return value.hashCode() + i2;
    }

    public final String toString() {
        return "Property(key=" + this.key + ", value=" + this.value + ")";
    }
}
