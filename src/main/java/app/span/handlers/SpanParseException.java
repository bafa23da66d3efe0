package app.span.handlers;

import java.io.IOException;

/**
 * A document that can't be read: a missing or wrong header, element or attribute. An IOException,
 * so the callers that read and write documents handle it with their other I/O errors.
 */
public final class SpanParseException extends IOException {

    public SpanParseException(String message) {
        super(message);
    }

    // The int is the Kotlin default-argument mask of the (message, cause = null) constructor.
    public SpanParseException(String message, int defaults) {
        super(message);
    }
}
