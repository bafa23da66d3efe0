package app.span.handlers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes the attributes of the elements of one document, as "key: value" lines into builder.
 * storedSpans are the records of the spans stored with a range, in element order; pendingSpans
 * are spans written after them without a range (anchors that are not in the text); resources
 * holds the image data by id.
 */
public final class ElementWriter {
    public final StringBuilder builder = new StringBuilder();
    public final State state = new State();
    public final Map<String, byte[]> resources = new LinkedHashMap<>();
    public final List storedSpans = new ArrayList();
    public final ArrayList pendingSpans = new ArrayList();

    public void put(String key, String value) {
        MarkupUtils.appendLine(builder, key, value);
    }

    public void addAttribute(String key, String value) {
        put(key, value);
    }

    /** The counter that gives each image of the document its own id. */
    public static final class State {
        public int nextId;
    }
}
