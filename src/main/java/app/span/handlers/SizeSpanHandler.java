/*
 * Converts size spans to and from attributes. parse takes the size from the size attribute,
 * reading it as a bare number when a unit attribute yields an axis and otherwise as a full size
 * string through TextSpanProvider.parseSize; write stores only the span's size via toString. The
 * SIZE instance, named "Size", is created in the static block.
 */
package app.span.handlers;

import androidx.lifecycle.u0_2;

import app.cursor.AndroidTextPlatform;
import app.text.SpanCharSequence;
import app.text.SpanDispatcher;

import text.span.BaseSpan;
import text.span.SizeSpan;
import text.span.TextSpanProvider;

import units.Axis;
import units.Coord;

import helpers.ComposeHelpers;

public final class SizeSpanHandler extends SpanHandler {
    public static final SizeSpanHandler SIZE;

    @Override
    public final BaseSpan parse(ComposeHelpers composeHelpers, SpanDispatcher spanDispatcher2, ElementReader elementReader3) {
        ComposeHelpers.checkNotNullParameter(composeHelpers, "context");
        ComposeHelpers.checkNotNullParameter(spanDispatcher2, "text");
        ComposeHelpers.checkNotNullParameter(elementReader3, "reader");
        String unit = elementReader3.getAttribute("unit");
        Axis axis;
        // The unit attribute is optional; when it is absent, or when parseAxis returns null, axis
        // stays null and the parseSize branch handles the size.
        if (unit != null) {
            axis = ComposeHelpers.parseAxis(unit);
        } else {
            axis = null;
        }
        Coord size;
        if (axis == null) {
            size = TextSpanProvider.parseSize(u0_2.W(elementReader3, "size"));
        } else {
            // Example: with a unit present and size "12.5", the result is a Coord of 12.5 in the
            // parsed axis.
            size = new Coord(Float.parseFloat(u0_2.W(elementReader3, "size")), axis);
        }
        return new SizeSpan(size);
    }

    @Override
    public final void write(AndroidTextPlatform androidTextPlatform, SpanCharSequence spanCharSequence2, BaseSpan sizeInMm, ElementWriter elementWriter4) {
        SizeSpan sizeSpan = (SizeSpan) sizeInMm;
        ComposeHelpers.checkNotNullParameter(spanCharSequence2, "text");
        // No unit attribute is written, so reading this back always takes the parseSize branch
        // with this toString output.
        elementWriter4.put("size", sizeSpan.size.toString());
    }

    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            equal = true;
        } else {
            if (other instanceof SizeSpanHandler) {
                equal = true;
            } else {
                equal = false;
            }
        }
        return equal;
    }

    public final int hashCode() {
        return 118129607;
    }

    public final String toString() {
        return "SizeSpanHandler";
    }

    public SizeSpanHandler(String name, Class spanClass) {
        super(name, spanClass);
    }

    static {
        String paramName = "Size";
        SizeSpanHandler sizeSpanHandler = new SizeSpanHandler(paramName, SizeSpan.class);
        SIZE = sizeSpanHandler;
    }
}
