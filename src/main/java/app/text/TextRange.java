package app.text;

import java.text.Bidi;

import text.span.TextDirectionSpan;

/**
 * A range of a text, such as a paragraph, with its base direction: the given one, else the last
 * TextDirectionSpan over the range, else that of its first strong character.
 */
public final class TextRange {
    public final SpanText text;
    public final int start;
    public final int end;
    public final TextDirection direction;

    public TextRange(SpanText text, int start, int end, TextDirection direction) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.direction = direction;
    }

    public TextDirection getDirection() {
        if (direction != null) {
            return direction;
        }
        TextDirectionSpan span = null;
        for (Object item : kotlin.sequences.SequencesKt.asIterable(text.getSpans(start, end, TextDirectionSpan.class))) {
            span = (TextDirectionSpan) item;
        }
        if (span != null) {
            return span.direction;
        }
        String chars = android.text.TextUtils.substring(text, start, end);
        Bidi bidi = new Bidi(chars, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
        return bidi.baseIsLeftToRight() ? TextDirection.LEFT_TO_RIGHT : TextDirection.RIGHT_TO_LEFT;
    }

    public boolean isRtl() {
        return getDirection() == TextDirection.RIGHT_TO_LEFT;
    }
}
