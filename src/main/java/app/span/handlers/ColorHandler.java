/*
 * Stores a text colour span as one "color" attribute. parse converts the attribute text with
 * ArrayUtils.parseColor into the int held by a ColorSpan. write turns that int back into a base-16
 * string with ArrayUtils.toRadixString. It mirrors the background colour handler except for the
 * span class it creates and casts to.
 */
package app.span.handlers;

import androidx.lifecycle.u0_2;

import app.text.SpanDispatcher;
import app.text.SpanCharSequence;

import text.span.BaseSpan;

import helpers.ComposeHelpers;

import app.cursor.AndroidTextPlatform;

import text.span.ColorSpan;

import util.ArrayUtils;

public final class ColorHandler extends SpanHandler {
    public static final ColorHandler COLOR = new ColorHandler("Color", ColorSpan.class);

    @Override
    public final BaseSpan parse(ComposeHelpers context, SpanDispatcher text, ElementReader reader) {
        ComposeHelpers.checkNotNullParameter(context, "context");
        ComposeHelpers.checkNotNullParameter(text, "text");
        ComposeHelpers.checkNotNullParameter(reader, "reader");
        // Exceptions from parseColor pass straight through; there is no fallback colour.
        return new ColorSpan(ArrayUtils.parseColor(u0_2.W(reader, "color")));
    }

    @Override
    public final void write(AndroidTextPlatform platform, SpanCharSequence text, BaseSpan span, ElementWriter writer) {
        ColorSpan s = (ColorSpan)span;
        ComposeHelpers.checkNotNullParameter(text, "text");
        // The colour is written in radix 16, the form parseColor receives on the next read.
        writer.addAttribute("color", ArrayUtils.toRadixString(s.color, 16));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Instances are equal by class alone.
        if (!(o instanceof ColorHandler)) {
            return false;
        }
        ColorHandler other = (ColorHandler) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return -670837675;
    }

    @Override
    public final String toString() {
        return "ColorSpanHandler";
    }

    public ColorHandler(String name, Class spanClass) {
        super(name, spanClass);
    }
}
