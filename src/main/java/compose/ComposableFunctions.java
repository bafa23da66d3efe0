package compose;

import app.text.SpanCharSequence;
import kotlin.sequences.Sequence;

/**
 * App helpers that R8 merged into one class; each part adds its own section.
 */
public final class ComposableFunctions {

    private ComposableFunctions() {
    }

    // app/text helpers

    /** The records (SpanEvent) of the spans of type over the whole text. */
    public static Sequence spansOfType(SpanCharSequence text, Class type) {
        return text.iterateSpans(0, text.length(), type);
    }
}
