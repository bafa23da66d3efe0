package app.span.handlers;

import java.util.Base64;
import java.util.Map;

/**
 * The image table of a document being read: an image id to its bytes, or null for an unknown id.
 */
public final class DataDecoder implements f9.c_2 {
    private final Map<String, String> table;

    /** table: id to the Base64 text of the data, as the document holds it. */
    public DataDecoder(Map<String, String> table) {
        this.table = table;
    }

    @Override
    public Object n(Object id) {
        String encoded = table.get(id);
        return encoded == null ? null : Base64.getDecoder().decode(encoded);
    }
}
