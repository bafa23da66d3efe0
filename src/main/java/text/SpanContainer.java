package text;

import app.text.SpanCharSequence;
import kotlin.sequences.Sequence;

/**
 * A text with spans, as the span caches of the cursor see it: getSpans(type) gives the spans of a
 * type over the whole text.
 */
public interface SpanContainer extends SpanCharSequence {
    default Sequence getSpans(Class type) {
        return getSpansOfType(type);
    }
}
