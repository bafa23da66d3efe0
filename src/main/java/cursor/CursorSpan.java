/*
 * Base for spans that draw a cursor: each reports the flag value 7 and returns its Cursor2, which
 * CursorTask2 compares by identity when it removes a cursor's spans.
 */
package cursor;

import app.cursor.CanvasRenderer;
import style.TextDecoration;
import text.span.BaseSpan;
import text.span.SpanMarker2;

public abstract class CursorSpan extends BaseSpan implements SpanMarker2 {
    public final int typeId = 7;

    @Override
    public final int getSpanFlags() {
        return this.typeId;
    }

    public abstract void drawCursor(CanvasRenderer renderer, TextDecoration decorator, CursorSettings settings);

    public abstract Cursor2 createCursor();
}
