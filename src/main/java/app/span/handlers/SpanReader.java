/*
 * Serves element attributes to span handlers while a document's elements are parsed, with element
 * as the current one. Lookups search the current element's properties, and getSpan resolves a
 * numeric anchor attribute to an index into elements and spanCache, parsing the referenced element
 * with its own handler and caching the span for later requests.
 */
package app.span.handlers;

import androidx.lifecycle.u0_2;

import java.util.ArrayList;
import java.util.Iterator;

import app.cursor.AndroidTextPlatform;
import app.text.SpanDispatcher;
import app.text.SpannedText;

import f9.c_2;

import text.span.BaseSpan;

import helpers.ComposeHelpers;

public final class SpanReader implements ElementReader {
    public final SpanDispatcher text;
    public final c_2 decoder;
    public final ComposeHelpers context;
    /**
     * elements and spanCache are indexed alike: slot i of spanCache holds the span parsed from
     * element i, or null until then.
     */
    public final ArrayList elements;
    public final BaseSpan[] spanCache;
    /**
     * Must be set before any attribute read; getAttribute and getSpan throw through
     * throwUninitialized while it is null.
     */
    public Element2 element;

    public SpanReader(DataDecoder function, BaseSpan[] baseSpanArr2, ArrayList list3, AndroidTextPlatform textContext4, SpannedText spannedText5) {
        this.decoder = function;
        this.spanCache = baseSpanArr2;
        this.elements = list3;
        this.context = textContext4;
        this.text = spannedText5;
    }

    @Override
    public final String getAttribute(String key) {
        Element2 element = this.element;
        String str = null;
        if (element == null) {
            ComposeHelpers.throwUninitialized("element");
            throw null;
        }
        // Linear scan of the properties; with duplicate keys the first match wins, and a missing
        // key yields null.
        Iterator iterator = element.properties.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!ComposeHelpers.areEqual(((Property) found).key, key));
        Property property = (Property) found;
        return property != null ? property.value : str;
    }

    // Returns the span referenced by the "anchor" attribute, parsing its element on first use
    // with that element temporarily set as the current one.
    @Override
    public final BaseSpan getSpan() {
        int index = Integer.parseInt(u0_2.W(this, "anchor"));
        BaseSpan[] spanCache = this.spanCache;
        BaseSpan cached = spanCache[index];
        if (cached != null) {
            return cached;
        }
        Element2 current = this.element;
        if (current == null) {
            ComposeHelpers.throwUninitialized("element");
            throw null;
        }
        Object item = elements.get(index);
        Element2 target = this.element = (Element2) item;
        SpanDispatcher spanDispatcher = text;
        BaseSpan baseSpan = spanCache[index] = target.handler.parse(context, spanDispatcher, this);
        // Restoring the previous element lets the caller keep reading its own attributes after the
        // nested parse.
        this.element = current;
        return baseSpan;
    }

    @Override
    public final byte[] getData() {
        // Without an image attribute getData returns null and the decoder is not called.
        final String attribute = getAttribute("image");
        if (attribute == null) {
            return null;
        }
        final Object decode = decoder.n(attribute);
        return (byte[]) decode;
    }
}
