/*
 * Zero-argument function object that steps formatting by one level when called: c() delegates to
 * applyStep, which either moves a ListItemSpan level or shifts the left indent of an IndentSpan,
 * then writes the result back through addSpan with true. The direction is fixed by kind at
 * construction.
 */
package app.cursor;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import units.Axis;
import units.Coord;
import app.util.ComposableFunctions;
import f9.a_2;
import g9.h_2;
import text.span.FormatSpan;
import text.span.Indent;
import text.span.IndentSpan;
import text.span.ListItemSpan;
import text.span.SpanFormatter;
import v8.m_2;
import w6.d_2;

public final class HandleStepAction extends h_2 implements a_2 {
    public final int kind;
    public final SpanFormatter formatter;
    public final Context context;

    public HandleStepAction(SpanFormatter spanFormatter, Context context, int kind) {
        super(0);
        this.kind = kind;
        this.formatter = spanFormatter;
        this.context = context;
    }

    // kind 0 lowers the list level or left indent by one step, any other kind raises it
    public final void applyStep() {
        Context context;
        SpanFormatter spanFormatter;
        Coord coord;
        Indent indent;
        Axis unit;
        IndentSpan indentSpan;
        switch (this.kind) {
            // Lowering: list detection scans the raw spans list, and a null list counts as having
            // no list item.
            case 0:
                spanFormatter = this.formatter;
                context = this.context;
                ArrayList spans = spanFormatter.spans;
                boolean hasListItem = false;
                if (spans != null) {
                    Iterator iterator = spans.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        } else if (d_2.O(((FormatSpan) iterator.next()).getClass(), ListItemSpan.class)) {
                            hasListItem = true;
                            break;
                        }
                    }
                }
                if (hasListItem) {
                    ListItemSpan listItemSpan = (ListItemSpan) spanFormatter.findSpan(ListItemSpan.class);
                    if (listItemSpan != null) {
                        int level = listItemSpan.level;
                        // Level 0 is the floor and leaves everything unchanged; otherwise, for
                        // example, level 2 is replaced by a copy of the span at level 1.
                        if (level > 0) {
                            spanFormatter.addSpan(new ListItemSpan(listItemSpan, level - 1), true);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    IndentSpan currentSpan = (IndentSpan) spanFormatter.findSpan(IndentSpan.class);
                    // Without an IndentSpan a fresh one starts at 0 with default first-line and
                    // hanging indents.
                    if (currentSpan == null) {
                        indent = new Indent(0.0f, 14);
                        indentSpan = new IndentSpan(indent, IndentSpan.defaultIndent, IndentSpan.defaultIndent);
                    } else {
                        indent = currentSpan.leftIndent;
                        coord = indent.start;
                        unit = IndentSpan.defaultUnit;
                        // The current start is converted into defaultUnit, reduced by 0.5 and
                        // clamped at 0, keeping the other indents: 1.2 becomes 0.7, while 0.3
                        // becomes 0 rather than -0.2.
                        indentSpan = new IndentSpan(Indent.withStart(indent, new Coord(ComposableFunctions.coerceAtLeast(ComposableFunctions.toPixels(coord, context, unit) - 0.5f, 0.0f), unit)), currentSpan.firstLineIndent, currentSpan.hangingIndent);
                    }
                }
                break;
            default:
                spanFormatter = this.formatter;
                context = this.context;
                // Raising: the list check goes through findSpan, and a found ListItemSpan goes up
                // one level with no upper limit, for example 2 to 3.
                if (spanFormatter.findSpan(ListItemSpan.class) != null) {
                    ListItemSpan listItemSpan = (ListItemSpan) spanFormatter.findSpan(ListItemSpan.class);
                    if (listItemSpan != null) {
                        spanFormatter.addSpan(new ListItemSpan(listItemSpan, listItemSpan.level + 1), true);
                        return;
                    }
                    return;
                } else {
                    IndentSpan currentSpan = (IndentSpan) spanFormatter.findSpan(IndentSpan.class);
                    if (currentSpan == null) {
                        // With no IndentSpan the new one starts at 0.5, one step above the
                        // lowering default of 0.
                        indent = new Indent(0.5f, 14);
                        indentSpan = new IndentSpan(indent, IndentSpan.defaultIndent, IndentSpan.defaultIndent);
                    } else {
                        indent = currentSpan.leftIndent;
                        coord = indent.start;
                        unit = IndentSpan.defaultUnit;
                        // Existing start in defaultUnit plus 0.5, unbounded, with first-line and
                        // hanging indents carried over: 1.2 becomes 1.7.
                        indentSpan = new IndentSpan(Indent.withStart(indent, new Coord(ComposableFunctions.toPixels(coord, context, unit) + 0.5f, unit)), currentSpan.firstLineIndent, currentSpan.hangingIndent);
                    }
                }
                break;
        }
        // Reached only by the indent paths; the list paths return early after writing their own
        // span.
        spanFormatter.addSpan(indentSpan, true);
    }

    @Override
    public final Object c() {
        kotlin.Unit unit = m_2.a;
        switch (this.kind) {
            case 0:
                applyStep();
                return unit;
            default:
                applyStep();
                return unit;
        }
    }
}
