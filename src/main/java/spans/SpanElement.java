package spans;

import app.span.handlers.ElementReader;

import org.w3c.dom.Element;

import text.span.BaseSpan;

/**
 * The attributes of a DOM element for a span handler (CompatHelpers.collectSpans). A DOM element
 * carries no binary data and refers to no other span, so getData and getSpan give null.
 */
public final class SpanElement implements ElementReader {
    public final Element element;

    public SpanElement(Element element) {
        this.element = element;
    }

    @Override
    public byte[] getData() {
        return null;
    }

    @Override
    public BaseSpan getSpan() {
        return null;
    }

    @Override
    public String getAttribute(String key) {
        return element.hasAttribute(key) ? element.getAttribute(key) : null;
    }
}
