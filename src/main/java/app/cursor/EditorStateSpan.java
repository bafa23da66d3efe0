package app.cursor;

import app.text.SpanDispatcher;
import text.span.BaseSpan;

/**
 * Joins an EditorView to a text it shows: while attached, the text carries the view's
 * CursorFactory, so every cursor of the text gets the view's handles and action popup.
 */
public final class EditorStateSpan extends BaseSpan {
    public final EditorView view;
    public CursorFactory cursorFactory;

    public EditorStateSpan(EditorView view) {
        this.view = view;
    }

    @Override
    public int getSpanFlags() {
        return 7;
    }

    @Override
    public void onAttached(SpanDispatcher text, int start, int length) {
        super.onAttached(text, start, length);
        CursorFactory factory = new CursorFactory(this.view);
        this.cursorFactory = factory;
        // Spans can't change from within a span event; this runs once the event is over.
        text.setOnDetached(() -> {
            text.move(factory, 0);
            return v8.m_2.a;
        });
    }

    @Override
    public void onRemoved(SpanDispatcher text, boolean canIgnore) {
        super.onRemoved(text, canIgnore);
        CursorFactory factory = this.cursorFactory;
        if (factory != null) {
            this.cursorFactory = null;
            text.setOnDetached(() -> {
                text.remove(factory);
                return v8.m_2.a;
            });
        }
    }
}
