/*
 * Converts relative size spans to and from a single proportion attribute holding an integer
 * percent. parse reads it with Integer.parseInt and write emits the span's percent with
 * String.valueOf, so the value round-trips as decimal text. The RELATIVE_SIZE instance, named
 * "RelativeSize", is created in the static block.
 */
package app.span.handlers;

import androidx.lifecycle.u0_2;

import app.cursor.AndroidTextPlatform;
import app.text.SpanCharSequence;
import app.text.SpanDispatcher;

import text.span.BaseSpan;
import text.span.RelativeSizeSpan;

import helpers.ComposeHelpers;

public final class RelativeSizeSpanHandler extends SpanHandler {
    public static final RelativeSizeSpanHandler RELATIVE_SIZE;

    @Override
    public final BaseSpan parse(ComposeHelpers composeHelpers, SpanDispatcher spanDispatcher2, ElementReader elementReader3) {
        ComposeHelpers.checkNotNullParameter(composeHelpers, "context");
        ComposeHelpers.checkNotNullParameter(spanDispatcher2, "text");
        ComposeHelpers.checkNotNullParameter(elementReader3, "reader");
        // Example: proportion "150" gives RelativeSizeSpan(150); a fractional value such as "1.5"
        // throws NumberFormatException from parseInt.
        return new RelativeSizeSpan(Integer.parseInt(u0_2.W(elementReader3, "proportion")));
    }

    @Override
    public final void write(AndroidTextPlatform androidTextPlatform, SpanCharSequence spanCharSequence2, BaseSpan percent, ElementWriter elementWriter4) {
        RelativeSizeSpan relativeSizeSpan = (RelativeSizeSpan) percent;
        ComposeHelpers.checkNotNullParameter(spanCharSequence2, "text");
        // The text written is plain decimal digits, the same form parse accepts.
        elementWriter4.put("proportion", String.valueOf(relativeSizeSpan.percent));
    }

    /**
     * Any two RelativeSizeSpanHandler instances are equal regardless of name or spanClass,
     * consistent with the constant hashCode.
     */
    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            equal = true;
        } else {
            if (other instanceof RelativeSizeSpanHandler) {
                equal = true;
            } else {
                equal = false;
            }
        }
        return equal;
    }

    public final int hashCode() {
        return 794978139;
    }

    public final String toString() {
        return "RelativeSizeSpanHandler";
    }

    public RelativeSizeSpanHandler(String name, Class spanClass) {
        super(name, spanClass);
    }

    static {
        String paramName = "RelativeSize";
        RelativeSizeSpanHandler relativeSizeSpanHandler = new RelativeSizeSpanHandler(paramName, RelativeSizeSpan.class);
        RELATIVE_SIZE = relativeSizeSpanHandler;
    }
}
