/*
 * Toggles a list-item span in the editor and works as a zero-argument callback. The variant field
 * picks the list format: 0 means ListFormat.SIMPLE and any other value means ListFormat.DEFAULT.
 * c() only forwards to applyStyle, which reads variant again, so both branches of c() act the
 * same.
 */
package app.cursor;

import app.text.ListFormat;
import app.text.SpanDispatcher;
import text.span.ListItemSpan;
import text.span.SpanFormatter;

public final class ApplyStyleAction extends g9.h_2 implements f9.a_2 {
    public final int variant;
    public final ListItemSpan selection;
    public final SpanFormatter editor;

    public ApplyStyleAction( ListItemSpan selection, SpanFormatter editor, int variant ) {
        // Passes 0 to the superclass, which matches c() taking no arguments.
        super( 0 );
        this.variant = variant;
        this.selection = selection;
        this.editor = editor;
    }

    @Override
    public final Object c() {
        kotlin.Unit unit = v8.m_2.a;
        switch (this.variant) {
            case 0:
                applyStyle();
                return unit;
            default:
                applyStyle();
                return unit;
        }
    }

    public final void applyStyle() {
        ListItemSpan selection = this.selection;
        SpanFormatter editor = this.editor;
        switch (variant) {
            case 0:
                ListItemSpan span;
                // With a selection span, withFormat builds the span from it and the format.
                // Without one, findStyleSpan looks for a span in the editor text, and a new
                // ListItemSpan is made when that returns null, so toggleSpan never gets the null
                // from findStyleSpan.
                if( selection != null ) {
                    span = ListItemSpan.withFormat(selection, ListFormat.SIMPLE );
                } else {
                    SpanDispatcher text = editor.text;
                    ListFormat simple = ListFormat.SIMPLE;
                    span = TextFormatterControls.findStyleSpan( text, simple );
                    if( span == null ) {
                        span = new ListItemSpan( simple );
                    }
                }
                editor.toggleSpan(span);
                return;
            default:
                if( selection != null ) {
                    span = ListItemSpan.withFormat(
                            selection, ListFormat.DEFAULT );
                } else {
                    SpanDispatcher text = editor.text;
                    ListFormat defaultFormat = ListFormat.DEFAULT;
                    span = TextFormatterControls.findStyleSpan( text, defaultFormat );
                    if( span == null ) {
                        span = new ListItemSpan( defaultFormat );
                    }
                }
                editor.toggleSpan(span);
        }
    }
}
