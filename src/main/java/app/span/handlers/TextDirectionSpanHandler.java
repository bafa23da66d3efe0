/*
 * Converts text direction spans to and from a direction attribute holding ltr or rtl. parse
 * matches the value case-insensitively and maps it to LEFT_TO_RIGHT or RIGHT_TO_LEFT; write
 * chooses the string from the direction's ordinal. The TEXT_DIRECTION instance, named
 * "TextDirection", is created in the static block.
 */
package app.span.handlers;

import androidx.lifecycle.u0_2;

import java.util.Locale;

import app.cursor.AndroidTextPlatform;
import app.text.SpanCharSequence;
import app.text.SpanDispatcher;
import app.text.TextDirection;

import text.span.BaseSpan;
import text.span.TextDirectionSpan;

import v8.l_2;

import helpers.ComposeHelpers;

public final class TextDirectionSpanHandler extends SpanHandler {
    public static final TextDirectionSpanHandler TEXT_DIRECTION;

    @Override
    public final BaseSpan parse(ComposeHelpers composeHelpers, SpanDispatcher spanDispatcher2, ElementReader elementReader3) {
        ComposeHelpers.checkNotNullParameter(composeHelpers, "context");
        ComposeHelpers.checkNotNullParameter(spanDispatcher2, "text");
        ComposeHelpers.checkNotNullParameter(elementReader3, "reader");
        final String str5 = u0_2.W(elementReader3, "direction");
        // Locale.ROOT keeps the lower-casing independent of the device locale, so "LTR" and "Ltr"
        // both match; the exception message keeps the original spelling.
        String obj4 = str5.toLowerCase(Locale.ROOT);
        ComposeHelpers.checkNotNullExpressionValue(obj4, "toLowerCase(...)");
        if (ComposeHelpers.areEqual(obj4, "ltr")) {
            return new TextDirectionSpan(TextDirection.LEFT_TO_RIGHT);
        }
        if (ComposeHelpers.areEqual(obj4, "rtl")) {
            return new TextDirectionSpan(TextDirection.RIGHT_TO_LEFT);
        }
        // An unknown value such as "auto" raises IllegalArgumentException here, not
        // SpanParseException.
        throw new IllegalArgumentException("Invalid direction ".concat(str5));
    }

    @Override
    public final void write(AndroidTextPlatform androidTextPlatform, SpanCharSequence spanCharSequence2, BaseSpan textDirection, ElementWriter elementWriter4) {
        TextDirectionSpan directionSpan = (TextDirectionSpan) textDirection;
        ComposeHelpers.checkNotNullParameter(spanCharSequence2, "text");
        // The switch is on the enum ordinal, so ordinal 0 writes "ltr" and 1 writes "rtl";
        // reordering the TextDirection constants would change the output, and any further ordinal
        // reaches the default and throws.
        switch (directionSpan.direction.ordinal()) {
            case 0:
                final String str = "ltr";
                elementWriter4.put("direction", str);
                return;
            case 1:
                final String str2 = "rtl";
                elementWriter4.put("direction", str2);
                return;
            default:
                throw new l_2();
        }
    }

    /**
     * Instances are all equal whatever their name or spanClass, matching the constant hashCode.
     */
    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            equal = true;
        } else {
            if (other instanceof TextDirectionSpanHandler) {
                equal = true;
            } else {
                equal = false;
            }
        }
        return equal;
    }

    public final int hashCode() {
        return -1630561402;
    }

    public final String toString() {
        return "TextDirectionSpanHandler";
    }

    public TextDirectionSpanHandler(String name, Class spanClass) {
        super(name, spanClass);
    }

    static {
        String paramName = "TextDirection";
        TextDirectionSpanHandler textDirectionSpanHandler = new TextDirectionSpanHandler(paramName, TextDirectionSpan.class);
        TEXT_DIRECTION = textDirectionSpanHandler;
    }
}
