/*
 * Converts paragraph indent spans to six optional attributes, in start/end pairs for the whole
 * paragraph, the first line and hanging lines. parse reads each attribute if present and turns its
 * text into a Coord through TextSpanProvider.parse. createIndentValues then merges each pair into
 * an Indent, filling gaps with zero pixels. write always emits all six attributes from the span's
 * three Indent values. A span read with missing attributes is therefore written back with every
 * attribute present.
 */
package app.span.handlers;

import app.text.SpanDispatcher;
import app.text.SpanCharSequence;

import text.span.BaseSpan;
import text.span.Indent;
import text.span.IndentSpan;
import text.span.TextSpanProvider;

import units.Axis;
import units.Coord;

import helpers.ComposeHelpers;

import app.cursor.AndroidTextPlatform;

public final class IndentHandler extends SpanHandler {
    public static final IndentHandler INDENT = new IndentHandler("Indent", IndentSpan.class);

    // Missing values default to 0 px.
    public static final Indent createIndentValues(Coord start, Coord end) {
        float endValue = 0.0f;
        float startValue = start != null ? start.value : 0.0f;
        Axis axis;
        // Assigning axis inside the condition reads the unit only after start is known to be
        // non-null, which avoids a NullPointerException.
        if (start == null || (axis = start.unit) == null) {
            axis = Axis.PX;
        }
        if (end != null) {
            endValue = end.value;
        }
        Axis axis2;
        if (end == null || (axis2 = end.unit) == null) {
            axis2 = Axis.PX;
        }
        return new Indent(startValue, axis, endValue, axis2);
    }

    @Override
    public final BaseSpan parse(ComposeHelpers context, SpanDispatcher text, ElementReader reader) {
        ComposeHelpers.checkNotNullParameter(context, "context");
        ComposeHelpers.checkNotNullParameter(text, "text");
        ComposeHelpers.checkNotNullParameter(reader, "reader");
        Coord hangingEnd = null;
        String attribute = reader.getAttribute("start_indent");
        // An absent attribute yields null instead of an error, so any subset of the six
        // attributes, even none, is accepted.
        Coord start = attribute != null ? TextSpanProvider.parse(attribute) : null;
        attribute = reader.getAttribute("end_indent");
        Coord end = attribute != null ? TextSpanProvider.parse(attribute) : null;
        attribute = reader.getAttribute("first_line_start_indent");
        Coord firstLineStart = attribute != null ? TextSpanProvider.parse(attribute) : null;
        attribute = reader.getAttribute("first_line_end_indent");
        Coord firstLineEnd = attribute != null ? TextSpanProvider.parse(attribute) : null;
        attribute = reader.getAttribute("hanging_start_indent");
        Coord hangingStart = attribute != null ? TextSpanProvider.parse(attribute) : null;
        // This block has the same effect as the ternaries above: hangingEnd stays null when the
        // attribute is missing.
        String hangingEndAttribute = reader.getAttribute("hanging_end_indent");
        if (hangingEndAttribute != null) {
            hangingEnd = TextSpanProvider.parse(hangingEndAttribute);
        }
        // The start/end pair becomes leftIndent, the first-line pair firstLineIndent and the
        // hanging pair hangingIndent. This is the same grouping write reads back.
        Indent leftIndent = createIndentValues(start, end);
        Indent firstLineIndent = createIndentValues(firstLineStart, firstLineEnd);
        return new IndentSpan(leftIndent, firstLineIndent, createIndentValues(hangingStart, hangingEnd));
    }

    @Override
    public final void write(AndroidTextPlatform platform, SpanCharSequence text, BaseSpan span, ElementWriter writer) {
        IndentSpan s = (IndentSpan)span;
        ComposeHelpers.checkNotNullParameter(text, "text");
        Indent indent = s.leftIndent;
        // write calls toString on every start and end, so it relies on each Indent having both
        // sides set, as createIndentValues ensures for parsed spans.
        writer.addAttribute("start_indent", indent.start.toString());
        writer.addAttribute("end_indent", indent.end.toString());
        indent = s.firstLineIndent;
        writer.addAttribute("first_line_start_indent", indent.start.toString());
        writer.addAttribute("first_line_end_indent", indent.end.toString());
        indent = s.hangingIndent;
        writer.addAttribute("hanging_start_indent", indent.start.toString());
        writer.addAttribute("hanging_end_indent", indent.end.toString());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any two IndentHandler instances are equal, whatever their constructor arguments.
        if (!(o instanceof IndentHandler)) {
            return false;
        }
        IndentHandler other = (IndentHandler) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return -479457220;
    }

    @Override
    public final String toString() {
        return "IndentSpanHandler";
    }

    public IndentHandler(String name, Class spanClass) {
        super(name, spanClass);
    }
}
