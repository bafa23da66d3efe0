/*
 * Pairs a span handler with its list of properties as one value whose equality, hash and text form
 * cover both fields; SpanReader keeps these in its element list and looks attributes up in the
 * properties of the current one.
 */
package app.span.handlers;

import java.util.ArrayList;
import java.util.List;

import w6.ComposeHelpers;

public final class Element2 {

    public final List properties;

    public final SpanHandler handler;


    public Element2(SpanHandler handler2, ArrayList arrayList3) {
        this.handler = handler2;
        this.properties = arrayList3;
    }

    public final boolean equals(Object other) {
        boolean equal2;
        if (this == other) {
            equal2 = true;
        } else {
            if (!(other instanceof Element2)) {
                equal2 = false;
            } else {
                Element2 element = (Element2) other;
                if (!ComposeHelpers.areEqual(this.handler, element.handler)) {
                    equal2 = false;
                } else {
                    if (!ComposeHelpers.areEqual(this.properties, element.properties)) {
                        equal2 = false;
                    } else {
                        equal2 = true;
                    }
                }
            }
        }
        return equal2;
    }

    public final int hashCode() {
        // Combines the two hashes with a multiplier of 31, so elements equal under equals hash
        // alike; for example handler hash 2 and properties hash 5 give 2*31+5 = 67.
        int hashCode = handler.hashCode() * 31;
        return hashCode + properties.hashCode();
    }

    public final String toString() {
        return "Element(handler=" + this.handler + ", properties=" + this.properties + ")";
    }
}
