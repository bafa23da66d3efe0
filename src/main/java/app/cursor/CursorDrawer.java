/*
 * Draws and drives the caret and selection handles for an editor text span, and shows an editing
 * popup near the caret. Touch gestures reach test, which hit-tests the handle drawables and moves
 * the caret or one selection end through SelectionUtils while dragState records which handle is
 * moving. Drawing runs through drawCursor and drawHandle: they place each drawable from renderer
 * character bounds and record which drawable currently stands for each selection end, and test
 * reads those same drawables and bounds later. The span callbacks restart the blink animator when
 * the cursor changes. onAttached and onRemoved register and drop this object as a rendering-engine
 * listener, so onOffsetChanged can move the popup while the view scrolls.
 */
package app.cursor;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextPaint;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import actions.IndexedAction;
import androidx.lifecycle.u0_2;
import app.layout.DocumentTransferTask;
import app.rendering.OffsetListener;
import app.rendering.Renderer;
import app.rendering.RenderingEngine;
import app.rendering.TextLayoutHost;
import app.rendering.TextRenderer;
import app.text.BidiRun;
import app.text.ClickEvent;
import app.text.DragEvent;
import app.text.DropEvent;
import app.text.LongClickPoint;
import app.text.SpanDispatcher;
import app.text.StartDragPoint;
import app.text.TextIndex;
import app.worker.MainThreadRunner;
import app.text.GestureEvent;
import compose.ComposableFunctions;
import cursor.Cursor2;
import cursor.CursorSettings;
import cursor.CursorSpan;
import cursor.SelectionUtils;
import editor.EditorContainer;
import app.layout.TextPosition;
import style.TextDecoration;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import task.ActionRunnable;
import text.span.BaseSpan;
import text.span.DrawHandler;
import text.span.SpanPredicate;
import text.span.SpanWatcher;
import units.Axis;
import util.ListenerUtils;

/**
 * One object fills several roles: span, draw handler, gesture predicate, span watcher and engine
 * offset listener. Every role shares the same handle drawables, drag state and popup.
 */
public final class CursorDrawer extends CursorSpan implements DrawHandler, SpanPredicate, SpanWatcher, OffsetListener {
    public final SpanDispatcher text;

    public final Cursor2 cursor;

    public EditorContainer popup;

    /**
     * Stroke width is 2dp. The color is rewritten on each drawCursor call, and drawHandle then
     * reads it back as the tint for the handle drawables.
     */
    public final TextPaint paint;

    /**
     * Handle edge length in pixels (25dp). It sets the handle bounds and the drag box, and it is
     * the extra gap when the popup moves below the line.
     */
    public final int handleSize;

    /**
     * Compared with ListenerUtils.now() in test. A tap on the caret handle opens the popup only
     * when more than 500 ms have passed since this time.
     */
    public long lastUpdateTime;

    /**
     * When true, isVisible reports true no matter the selection or popup state.
     */
    public boolean suppressed;

    /**
     * Null while no handle is being dragged. StartDragPoint sets it, and a drop or the removal of
     * the cursor span clears it. While it is non-null, drawHandle leaves the drawable bounds where
     * the drag put them.
     */
    public DragState dragState;

    /**
     * The selection end that stays fixed during a handle drag: the end offset when the start
     * handle moves, and the start offset when the end handle moves. extendSelection selects
     * between this anchor and the finger.
     */
    public TextIndex dragAnchor;

    public final AnimatorSet blinkAnimator;

    public final Drawable cursorHandle;

    public final Drawable startHandle;

    public final Drawable endHandle;

    /**
     * Holds either startHandle or endHandle, whichever drawHandle last picked for the selection
     * start from text direction. Hit tests and drags use this field, not startHandle directly.
     */
    public Drawable activeStartHandle;

    public Drawable activeEndHandle;

    /**
     * Extra margin of 20dp added on every side of a handle's bounds when deciding whether a touch
     * hits it.
     */
    public final int touchSlop;

    public final TextLayoutHost editorContext;

    public final EditorView hostView;

    public CursorDrawer(EditorView view, TextLayoutHost context, SpanDispatcher text, Cursor2 cursor) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        this.hostView = view;
        this.editorContext = context;
        this.text = text;
        this.cursor = cursor;
        // The paint is built from the host's unit conversion, so the 2dp stroke follows screen
        // density.
        TextPaint tp = new TextPaint();
        tp.setStrokeWidth(context.convertUnitToPx(2.0f, Axis.DP, Axis.PX));
        this.paint = tp;
        // The value from dpToPx is cut to an int, so later arithmetic on handles uses whole
        // pixels.
        this.handleSize = (int) context.dpToPx(25);
        // The sequence runs a 5000 ms animator and then a 10 ms one, each feeding its own indexed
        // AnimationUpdateListener. It is started here and restarted by end() then start() whenever
        // the cursor span changes or a tap lands on the caret.
        AnimatorSet set = new AnimatorSet();
        ValueAnimator showCursor = ValueAnimator.ofInt(0, 0);
        if (showCursor != null) {
            showCursor.setDuration(5000L);
            showCursor.addUpdateListener(new AnimationUpdateListener(0, this));
        }
        ValueAnimator hideCursor = ValueAnimator.ofInt(0, 100);
        if (hideCursor != null) {
            hideCursor.setDuration(10L);
            hideCursor.addUpdateListener(new AnimationUpdateListener(1, this));
        }
        // play(...).before(...) makes the long animator finish before the short one begins.
        set.play(showCursor).before(hideCursor);
        set.start();
        this.blinkAnimator = set;
        // mutate() gives each drawable its own state. The color filter and bounds set later then
        // apply only to this drawer's copies, not to other users of the same resource.
        Drawable mutate = view.getContext().getResources().getDrawable(2131230894).mutate();
        Intrinsics.checkNotNullExpressionValue(mutate, "mutate(...)");
        this.cursorHandle = mutate;
        Drawable mutate2 = view.getContext().getResources().getDrawable(2131230943).mutate();
        Intrinsics.checkNotNullExpressionValue(mutate2, "mutate(...)");
        this.startHandle = mutate2;
        Drawable mutate3 = view.getContext().getResources().getDrawable(2131230953).mutate();
        Intrinsics.checkNotNullExpressionValue(mutate3, "mutate(...)");
        this.endHandle = mutate3;
        // Both selection ends start with their default drawables, so hit tests have bounds to
        // check before the first drawHandle call picks them by direction.
        this.activeStartHandle = mutate2;
        this.activeEndHandle = mutate3;
        this.touchSlop = (int) context.dpToPx(20);
    }

    /**
     * Reacts only when the inserted span is this drawer's own cursor. It registers a detached
     * action and restarts the blink cycle.
     */
    @Override
    public final void onSpanInserted(SpanDispatcher text, BaseSpan span, int spanIndex, int internalIndex, int offset, boolean isIndexValid) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(span, "span");
        if (span == this.cursor) {
            text.setOnDetached(new PopupActionRunner(this, 0));
            AnimatorSet animatorSet = this.blinkAnimator;
            animatorSet.end();
            animatorSet.start();
        }
    }

    @Override
    public final void onSpanChanged(SpanDispatcher text, BaseSpan span, int position, int length, int spanIndex, int spanStart, int spanEnd, int offset, boolean changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(span, "span");
        if (span == this.cursor) {
            text.setOnDetached(new PopupActionRunner(this, 1));
            AnimatorSet animatorSet = this.blinkAnimator;
            animatorSet.end();
            animatorSet.start();
        }
    }

    /**
     * Removing the cursor also ends any drag in progress, so a later DragEvent returns false.
     * Removing a RenderingEngine span installs a different detached action.
     */
    @Override
    public final void onSpanRemoved(SpanDispatcher text, BaseSpan span, int spanIndex, int internalIndex, int offset, boolean isIndexValid) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(span, "span");
        if (span == this.cursor) {
            this.dragState = null;
            text.setOnDetached(new PopupActionRunner(this, 2));
            AnimatorSet animatorSet = this.blinkAnimator;
            animatorSet.end();
            animatorSet.start();
        } else if (span instanceof RenderingEngine) {
            text.setOnDetached(new EditorActionLambda(1, text, this));
        }
    }

    /**
     * Hands back the same Cursor2 given to the constructor and never builds a new one.
     */
    @Override
    public final Cursor2 createCursor() {
        return this.cursor;
    }

    /**
     * Handles one gesture and returns whether it was consumed. Before branching, the current
     * selection start and end are noted as boxed indexes, or null when absent. After branching
     * they are compared again for haptic feedback. A delayed task is posted on every call,
     * whatever the result.
     */
    @Override
    public final boolean test(TextLayoutHost context, SpanDispatcher text, GestureEvent event) {
        Integer num;
        Integer num2;
        boolean result;
        TextIndex dragOffset;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");
        RenderingEngine engine = context.engine;
        int scrollX = engine.scrollX;
        Cursor2 cursor2 = this.cursor;
        boolean hasSelection = cursor2.hasSelection();
        // Captured before the event is handled; the comparison after the branches needs these
        // earlier values.
        TextIndex end = SelectionUtils.getSelectionEnd(text);
        if (end != null) {
            num = Integer.valueOf(TextIndex.getIndex(end.index));
        } else {
            num = null;
        }
        TextIndex start = SelectionUtils.getSelectionStart(text);
        if (start != null) {
            num2 = Integer.valueOf(TextIndex.getIndex(start.index));
        } else {
            num2 = null;
        }
        // Without a selection only this caret handle is hit-tested. With a selection the active
        // start and end drawables are checked instead.
        Drawable drawable = this.cursorHandle;
        if (event instanceof ClickEvent) {
            ClickEvent tap = (ClickEvent) event;
            // While the handles are hidden, a tap consumes the event only if it lands on the
            // caret's own offset. It then restarts the blink cycle. Any other tap returns false.
            if (!isVisible()) {
                TextIndex offset = engine.getOffsetAt(tap.clickX, tap.clickY);
                if (offset != null && TextIndex.getIndex(offset.index) == TextIndex.getIndex(cursor2.getStartOffset())) {
                    AnimatorSet animatorSet = this.blinkAnimator;
                    animatorSet.end();
                    animatorSet.start();
                    result = true;
                } else {
                    result = false;
                }
            } else if (hasSelection || !isTouchOnHandle((int) tap.clickX, (int) tap.clickY, drawable)) {
                // With a selection, a tap on either active handle is consumed with no further
                // action. A tap elsewhere falls through as not consumed.
                if (hasSelection && isTouchOnHandle((int) tap.clickX, (int) tap.clickY, this.activeStartHandle)) {
                    result = true;
                } else if (hasSelection && isTouchOnHandle((int) tap.clickX, (int) tap.clickY, this.activeEndHandle)) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                // This branch runs for a tap on the caret handle with no selection. It always
                // returns true, and it opens the popup only if none is showing and more than 500
                // ms have passed since lastUpdateTime.
                EditorContainer popup = this.popup;
                if (popup != null && popup.isShowing()) {
                    result = true;
                } else if (ListenerUtils.now() - this.lastUpdateTime > 500L) {
                    showPopup();
                    result = true;
                } else {
                    result = true;
                }
            }
        } else if (event instanceof LongClickPoint) {
            // A long press only posts an action on the main thread and returns false, so other
            // handlers still see the event.
            PopupActionRunner action = new PopupActionRunner(this, 3);
            context.host.postOnMain(action);
            result = false;
        } else if (event instanceof StartDragPoint) {
            StartDragPoint dragEvent = (StartDragPoint) event;
            int dragX = (int) dragEvent.positionX;
            int dragY = (int) dragEvent.positionY;
            // A drag can begin only while the handles are visible. The handle under the finger
            // decides the drag state, and for a selection end the opposite end becomes the anchor.
            if (!isVisible()) {
                result = false;
            } else if (!hasSelection && isTouchOnHandle(dragX, dragY, drawable)) {
                this.dragState = DragState.DRAGGING_CURSOR;
                result = true;
            } else if (hasSelection && isTouchOnHandle(dragX, dragY, this.activeStartHandle)) {
                this.dragState = DragState.DRAGGING_SELECTION_START;
                dragOffset = new TextIndex(cursor2.getEndOffset());
                this.dragAnchor = dragOffset;
                result = true;
            } else if (hasSelection && isTouchOnHandle(dragX, dragY, this.activeEndHandle)) {
                this.dragState = DragState.DRAGGING_SELECTION_END;
                dragOffset = new TextIndex(cursor2.getStartOffset());
                this.dragAnchor = dragOffset;
                result = true;
            } else {
                result = false;
            }
        } else if (event instanceof DragEvent) {
            // Builds a square box, 1.5 times handleSize on a side, centered on the finger. With
            // handleSize 75 and newX 300: padding 112.5 and extraSpace 56.25. So right = (int)(243
            // + 112.5) = 355 and left = (int)(355 - 112.5) = 242.
            float padding = this.handleSize * 1.5f;
            float extraSpace = padding / 2;
            DragEvent dragEvent2 = (DragEvent) event;
            float newX = dragEvent2.newX;
            int handleRight = (int) (((int) (newX - extraSpace)) + padding);
            float rightEdge = handleRight;
            int handleLeft = (int) (rightEdge - padding);
            int handleBottom = (int) (((int) (dragEvent2.newY - extraSpace)) + padding);
            int handleTop = (int) (handleBottom - padding);
            // The text is probed 25dp above the top of the finger box, not at the finger itself.
            float yOffset = context.dpToPx(25);

            // A DragEvent with no drag in progress is not consumed.
            DragState state = this.dragState;
            if (state == null) {
                result = false;
            } else {
                switch (state) {
                    case DRAGGING_CURSOR: {
                        drawable.setBounds(handleLeft, handleTop, handleRight, handleBottom);
                        // The caret jumps to the probed offset. A null offset, from a point
                        // outside the text, leaves it where it is.
                        TextIndex finalOffset = engine.getOffsetAt(newX, handleTop - yOffset);
                        if (finalOffset != null) {
                            SelectionUtils.setCursor(text, finalOffset.index);
                        }
                        result = true;
                        break;
                    }
                    case DRAGGING_SELECTION_START: {
                        this.activeStartHandle.setBounds(handleLeft, handleTop, handleRight, handleBottom);
                        float handleY = handleTop - yOffset;
                        Drawable startDrawable = this.activeStartHandle;
                        TextIndex startOffset;
                        // The probe edge follows which drawable this end shows. startHandle is
                        // drawn with its right edge on the character, so the probe uses the box's
                        // right edge. endHandle is drawn with its left edge there, so the probe
                        // uses the left edge.
                        if (startDrawable == this.startHandle) {
                            startOffset = engine.getOffsetAt(rightEdge, handleY);
                        } else if (startDrawable == this.endHandle) {
                            startOffset = engine.getOffsetAt(handleLeft, handleY);
                        } else {
                            throw new AssertionError();
                        }
                        if (startOffset != null) {
                            extendSelection(startOffset.index, text, this);
                        }
                        result = true;
                        break;
                    }
                    case DRAGGING_SELECTION_END: {
                        // Same as the start case, but for the end handle. The anchor saved at drag
                        // start is the start offset, so extendSelection keeps that end fixed.
                        this.activeEndHandle.setBounds(handleLeft, handleTop, handleRight, handleBottom);
                        float handleY = handleTop - yOffset;
                        Drawable endDrawable = this.activeEndHandle;
                        TextIndex endOffset;
                        if (endDrawable == this.endHandle) {
                            endOffset = engine.getOffsetAt(handleLeft, handleY);
                        } else if (endDrawable == this.startHandle) {
                            endOffset = engine.getOffsetAt(rightEdge, handleY);
                        } else {
                            throw new AssertionError();
                        }
                        if (endOffset != null) {
                            extendSelection(endOffset.index, text, this);
                        }
                        result = true;
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        } else if (event instanceof DropEvent && this.dragState != null) {
            // A drop ends the drag only when one is in progress. Drops at other times fall to the
            // final branch and return false.
            this.dragState = null;
            result = true;
        } else {
            result = false;
        }

        // Haptic tick whenever the selection bounds moved.
        TextIndex end2 = SelectionUtils.getSelectionEnd(text);
        if (Intrinsics.areEqual(num, end2 != null ? Integer.valueOf(TextIndex.getIndex(end2.index)) : null)) {
            TextIndex start2 = SelectionUtils.getSelectionStart(text);
            if (!Intrinsics.areEqual(num2, start2 != null ? Integer.valueOf(TextIndex.getIndex(start2.index)) : null)) {
                this.hostView.performHapticFeedback(9);
            }
        } else {
            this.hostView.performHapticFeedback(9);
        }
        // This is scheduled 500 ms later on the main handler for every event, consumed or not. The
        // handler is asserted non-null first.
        DocumentTransferTask action2 = new DocumentTransferTask(event, text, this, 6);
        Handler mainHandler = MainThreadRunner.mainHandler;
        Intrinsics.checkNotNull(mainHandler);
        mainHandler.postDelayed(new ActionRunnable(action2, 5), 500L);
        return result;
    }

    /**
     * Delegates straight to ComposableFunctions.drawBefore with the same arguments.
     */
    @Override
    public final void drawBefore(TextLayoutHost textLayoutHost, SpanDispatcher spanDispatcher, Renderer renderer, CanvasRenderer canvasRenderer) {
        ComposableFunctions.drawBefore(textLayoutHost, spanDispatcher, renderer, canvasRenderer);
    }

    @Override
    public final void drawAfter(TextLayoutHost context, SpanDispatcher text, Renderer renderer, CanvasRenderer canvasRenderer) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");
    }

    @Override
    public final void measureBefore(TextLayoutHost context, SpanDispatcher text, CanvasRenderer canvas) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");
    }

    @Override
    public final void measureAfter(TextLayoutHost context, SpanDispatcher text, CanvasRenderer canvas) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(text, "text");
    }

    /**
     * Draws nothing in read mode or while isVisible is false. It also draws nothing unless the
     * engine's focused renderer is a TextRenderer over this drawer's own dispatcher, so other text
     * blocks never get these handles.
     */
    @Override
    public final void drawCursor(CanvasRenderer canvas, TextDecoration properties, CursorSettings cursorSettings) {
        int color;
        TextLayoutHost context = this.editorContext;
        // Handles are drawn only when the text is not in read mode, they are visible, and the
        // focused renderer is a TextRenderer showing this same dispatcher.
        if (!context.isReadMode() && isVisible()) {
            RenderingEngine engine = context.engine;
            Renderer focusedRenderer = engine.focusedRenderer;

            Renderer existing = focusedRenderer;
            TextRenderer legacyRenderer = existing instanceof TextRenderer ? (TextRenderer) existing : null;
            SpanDispatcher dispatcher = legacyRenderer != null ? legacyRenderer.text : null;
            if (dispatcher == this.text) {
                Paint pt = this.paint;
                // Color priority is: explicit properties value, then cursorSettings.handleColor,
                // then engine.preferredWidth when neither gives one.
                if (properties != null) {
                    color = properties.value;

                } else if (cursorSettings != null) {
                    TextDecoration handleColor = cursorSettings.handleColor;

                    if (handleColor != null) {
                        color = handleColor.value;

                    } else {
                        color = engine.preferredWidth;

                    }
                } else {
                    color = engine.preferredWidth;

                }
                pt.setColor(color);

                Canvas canvas2 = canvas.canvas;
                Intrinsics.checkNotNull(canvas2);
                // With a selection, the start handle is drawn first and the second call draws the
                // end handle. Without one, only the caret handle is drawn.
                SelectionHandle start = SelectionHandle.CURSOR;
                if (this.cursor.hasSelection()) {
                    drawHandle(canvas2, SelectionHandle.SELECTION_START);
                    start = SelectionHandle.SELECTION_END;
                }
                drawHandle(canvas2, start);
            }
        }
    }

    /**
     * Places and draws one handle at its text offset. It returns early when no visible
     * TextRenderer covers that offset. For selection ends it also stores the chosen drawable in
     * activeStartHandle or activeEndHandle, which later hit tests rely on.
     */
    public final void drawHandle(Canvas canvas, SelectionHandle type) {
        int offset;
        int index = type.ordinal();
        SpanDispatcher text = this.text;
        Cursor2 cursor = this.cursor;
        // Ordinals 0 and 1 use the cursor's start offset and ordinal 2 uses its end offset. Any
        // other ordinal throws.
        if (index == 0 || index == 1) {
            offset = cursor.getStartOffset();
        } else if (index != 2) {
            throw new NoWhenBranchMatchedException();
        } else {
            offset = cursor.getEndOffset();
        }
        Renderer bestRenderer = this.editorContext.getRendererAt(text, offset);
        TextRenderer renderer = bestRenderer instanceof TextRenderer ? (TextRenderer) bestRenderer : null;
        if (renderer == null) {
            return;
        }
        if (!renderer.isVisible()) {
            return;
        }
        // top is the character's y plus the renderer's char offset for this position, and the
        // handle hangs down one handleSize from there.
        TextPosition bounds = renderer.getCharBounds(offset);
        int x = (int) bounds.x;
        int top = (int) (renderer.getCharOffset(offset) + bounds.y);
        int size = this.handleSize;
        int margin = size / 2;
        int bottom = top + size;
        int drawableLeft;
        int drawableRight;
        Drawable drawable;
        // The caret handle is centered on the character x. With x 200 and size 75, margin is 37,
        // so the bounds run from 163 to 237.
        switch (type) {
            case CURSOR:
                drawableLeft = x - margin;
                drawableRight = x + margin;
                drawable = this.cursorHandle;
                break;
            default: {
                // Direction comes from u0_2.z for each selection end. When the two results differ,
                // the start end uses the start run and the end end uses the end run. When they are
                // equal, both use the shared run.
                BidiRun start = u0_2.z(text, cursor.getStartOffset());
                BidiRun end = u0_2.z(text, cursor.getEndOffset());
                int typeIndex = type.ordinal();
                if (typeIndex == 0) {
                    throw new AssertionError();
                }
                boolean isRtl;
                if (typeIndex != 1) {
                    if (typeIndex != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (!Intrinsics.areEqual(start, end)) {
                        isRtl = end.isRtlRange(cursor.getEndOffset(), cursor.getStartOffset());
                    } else {
                        isRtl = start.isRtlRange(cursor.getEndOffset(), cursor.getStartOffset());
                    }
                } else if (!Intrinsics.areEqual(start, end)) {
                    isRtl = start.isRtlRange(cursor.getStartOffset(), cursor.getEndOffset());
                } else {
                    isRtl = start.isRtlRange(cursor.getStartOffset(), cursor.getEndOffset());
                }
                // In the RTL case the handle sits left of the character: x 200, size 75 gives 125
                // to 200 with startHandle. Otherwise it sits right of it: 200 to 275 with
                // endHandle.
                if (isRtl) {
                    drawable = this.startHandle;
                    drawableRight = x;
                    x -= size;
                } else {
                    drawableRight = size + x;
                    drawable = this.endHandle;
                }
                // Recording the choice lets test hit-test and probe with the same drawable that
                // was drawn for this end.
                int typeIndex2 = type.ordinal();
                if (typeIndex2 == 0) {
                    throw new AssertionError();
                } else if (typeIndex2 != 1) {
                    if (typeIndex2 == 2) {
                        this.activeEndHandle = drawable;
                    }
                } else {
                    this.activeStartHandle = drawable;
                }
                drawableLeft = x;
                break;
            }
        }
        // SRC_ATOP tints the drawable's opaque pixels with the paint color chosen in drawCursor.
        drawable.setColorFilter(this.paint.getColor(), PorterDuff.Mode.SRC_ATOP);
        // While dragging, the bounds follow the finger instead of the text.
        if (this.dragState == null) {
            drawable.setBounds(drawableLeft, top, drawableRight, bottom);
        }
        drawable.draw(canvas);
    }

    /**
     * True when the point falls inside the drawable's bounds grown by touchSlop on all four sides.
     * With bounds 100..175 by 200..275 and a slop of 60, x may be 40..235 and y 140..335. Before
     * any bounds are set, the drawable's bounds are used as they are.
     */
    public final boolean isTouchOnHandle(int x, int y, Drawable drawable) {
        int left = drawable.getBounds().left;
        int margin = this.touchSlop;
        int top = drawable.getBounds().top - margin;
        return left - margin <= x && x <= drawable.getBounds().right + margin && top <= y && y <= drawable.getBounds().bottom + margin;
    }

    /**
     * Reports true when suppressed, while dragging, when the cursor has a selection, or while the
     * popup is showing. A caret alone with no popup reports false.
     */
    public final boolean isVisible() {
        if (this.suppressed || this.dragState != null) {
            return true;
        }
        Cursor2 cursor = this.cursor;
        if (cursor != null && cursor.hasSelection()) {
            return true;
        }
        EditorContainer container = this.popup;
        return container != null && container.isShowing();
    }

    /**
     * Never opens during a drag. In read mode, a caret without a selection gets no
     * popup.
     */
    public final void showPopup() {
        if (this.dragState == null) {
            Cursor2 cursor = this.cursor;
            if (!cursor.hasSelection() && this.editorContext.isReadMode()) {
                return;
            }
            EditorView view = this.hostView;
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // A new container is built on each call. Its dismiss listener runs a
            // PopupActionRunner, and any earlier popup is dismissed before the new one replaces
            // it.
            EditorContainer popup = new EditorContainer(context, this.editorContext, this.text);
            PopupActionRunner action = new PopupActionRunner(this, 4);
            ((PopupWindow) popup.popupWindow).setOnDismissListener(new PopupDismissAction(action));
            EditorContainer prevPopup = this.popup;
            if (prevPopup != null) {
                ((PopupWindow) prevPopup.popupWindow).dismiss();
            }
            this.popup = popup;
            // Window coordinates of the host view turn text positions into the absolute offsets
            // that showAtLocation and update expect.
            int[] iArr = {0, 0};
            view.getLocationInWindow(iArr);
            int windowX = iArr[0];
            int windowY = iArr[1];
            Renderer renderer = this.editorContext.getRendererAt(this.text, cursor.getStartOffset());
            TextRenderer renderer2 = null;
            if (renderer instanceof TextRenderer) {
                renderer2 = (TextRenderer) renderer;
            }
            Pair<Integer, Integer> position;
            if (renderer2 != null && renderer2.hasCaret()) {
                TextPosition charRect = renderer2.getCharBounds(cursor.getStartOffset());
                RenderingEngine engine = this.editorContext.engine;
                float scrollX = engine.scrollX;
                // The popup is centered on a point 0.7 times the caret's scrolled x, plus the
                // window x. With char x 400, scrollX 100 and windowX 20, that gives 230. For a
                // popup 200 wide, popupX is 130, and it is clamped to 0 when negative.
                float popupCenterX = (charRect.x - scrollX) * 0.7f + windowX;
                // caretY is the line top minus scrollY, passed through u0_2.k0, plus the window y.
                // The popup first goes directly above that, one measured popup height up.
                int caretY = u0_2.k0(renderer2.getTop() - engine.scrollY) + windowY;
                int popupX = (int) (popupCenterX - ((View) popup.contentView).getMeasuredWidth() / 2);
                if (popupX < 0) {
                    popupX = 0;
                }
                int popupY = caretY - ((View) popup.contentView).getMeasuredHeight();
                // Not enough room above the caret: place the popup below the line and handle.
                if (popupY < this.editorContext.dpToPx(15)) {
                    int belowLine = u0_2.k0(renderer2.getLineHeight()) + caretY;
                    popupY = u0_2.k0(this.handleSize) + belowLine;
                }
                // When the selection's end reaches or passes the renderer's end, the popup is
                // centered across the view width, keeping the computed y.
                if (TextIndex.getIndex(cursor.getEndOffset()) >= renderer2.end && cursor.hasSelection()) {
                    position = new Pair<>((view.getWidth() - ((View) popup.contentView).getMeasuredWidth()) / 2, popupY);
                } else {
                    position = new Pair<>(popupX, popupY);
                }
            } else {
                // With no caret-bearing TextRenderer at the start offset, the popup is centered
                // horizontally at the view's window top.
                position = new Pair<>((view.getWidth() - ((View) popup.contentView).getMeasuredWidth()) / 2, windowY);
            }
            int xOffset = position.getFirst().intValue();
            int yOffset = position.getSecond().intValue();
            // A popup not yet showing is opened at the absolute position, gravity 0. A
            // BadTokenException is caught and dropped. A popup already showing is moved and
            // resized to its measured content.
            if (!popup.isShowing()) {
                try {
                    ((PopupWindow) popup.popupWindow).showAtLocation((View) popup.contentView, 0, xOffset, yOffset);
                } catch (WindowManager.BadTokenException ignored) {
                    // The host view is no longer attached; nothing to show.
                }
            } else {
                ((PopupWindow) popup.popupWindow)
                        .update(xOffset, yOffset, ((View) popup.contentView).getMeasuredWidth(), ((View) popup.contentView).getMeasuredHeight());
            }
        }
    }

    /**
     * Sets the selection between the drag anchor and offset, with the smaller index first. With
     * anchor 10 and offset 4 the result is 4 to 10. Nothing changes when there is no anchor, when
     * either index lies outside 0..length, or when they are equal.
     */
    public static final void extendSelection(int offset, SpanDispatcher text, CursorDrawer drawer) {
        TextIndex anchor = drawer.dragAnchor;
        if (anchor != null) {
            int textLength = text.length();
            int startPos = anchor.index;
            int startPosIndex = TextIndex.getIndex(startPos);
            if (startPosIndex >= 0 && startPosIndex <= textLength) {
                int textLength2 = text.length();
                int offsetIndex = TextIndex.getIndex(offset);
                if (offsetIndex >= 0 && offsetIndex <= textLength2) {
                    if (TextIndex.getIndex(offset) > TextIndex.getIndex(startPos)) {
                        SelectionUtils.setSelection(text, startPos, offset, true);
                    } else if (TextIndex.getIndex(offset) < TextIndex.getIndex(startPos)) {
                        SelectionUtils.setSelection(text, offset, startPos, true);
                    }
                }
            }
        }
    }

    /**
     * Registers for engine offset changes so that scrolling can move the popup. onRemoved later
     * drops this registration.
     */
    @Override
    public final void onAttached(SpanDispatcher text, int offset, int length) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.editorContext.engine.addListener(this);
        text.setOnDetached(new EditorActionLambda(0, text, this));
    }

    @Override
    public final void onEditStart(SpanDispatcher text, boolean editing) {
        Intrinsics.checkNotNullParameter(text, "text");
    }

    @Override
    public final void onEditEnd(SpanDispatcher text, boolean editing) {
        Intrinsics.checkNotNullParameter(text, "text");
    }

    /**
     * engine.getClass() does nothing with its result beyond the Java null check on engine.
     */
    @Override
    public final void onRemoved(SpanDispatcher text, boolean paragraphEdited) {
        Intrinsics.checkNotNullParameter(text, "text");
        RenderingEngine engine = this.editorContext.engine;
        engine.getClass();
        IndexedAction action = new IndexedAction(19, this);
        // Removes the matching engine listener and dismisses any popup once the drawer is removed.
        ListenerUtils.removeMatching(engine.listeners, action);
        EditorContainer container = this.popup;
        if (container != null) {
            PopupWindow win = (PopupWindow) container.popupWindow;
            win.dismiss();
        }
    }

    /**
     * Handles only the plain caret case, where no selection exists. The caret's x and line top are
     * tested against the scroll window, scrollX..scrollX+width and scrollY..scrollY+height. With
     * scrollX 0, width 1080 and caretX1 500, the caret is inside. A popup already showing is then
     * rebuilt in place through showPopup.
     */
    @Override
    public final void onOffsetChanged(int width, int height) {
        TextRenderer renderer;
        Cursor2 cursor = this.cursor;
        if (cursor.hasSelection()) {
            return;
        }
        Renderer bestRenderer = this.editorContext.getRendererAt(this.text, cursor.getStartOffset());
        if (bestRenderer instanceof TextRenderer) {
            renderer = (TextRenderer) bestRenderer;
        } else {
            renderer = null;
        }
        if (renderer == null) {
            return;
        }
        int caretX1 = (int) renderer.getCharBounds(cursor.getStartOffset()).x;
        int caretY = renderer.getTop();
        RenderingEngine engine = this.editorContext.engine;
        int scrollX = engine.scrollX;
        int scrollY = engine.scrollY;
        // Reposition the popup only while the caret stays inside the viewport.
        if (scrollX <= caretX1 && caretX1 <= scrollX + width && scrollY <= caretY && caretY <= scrollY + height) {
            EditorContainer popup = this.popup;
            if (popup != null && popup.isShowing()) {
                showPopup();
            }
        }
    }

    /**
     * Identity equality: two drawers are equal only if they are the same object.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    /**
     * A constant hash keeps equals and hashCode consistent, since identical objects always share
     * it.
     */
    @Override
    public final int hashCode() {
        return 324226282;
    }

    @Override
    public final String toString() {
        return "Android cursor drawer";
    }
}
