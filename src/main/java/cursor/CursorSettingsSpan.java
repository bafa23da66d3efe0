/*
 * Span that holds cursor settings for a text and, when applied, copies the current line background
 * into the layout bounds. The settings delegate is created from the text passed to the constructor
 * and is read through properties[0]. onMoved does no work itself; it queues a DispatchLambda on
 * the text.
 */
package cursor;

import app.dispatch.DispatchLambda;

import app.rendering.TextLayoutHost;

import text.span.BaseSpan;
import text.span.SpanApplier;
import text.span.SpanMarker2;

import style.LayoutBuilder;
import style.TextDecoration;

import app.text.SpanDispatcher;

public final class CursorSettingsSpan extends BaseSpan implements SpanApplier, SpanMarker2 {
    /**
     * Single-entry array whose element is the key passed to settings.get in apply.
     */
    public static final n9.h_2[] properties;
    public final Cursor2 cursor;
    public final CursorSettingsDelegate settings;


    static {
        n9.h_2[] propertyArr = new n9.h_2[1];
        g9.n_2 settingsReference = new g9.n_2(CursorSettingsSpan.class, "settings", "getSettings()Lcom/daltalin/text/cursor/CursorSettings;", 0);
        g9.u_2.a.getClass();
        propertyArr[0] = settingsReference;
        properties = propertyArr;
    }

    public CursorSettingsSpan(SpanDispatcher text, Cursor2 cursor) {
        super();
        w6.d_2.Y(text, "text");
        w6.d_2.Y(cursor, "cursor");

        this.cursor = cursor;
        this.settings = CursorSettingsDelegates.createSettings(text);
    }

    @Override
    public final int getSpanFlags() {
        return 4101;
    }

    @Override
    public final void onMoved(SpanDispatcher text, int start, int end, boolean flag) {
        w6.d_2.Y(text, "text");
        // On every move, whatever start, end and flag are, the text is handed a new DispatchLambda
        // built from this span, the id 22 and the text.
        text.setOnDetached(new DispatchLambda(this, 22, text));
    }

    @Override
    public final void apply(TextLayoutHost context, SpanDispatcher text, LayoutBuilder bounds) {
        w6.d_2.Y(context, "context");
        w6.d_2.Y(text, "text");
        // With no current line background the bounds are left untouched. Otherwise all three
        // slots are set to the same value.
        TextDecoration decoration = ((CursorSettings) settings.get(CursorSettingsSpan.properties[0])).currentLineBackground;
        if (decoration != null) {
            int value = decoration.value;
            bounds.primary = value;
            bounds.secondary = value;
            bounds.tertiary = value;
        }
        return;
    }
}
