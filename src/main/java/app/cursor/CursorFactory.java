/*
 * Acts as a paragraph span that is also a CursorSpanFactory. create builds a new CursorDrawer from
 * the stored EditorView plus the layout host, text and cursor it receives, and getSpanFlags
 * reports the fixed priority.
 */
package app.cursor;

import app.rendering.TextLayoutHost;
import app.text.SpanDispatcher;
import cursor.Cursor2;
import cursor.CursorSpan;
import cursor.CursorSpanFactory;
import text.span.BaseSpan;
import text.span.ParagraphSpan;
import text.span.SpanMarker2;

public final class CursorFactory extends BaseSpan implements CursorSpanFactory, ParagraphSpan, SpanMarker2 {
    public final EditorView view;
    public final int priority;

    public CursorFactory(EditorView view) {
        super();
        w6.d_2.Y(view, "view");
        this.view = view;
        // Every instance has the fixed priority 7, and getSpanFlags returns it unchanged.
        this.priority = 7;
    }

    @Override
    public final CursorSpan create(final TextLayoutHost context, final SpanDispatcher text, final Cursor2 cursor) {
        w6.d_2.Y(context, "context");
        w6.d_2.Y(text, "text");
        w6.d_2.Y(cursor, "cursor");
        EditorView view = this.view;
        // Nothing is cached, so each call to create returns a separate CursorDrawer.
        CursorDrawer drawer = new CursorDrawer(view, context, text, cursor);
        return drawer;
    }

    @Override
    public final int getSpanFlags() {
        return this.priority;
    }
}
