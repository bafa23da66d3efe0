/*
 * Lets span handlers read the current element's attributes, data and referenced span.
 */
package app.span.handlers;

import text.span.BaseSpan;

public interface ElementReader {

    byte[] getData();

    BaseSpan getSpan();

    String getAttribute(String key);
}
