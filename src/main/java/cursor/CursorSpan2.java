/*
 * Span bound to one SpanDispatcher that turns key presses, clicks and long clicks on that text
 * into cursor and selection changes, and draws cursors. The constructor moves the span onto the
 * text, then asks each CursorSpanFactory from the factories getter to create a drawer for every
 * Cursor2 already present. Later insertions of cursors or factories, and removals of cursors, are
 * queued as CursorTask2 jobs. ColorSpan changes reported through SpanFormatter set or clear the
 * decoration. measureBefore passes that decoration, together with the settings, to each drawer,
 * unless a drawing delay is still pending.
 */
package cursor;

import androidx.lifecycle.u0_2;

import actions.IndexedAction;

import app.cursor.CanvasRenderer;

import app.text.GestureEvent;

import helpers.ComposableFunctions;

import input.KeyEventAction;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;

import app.rendering.Renderer;
import app.rendering.RenderingEngine;
import app.rendering.TextLayoutHost;
import app.rendering.TextRenderer;

import text.span.BaseSpan;
import text.span.ColorSpan;
import text.span.DrawHandler;
import text.span.FormatSpan;
import text.span.SpanFormatter;
import text.span.ParagraphSpan;
import text.span.SpanApplier2;
import text.span.SpanChangeListener;
import text.span.SpanMarker2;
import text.span.SpanPredicate;
import text.span.SpanWatcher;
import text.span.TextChangeListener;
import text.span.TextFilter;

import style.TextDecoration;

import app.text.Affinity;
import app.text.ChangeIds;
import app.text.ClickEvent;
import app.text.Direction;
import app.text.EditableText;
import app.text.KeyEventData;
import app.text.LongClickPoint;
import app.text.ModifierKey;
import app.text.SpanDispatcher;
import app.text.TextIndex;

import util.ListenerUtils;

public final class CursorSpan2 extends BaseSpan implements TextFilter, SpanPredicate, DrawHandler, SpanWatcher, TextChangeListener, SpanChangeListener, SpanApplier2, CursorSpanFactory, ParagraphSpan, SpanMarker2 {
    /**
     * Index 0 is passed to settings.get, index 1 to factories.a and index 2 to drawers.a.
     */
    public static final n9.h_2[] properties;
    public final TextLayoutHost editor;
    public TextDecoration decoration;
    /**
     * Time of the last event for the drawing delay. -1 means no delay is pending; both
     * measureBefore and onEditStart reset it to -1.
     */
    public long lastEventTime;
    /**
     * Minimum time after lastEventTime before measureBefore draws again. It is only read while
     * lastEventTime is not -1.
     */
    public long minInterval;
    public final int flags;
    public final CursorSettingsDelegate settings;
    /**
     * Getter with classId 0; it resolves the CursorSpanFactory cache once for this span.
     */
    public final CursorLazyGetter factories;
    /**
     * Getter with classId 1 for the CursorSpan cache; measureBefore iterates over its result.
     */
    public final CursorLazyGetter drawers;
    public final SpanDispatcher text;


    static {
        n9.h_2[] kPropertyArr = new n9.h_2[3];
        g9.n_2 settingsReference = new g9.n_2(CursorSpan2.class, "settings", "getSettings()Lcom/daltalin/text/cursor/CursorSettings;", 0);
        g9.v_2 factory = g9.u_2.a;
        factory.getClass();
        kPropertyArr[0] = settingsReference;
        g9.n_2 factoriesReference = new g9.n_2(
                CursorSpan2.class, "factories", "getFactories()[Lcom/daltalin/text/cursor/CursorDrawerFactory;", 0);
        factory.getClass();
        kPropertyArr[1] = factoriesReference;
        g9.n_2 drawersReference = new g9.n_2(CursorSpan2.class, "drawers", "getDrawers()[Lcom/daltalin/text/cursor/CursorDrawer;", 0);
        factory.getClass();
        kPropertyArr[2] = drawersReference;
        properties = kPropertyArr;
    }

    public CursorSpan2(SpanDispatcher text, TextLayoutHost editor) {
        super();
        w6.d_2.Y(text, "text");
        this.editor = editor;
        this.text = text;

        editor.initialize();
        flags = 150994951;
        settings = CursorSettingsDelegates.createSettings(text);
        // Each getter gets its own holder, because a shared holder would make the drawers getter
        // return the factories cache.
        g9.t_2 factoriesHolder = new g9.t_2();
        factories = new CursorLazyGetter(factoriesHolder, text, 0);
        g9.t_2 lazyHolder = new g9.t_2();
        drawers = new CursorLazyGetter(lazyHolder, text, 1);
        lastEventTime = -1L;
        minInterval = -1L;
        // The span is moved onto the text before the loop. Since it also implements
        // CursorSpanFactory, it can be among the factories the loop receives, and it would then
        // add one CursorDrawer per cursor.
        text.move(this, 0);
        List<Cursor2> list = (List<Cursor2>) o9.n_2.w1(text.getSpansOfType(Cursor2.class));

        // Every cursor already on the text gets one drawer per registered factory.
        for (Cursor2 next : list) {
            // The factories getter resolves its cache on the first iteration and reuses the same
            // SpanCacher after that. Example: with 2 cursors and 3 factories, 6 drawers are
            // created and moved onto the text.
            CursorSpanFactory[] factoryArray = (CursorSpanFactory[]) factories.a(CursorSpan2.properties[1]);
            ArrayList<CursorSpan> factoryList = new ArrayList<>(factoryArray.length);

            for (CursorSpanFactory next2 : factoryArray) {
                CursorSpan created = next2.create(this.editor, this.text, next);
                factoryList.add(created);
            }

            // All drawers for one cursor are created before any of them is moved onto the text.
            for (CursorSpan span : factoryList) {
                this.text.move(span, 0);
            }
        }
    }

    @Override
    public final void onSpanChanged(SpanDispatcher spanDispatcher, FormatSpan formatSpan) {
        w6.d_2.Y(spanDispatcher, "text");
        w6.d_2.Y(formatSpan, "span");
        // Only ColorSpan changes matter here; every other format span is ignored.
        if (formatSpan instanceof ColorSpan) {
            ColorSpan colorSpan = (ColorSpan) formatSpan;
            int color = colorSpan.color;
            // No colour (NONE) or the default text colour (BASE) leaves the previous decoration in place.
            if (!TextDecoration.matches(color, TextDecoration.NONE) && !TextDecoration.matches(color, TextDecoration.BASE)) {
                this.decoration = new TextDecoration(color);
            }
        }
    }

    @Override
    public final void onSpanChanged(SpanDispatcher text, BaseSpan watcher, int oldStart, int oldEnd, int oldFlags, int start, int end, int newFlags, boolean notify) {
        ComposableFunctions.invalidateSpan(text, watcher);
    }

    @Override
    public final void apply(SpanDispatcher spanDispatcher, FormatSpan formatSpan) {
        w6.d_2.Y(spanDispatcher, "text");
        w6.d_2.Y(formatSpan, "span");
        if (formatSpan instanceof ColorSpan) {
            // Applying any ColorSpan drops the decoration, so drawers receive null until the next
            // qualifying colour change.
            this.decoration = null;
        }
    }

    @Override
    public final void onEditEnd(EditableText editableText) {
    }

    @Override
    public final CursorSpan create(TextLayoutHost context, SpanDispatcher text, Cursor2 cursor) {
        w6.d_2.Y(context, "context");
        w6.d_2.Y(text, "text");
        w6.d_2.Y(cursor, "cursor");
        // The drawer is built from the context argument, not from the editor field; text is only
        // checked.
        return new CursorDrawer(context, cursor);
    }

    @Override
    public final boolean accept(TextLayoutHost context, SpanDispatcher text, KeyEventData keyEventData) {
        w6.d_2.Y(context, "context");
        w6.d_2.Y(text, "text");
        // Only DOWN and MULTIPLE actions are handed on, together with the key and whether CTRL and
        // SHIFT are held. Any other action returns false without handling.
        if (keyEventData.action == Direction.DOWN || keyEventData.action == Direction.MULTIPLE) {
            return (Boolean) u0_2.l0(text, new KeyEventAction(keyEventData.key, keyEventData.modifiers.contains(ModifierKey.CTRL), keyEventData.modifiers.contains(ModifierKey.SHIFT), text, keyEventData));
        }
        return false;
    }

    @Override
    public final boolean test(TextLayoutHost context, SpanDispatcher text, GestureEvent gesture) {
        w6.d_2.Y(context, "context");
        w6.d_2.Y(text, "text");
        RenderingEngine engine = context.engine;
        if (gesture instanceof ClickEvent) {
            ClickEvent clickEvent = (ClickEvent) gesture;
            float f = clickEvent.clickX;
            int y = (int) clickEvent.clickY;
            TextRenderer findNearestRenderer = engine.findNearestRenderer((int) f, y);
            // A click whose nearest renderer is missing or belongs to another text is not handled
            // and returns false.
            if (findNearestRenderer == null || findNearestRenderer.text != text) {
                return false;
            }
            // Example: for a renderer spanning y 100 to 140, a click at y 120 uses the click's x,
            // a click at y 90 uses Float.MIN_VALUE, and a click at y 150 uses Float.MAX_VALUE.
            int start = findNearestRenderer.getY();
            // A click outside the renderer's lines moves the cursor to the nearest end.
            int offset = findNearestRenderer.getOffsetForX(
                    y <= findNearestRenderer.getBottom() && start <= y ? f : (y < findNearestRenderer.getY() ? Float.MIN_VALUE : Float.MAX_VALUE));

            SelectionUtils.setCursor(text, offset);
            // The cursor is set before the keyboard is shown; the long-click path below does these
            // two steps in the opposite order.
            context.showKeyboard();
            return true;
        }
        if (!(gesture instanceof LongClickPoint)) {
            return false;
        }
        LongClickPoint longClickPoint = (LongClickPoint) gesture;
        float f2 = longClickPoint.positionX;
        int x2 = (int) f2;
        TextRenderer textRenderer = engine.findNearestRenderer(x2, (int) longClickPoint.positionY);
        // As with clicks, a long click nearest to no renderer, or to another text's renderer,
        // returns false.
        if (textRenderer == null || textRenderer.text != text) {
            return false;
        }

        int offset2 = textRenderer.getOffsetForX(f2);
        int left = (int) textRenderer.getLeft();
        kotlin.Pair pair;
        // A long click inside the text selects the word under it.
        if (x2 <= (int) textRenderer.getRight2() && left <= x2) {
            // Example on "ab cd" with the offset at index 1: following gives 2 and preceding gives
            // 0, so the selection runs from 0 to 2 and covers "ab".
            BreakIterator wordInstance = BreakIterator.getWordInstance();
            wordInstance.setText(w6.d_2.S(text));
            int following = wordInstance.following(TextIndex.getIndex(offset2));
            // -1 means there is no boundary after the index, as at the end of the text; the index
            // itself is used instead.
            if (following == -1) {
                following = TextIndex.getIndex(offset2);
            }
            int preceding = wordInstance.preceding(following);
            // With no boundary before following, the range collapses to following.
            if (preceding == -1) {
                preceding = following;
            }
            // A one-character range that starts at a line break collapses to an empty range.
            // Example: on "ab\ncd" at index 2, following is 3 and preceding is 2, so the selection
            // becomes 2 to 2.
            if (following - preceding == 1 && ChangeIds.isLineBreakAt(preceding, text)) {
                following = preceding;
            }
            pair = new kotlin.Pair(new TextIndex(TextIndex.encode(preceding, Affinity.DOWNSTREAM)), new TextIndex(TextIndex.encode(following, Affinity.DOWNSTREAM)));
        } else {
            // Outside the renderer's left-to-right range, the selection collapses to the offset
            // under the press.
            pair = new kotlin.Pair(new TextIndex(offset2), new TextIndex(offset2));
        }
        int index = ((TextIndex) pair.getFirst()).index;
        int index1 = ((TextIndex) pair.getSecond()).index;
        context.showKeyboard();
        SelectionUtils.setSelection(text, index, index1, true);
        return true;
    }

    @Override
    public final void onEditStart(EditableText text, int start, int before, int count) {
        w6.d_2.Y(text, "text");
        // Every edit start cancels a pending drawing delay, so the next measureBefore draws
        // straight away.
        this.lastEventTime = -1L;
        this.minInterval = -1L;
    }

    @Override
    public final void drawBefore(TextLayoutHost editor, SpanDispatcher text, Renderer renderer, CanvasRenderer canvas) {
        ComposableFunctions.drawSpan(editor, text, renderer, canvas);
    }

    @Override
    public final void drawAfter(TextLayoutHost editor, SpanDispatcher text, Renderer renderer, CanvasRenderer canvas) {
        w6.d_2.Y(editor, "context");
        w6.d_2.Y(text, "text");
    }

    @Override
    public final int getSpanFlags() {
        return this.flags;
    }

    @Override
    public final void onAttached(SpanDispatcher spanDispatcher, int start, int end) {
        w6.d_2.Y(spanDispatcher, "text");
        // The span is tied to the text given to the constructor; attaching it to any other
        // SpanDispatcher throws.
        if (spanDispatcher != this.text) {
            throw new IllegalStateException("This span can only be attached to the text that was passed in the constructor".toString());
        }
        // Uses the text's SpanFormatter if there is one, builds one on the text otherwise, and
        // then registers this span both as a format listener and as a span listener.
        SpanFormatter listenerSpan = (SpanFormatter) spanDispatcher.getSpan(SpanFormatter.class);
        if (listenerSpan == null) {
            listenerSpan = new SpanFormatter(spanDispatcher);
        }
        listenerSpan.addFormatListener(this);
        listenerSpan.addSpanListener(this);
    }

    @Override
    public final void onRemoved(SpanDispatcher spanDispatcher, boolean flag) {
        w6.d_2.Y(spanDispatcher, "text");
        SpanFormatter listenerSpan = (SpanFormatter) spanDispatcher.getSpan(SpanFormatter.class);
        // With no SpanFormatter on the text, a new one is built, and its listener lists are then
        // searched for this span.
        if (listenerSpan == null) {
            listenerSpan = new SpanFormatter(spanDispatcher);
        }
        // Undoes the two registrations made in onAttached.
        ListenerUtils.removeWhere(listenerSpan.formatListeners, new IndexedAction(20, this));
        ListenerUtils.removeWhere(listenerSpan.spanListeners, new IndexedAction(21, this));
    }

    @Override
    public final void onSpanRemoved(SpanDispatcher text, BaseSpan span, int start, int end, int spanFlags, boolean flag) {
        w6.d_2.Y(text, "text");
        w6.d_2.Y(span, "span");
        if (span instanceof Cursor2) {
            // Removing a Cursor2 queues a CursorTask2 through setOnDetached rather than doing the
            // work inside this callback.
            text.setOnDetached(new CursorTask2(this, span, text));
        }
    }

    @Override
    public final void onSpanInserted(SpanDispatcher text, BaseSpan span, int start, int end, int spanFlags, boolean flag) {
        w6.d_2.Y(text, "text");
        w6.d_2.Y(span, "span");
        if (span instanceof Cursor2) {
            text.setOnDetached(new CursorTask2(this, text, span));
        }
        // A span that is both a Cursor2 and a CursorSpanFactory queues two tasks, one from each
        // check.
        if (span instanceof CursorSpanFactory) {
            text.setOnDetached(new CursorTask2(text, span, this));
        }
    }

    @Override
    public final void onTextChanged(EditableText text, int start, int before, int count) {
    }

    @Override
    public final void onEditEnd(SpanDispatcher text, boolean flag) {
        w6.d_2.Y(text, "text");
    }

    @Override
    public final void onEditStart(SpanDispatcher text, boolean flag) {
        w6.d_2.Y(text, "text");
    }

    @Override
    public final void measureBefore(TextLayoutHost textLayoutHost, SpanDispatcher spanDispatcher, CanvasRenderer canvasRenderer) {
        w6.d_2.Y(textLayoutHost, "context");
        w6.d_2.Y(spanDispatcher, "text");
        // Nothing is drawn until the minimum interval since the last event has passed.
        if (this.lastEventTime != -1) {
            long now = ListenerUtils.now();
            long last = this.lastEventTime;
            long interval = this.minInterval;
            // Example: with lastEventTime 1000 and minInterval 500, nothing is drawn at 1300; at
            // 1600 both fields go back to -1 and drawing proceeds.
            if (now - last < interval) {
                return;
            }
            this.lastEventTime = -1L;
            this.minInterval = -1L;
        }
        n9.h_2[] kPropertyArr = properties;

        CursorSpan[] value2 = (CursorSpan[]) drawers.a(kPropertyArr[2]);
        for (CursorSpan cursorSpan : value2) {
            // Drawers whose createCursor() has no layout are skipped. The others get the current
            // decoration, which may be null, and the settings read with properties[0].
            if (cursorSpan.createCursor().layout != null) {
                cursorSpan.drawCursor(canvasRenderer, decoration, (CursorSettings) settings.get(kPropertyArr[0]));
            }
        }
        return;
    }

    @Override
    public final void measureAfter(TextLayoutHost textLayoutHost, SpanDispatcher spanDispatcher, CanvasRenderer canvasRenderer) {
        w6.d_2.Y(textLayoutHost, "context");
        w6.d_2.Y(spanDispatcher, "text");
    }
}
