/*
 * Custom Android view that shows and edits span-based text. It hands layout, scroll limits and
 * span drawing to a RenderingEngine that it owns. Text, style and view flags live here, and the
 * setters push them into the engine; replacing the text builds a new engine through createEngine
 * and closes the old one. Android callbacks feed the engine: size and scroll changes update its
 * viewport, key events go to its key handler, and touch goes through TouchGestureHandler and its
 * drag scroller. onDraw runs any pending layout and reveal, then draws each renderer between span
 * passes, and it requests another frame every time.
 */
package app.cursor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.OverScroller;

import app.rendering.BlockRendererController;
import app.rendering.Renderer;
import app.rendering.RenderingEngine;
import app.rendering.TextLayoutHost;
import app.rendering.TextRenderer;
import app.rendering.TextSpans;
import app.rendering.ViewportListener;
import app.text.Affinity;
import app.text.EditableText;
import app.text.DropEvent;
import app.text.SpanCharSequence;
import app.text.SpanDispatcher;
import app.text.TextIndex;
import app.ui.ViewLambda;
import common.ComposeHelpers;
import cursor.SelectionUtils;
import kotlin.jvm.internal.Ref.BooleanRef;
import style.ColorHolder;
import style.Colors;
import style.SpanStyleBuilder;
import text.span.DrawHandler;
import text.span.FirstThemeSpan;
import text.span.MarginSpan;
import text.span.SpanStyleMarker;
import text.span.TrackedIndex;
import units.Axis;
import units.Coord;
import util.ComposableFunctions;

import java.util.ArrayList;
import java.util.Iterator;

public final class EditorView extends View {
   /**
    * Platform helper handed to every engine this view creates; it also holds the read-mode flag.
    */
   public final AndroidTextPlatform inputHelper;
   /**
    * Style shared by every engine this view creates; the text color, size and typeface setters
    * edit it in place and then notify the engine's root renderer.
    */
   public final SpanStyleBuilder textStyle;
   public SpanDispatcher text;
   public int primaryColor;
   public int inputType;
   public boolean scrollHorizontally;
   public boolean darkMode;
   /**
    * Assigned by the constructor through createEngine; getEngine throws while it is still null.
    */
   public RenderingEngine engine;
   public final OverScroller scroller;
   /**
    * Scroll position clamped to the engine's limits, written on each scroller step; -1 until the
    * first step.
    */
   public int clampedScrollX;
   public int clampedScrollY;
   /**
    * Set to true by computeScroll whenever the scroller reports a step.
    */
   public boolean didScroll;
   public final TouchGestureHandler touchTracker;
   /**
    * Wraps the canvas being drawn on; its canvas is set only while onDraw runs and is cleared
    * afterwards.
    */
   public final CanvasRenderer canvasHolder;
   public static final int INITIAL_STATE = 0;

   public EditorView(Context context, int primaryColor, EditableText text) {
      super(context);
      ComposeHelpers.checkParameterIsNotNull(context, "context");
      ComposeHelpers.checkParameterIsNotNull(text, "text");
      // 5 dp left and right and 20 dp top and bottom, converted to pixels for this context's
      // density.
      int horizontalPadding = (int)ComposableFunctions.convertDimension(context, 5, Axis.DP, Axis.PX);
      int verticalPadding = (int)ComposableFunctions.convertDimension(context, 20, Axis.DP, Axis.PX);
      // super.setPadding skips this class's override, which would post an engine padding update
      // before the engine exists.
      super.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
      this.inputHelper = new AndroidTextPlatform(context, this);
      this.textStyle = new SpanStyleBuilder();
      this.text = text;
      this.primaryColor = primaryColor;
      this.inputType = 1;
      this.scrollHorizontally = true;
      // Night-mode test: masks uiMode with UI_MODE_NIGHT_MASK (48) and compares the result with
      // UI_MODE_NIGHT_YES (32).
      this.darkMode = (context.getResources().getConfiguration().uiMode & 48) == 32;
      this.scroller = new OverScroller(context);
      this.clampedScrollX = -1;
      this.clampedScrollY = -1;
      this.touchTracker = new TouchGestureHandler(context, this);
      // Must come after inputHelper, textStyle, primaryColor, scrollHorizontally and darkMode are
      // set, because createEngine reads all of them.
      this.engine = this.createEngine(text, (RenderingEngine)null);
      // Layer type 1 is LAYER_TYPE_SOFTWARE, so this view draws through a software layer.
      this.setLayerType(1, null);
      this.setScrollContainer(true);
      this.setVerticalScrollBarEnabled(true);
      this.setHorizontalScrollBarEnabled(true);
      this.setFocusable(true);
      this.setFocusableInTouchMode(true);
      this.canvasHolder = new CanvasRenderer(new Canvas());
   }

   /**
    * Builds the engine for newText. Given a previous engine, it first removes that engine's
    * EditorViewSpan from its text and closes it. The new engine then gets this view's dark mode,
    * horizontal scrolling and padding, each followed by a measure invalidation and a relayout
    * request, plus the view's focus state. Finally newText is marked with this view's spans at
    * position 0.
    */
   public final RenderingEngine createEngine(SpanDispatcher newText, RenderingEngine previous) {
      if (previous != null) {
         SpanDispatcher oldText = previous.mainText;
         EditorViewSpan oldSpan = (EditorViewSpan)oldText.getSpan(EditorViewSpan.class);
         if (oldSpan != null) {
            oldText.remove(oldSpan);
         }

         previous.close();
      }

      // Width and height are the view's current size, which is 0 before the first layout;
      // onSizeChanged updates the viewport once real sizes arrive.
      RenderingEngine created = new RenderingEngine(newText, this.inputHelper, androidx.lifecycle.u0_2.a0(this.getWidth()), androidx.lifecycle.u0_2.a0(this.getHeight()), this.primaryColor, this.textStyle, new ColorHolder(Colors.UNSPECIFIED), new ViewLambda(13, this));
      boolean dark = this.darkMode;
      if (dark != created.enabled) {
         created.enabled = dark;
         created.rootRenderer.invalidateMeasure(true);
         created.scheduleRelayout();
      }

      boolean horizontal = this.scrollHorizontally;
      if (horizontal != created.unbounded) {
         created.unbounded = horizontal;
         created.rootRenderer.invalidateMeasure(true);
         created.scheduleRelayout();
      }

      int paddingLeft = androidx.lifecycle.u0_2.a0(this.getPaddingLeft());
      int paddingTop = androidx.lifecycle.u0_2.a0(this.getPaddingTop());
      int paddingRight = androidx.lifecycle.u0_2.a0(this.getPaddingRight());
      int paddingBottom = androidx.lifecycle.u0_2.a0(this.getPaddingBottom());
      // Checks the calling thread before the padding fields are written directly.
      created.host.ensureThread();
      created.paddingLeft = paddingLeft;
      created.paddingTop = paddingTop;
      created.paddingRight = paddingRight;
      created.paddingBottom = paddingBottom;
      created.rootRenderer.invalidateMeasure(true);
      created.scheduleRelayout();
      created.setFocused(this.hasFocus());
      // An editable text with no cursor gets one at index 0 with downstream affinity, so editing
      // starts at the beginning.
      if (newText instanceof EditableText && SelectionUtils.toCursor(newText) == null) {
         SelectionUtils.setCursor(newText, TextIndex.encode(0, Affinity.DOWNSTREAM));
      }

      // Of the three spans attached here, only EditorViewSpan is looked up and removed when this
      // engine is later replaced.
      newText.move(new EditorViewSpan(this), 0);
      newText.move(new EditorStateSpan(this), 0);
      newText.move(PerformanceMonitorFactory.INSTANCE, 0);
      return created;
   }

   @Override
   public final int computeHorizontalScrollExtent() {
      // Scrollbar extents are the view size, offsets the view scroll and ranges the engine's
      // content size.
      return this.getWidth();
   }

   @Override
   public final int computeHorizontalScrollOffset() {
      return this.getScrollX();
   }

   @Override
   public final int computeHorizontalScrollRange() {
      return androidx.lifecycle.u0_2.k0(this.getEngine().contentWidth);
   }

   @Override
   public final void computeScroll() {
      OverScroller scroller = this.scroller;
      // Each step of a running fling stores the position clamped to between 0 and the max scroll
      // (currY 900 with maxScrollY 700 stores 700), yet scrolls to the raw position;
      // onScrollChanged then lets the engine limit it.
      if (scroller.computeScrollOffset()) {
         int currX = scroller.getCurrX();
         int currY = scroller.getCurrY();
         this.didScroll = true;
         this.clampedScrollX = ComposableFunctions.clamp(androidx.lifecycle.u0_2.a0(currX), 0, this.getEngine().maxScrollX());
         this.clampedScrollY = ComposableFunctions.clamp(androidx.lifecycle.u0_2.a0(currY), 0, this.getEngine().maxScrollY());
         this.scrollTo(currX, currY);
      }
   }

   @Override
   public final int computeVerticalScrollExtent() {
      return this.getHeight();
   }

   @Override
   public final int computeVerticalScrollOffset() {
      return this.getScrollY();
   }

   @Override
   public final int computeVerticalScrollRange() {
      return androidx.lifecycle.u0_2.k0(this.getEngine().contentHeight);
   }

   public final boolean getDarkMode() {
      return this.darkMode;
   }

   /**
    * Throws if the engine has not been assigned yet, as during construction before createEngine
    * returns.
    */
   public final RenderingEngine getEngine() {
      RenderingEngine current = this.engine;
      if (current != null) {
         return current;
      } else {
         ComposeHelpers.throwUninitializedProperty("engine");
         throw null;
      }
   }

   public final int getInputType() {
      return this.inputType;
   }

   public final int getPrimaryColor_D46SDXA() {
      return this.primaryColor;
   }

   /**
    * Read mode is kept on inputHelper, not on the engine.
    */
   public final boolean getReadMode() {
      return this.inputHelper.readMode;
   }

   public final boolean getScrollHorizontally() {
      return this.scrollHorizontally;
   }

   public final SpanDispatcher getText() {
      return this.text;
   }

   public final int getTextColor_D46SDXA() {
      return this.textStyle.color;
   }

   public final Coord getTextSize() {
      Coord size = this.textStyle.size;
      return size;
   }

   /**
    * Null when the style has no font family set.
    */
   public final Typeface getTypeface() {
      FontHandle holder = this.textStyle.fontFamily;
      Typeface typeface;
      if (holder != null) {
         typeface = holder.typeface;
      } else {
         typeface = null;
      }

      return typeface;
   }

   @Override
   public final boolean onCheckIsTextEditor() {
      // Only EditableText counts as editable, and this decides whether the input method treats
      // this view as a text editor.
      boolean editable;
      if (this.text instanceof EditableText) {
         editable = true;
      } else {
         editable = false;
      }

      return editable;
   }

   @Override
   public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
      ComposeHelpers.checkParameterIsNotNull(outAttrs, "outAttrs");
      SpanDispatcher current = this.text;
      EditableText editable;
      if (current instanceof EditableText) {
         editable = (EditableText)current;
      } else {
         editable = null;
      }

      // Read-only text gets no input connection, so the input method has nothing to edit.
      if (editable == null) {
         return null;
      }

      // The configured input type is written into outAttrs before the connection is built.
      outAttrs.inputType = this.inputType;
      return new EditorInputConnection(editable, this, outAttrs);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      ComposeHelpers.checkParameterIsNotNull(canvas, "canvas");
      // Everything below draws at 0.7 scale on both axes; the restore at the end undoes the scale.
      canvas.save();
      canvas.scale(0.7F, 0.7F);
      CanvasRenderer holder = this.canvasHolder;
      // Renderers and spans draw through this holder, so it must point at the current canvas
      // before any of them runs.
      holder.canvas = canvas;
      RenderingEngine engine = this.getEngine();
      engine.getClass();
      TextLayoutHost host = engine.host;
      host.ensureThread();
      // A closed engine, or one whose layout failed, draws nothing, but the canvas is still
      // restored and another frame requested.
      if (!engine.closed && !engine.layoutFailed) {
         // Layout deferred by size, padding or style changes runs here, once, before anything is
         // drawn.
         if (engine.dirty) {
            engine.dirty = false;
            engine.performLayout(true);
         }

         TrackedIndex pendingReveal = engine.selectionSpan;
         SpanCharSequence mainText = engine.mainText;
         TextLayoutHost layoutHost = engine.layoutHost;
         // Scrolls the pending index into view, keeping a margin around it.
         if (pendingReveal != null) {
            int index = pendingReveal.index;
            int viewLeft = engine.scrollX;
            RenderingEngine viewport = layoutHost.engine;
            int viewRight = viewport.viewportWidth + viewLeft;
            int viewTop = viewport.scrollY;
            int viewBottom = viewport.viewportHeight + viewTop;
            host.ensureThread();
            Object controller = mainText.getSpan(BlockRendererController.class);
            ComposeHelpers.checkNotNull(controller);
            Renderer renderer = ((BlockRendererController)controller).findRendererAt(index);
            if (renderer.isLaidOut()) {
               int rendererTop = renderer.getY();
               int margin = engine.horizontalGap;
               RenderingEngine current = layoutHost.engine;
               // Vertical target: move up so the renderer top sits one margin below the view top,
               // or down so its bottom sits one margin above the view bottom, else keep scrollY.
               // E.g. viewTop 100, height 500, renderer bottom 620, margin 10: the top check
               // passes and 630 > 600, so targetY = 630 - 500 = 130.
               int targetY = rendererTop - margin < viewTop ? renderer.getY() - margin : (renderer.getBottom() + margin > viewBottom ? renderer.getBottom() + margin - current.viewportHeight : current.scrollY);
               TextRenderer textRenderer;
               if (renderer instanceof TextRenderer) {
                  textRenderer = (TextRenderer)renderer;
               } else {
                  textRenderer = null;
               }

               int caretX;
               if (textRenderer != null) {
                  caretX = (int)textRenderer.getCharBounds(index).x;
               } else {
                  // Non-text renderers have no character bounds, so the viewport's horizontal
                  // centre stands in as the caret x.
                  caretX = current.viewportWidth / 2 + viewLeft;
               }

               // Same rule across: with viewLeft 0, width 400 and margin 10, caretX 395 gives 405
               // > 400 and so targetX 5, while caretX 5 gives targetX -5, which is passed to
               // setScrollPosition unchanged.
               int targetX = caretX - margin;
               if (targetX >= viewLeft) {
                  int caretRight = caretX + margin;
                  if (caretRight > viewRight) {
                     targetX = caretRight - current.viewportWidth;
                  } else {
                     targetX = current.scrollX;
                  }
               }

               engine.setScrollPosition(targetX, targetY);
            }

            // The reveal request is dropped even when the renderer was not laid out, so each
            // request gets a single attempt.
            TrackedIndex revealed = engine.selectionSpan;
            ComposeHelpers.checkNotNull(revealed);
            revealed.unregister();
            engine.selectionSpan = null;
         }

         // The background color is resolved once and cached in activeHighlight. It starts from the
         // default paint color, and each SpanStyleMarker's theme offset overwrites it, so the last
         // marker returned wins.
         if (engine.activeHighlight == null) {
            int defaultColor = engine.defaultPaint.color;
            ColorHolder background = engine.activeHighlight = new ColorHolder(defaultColor);
            ComposeHelpers.checkParameterIsNotNull(layoutHost, "context");
            ComposeHelpers.checkParameterIsNotNull(mainText, "text");
            Iterator iterator = mainText.getSpansOfType(SpanStyleMarker.class).iterator();

            while(iterator.hasNext()) {
               SpanStyleMarker marker = (SpanStyleMarker)iterator.next();
               // Each marker must be a FirstThemeSpan whose theme is a MarginSpan; otherwise these
               // casts throw ClassCastException.
               FirstThemeSpan themeSpan = (FirstThemeSpan)marker;
               themeSpan.getClass();
               MarginSpan theme = (MarginSpan)themeSpan.theme;
               int mode = theme.mode;
               background.color = theme.offset;
            }
         }

         ColorHolder background = engine.activeHighlight;
         ComposeHelpers.checkNotNull(background);
         int backgroundColor = background.color;
         Canvas target = holder.canvas;
         if (target != null) {
            target.drawColor(backgroundColor);
         }

         // Span passes per frame, in order: measureAfter for each entry; then, for each visible
         // renderer that is attached and laid out, drawBefore, the renderer's own draw and
         // drawAfter; last, measureBefore.
         ArrayList entries = engine.textEntries;
         int entryCount = entries.size();

         for(int i = 0; i < entryCount; ++i) {
            Object entry = entries.get(i);
            ComposeHelpers.checkNotNullExpression(entry, "get(...)");
            TextSpans spans = (TextSpans)entry;
            DrawHandler[] canvasSpans = spans.getCanvasSpans$app_release();

            for(DrawHandler span : canvasSpans) {
               span.measureAfter(layoutHost, spans.text, holder);
            }
         }

         for(Renderer renderer : engine.visibleRenderers) {
            if (renderer.isAttached() && renderer.isLaidOut()) {
               // Each pass reads the entry count once at its start, so entries added during a pass
               // are not visited by that pass.
               int beforeCount = entries.size();

               for(int i = 0; i < beforeCount; ++i) {
                  Object entry = entries.get(i);
                  ComposeHelpers.checkNotNullExpression(entry, "get(...)");
                  TextSpans spans = (TextSpans)entry;
                  DrawHandler[] canvasSpans = spans.getCanvasSpans$app_release();

                  for(DrawHandler span : canvasSpans) {
                     span.drawBefore(layoutHost, spans.text, renderer, holder);
                  }
               }

               renderer.draw(holder);
               int afterCount = entries.size();

               for(int i = 0; i < afterCount; ++i) {
                  Object entry = entries.get(i);
                  ComposeHelpers.checkNotNullExpression(entry, "get(...)");
                  TextSpans spans = (TextSpans)entry;
                  DrawHandler[] canvasSpans = spans.getCanvasSpans$app_release();

                  for(DrawHandler span : canvasSpans) {
                     span.drawAfter(layoutHost, spans.text, renderer, holder);
                  }
               }
            }
         }

         int finalCount = entries.size();

         for(int i = 0; i < finalCount; ++i) {
            Object entry = entries.get(i);
            ComposeHelpers.checkNotNullExpression(entry, "get(...)");
            TextSpans spans = (TextSpans)entry;
            DrawHandler[] canvasSpans = spans.getCanvasSpans$app_release();

            for(DrawHandler span : canvasSpans) {
               span.measureBefore(layoutHost, spans.text, holder);
            }
         }
      }

      // Drops the canvas reference so the holder keeps no canvas between frames.
      holder.canvas = null;
      canvas.restore();
      // Asks for the next frame every time, so onDraw runs again on each animation frame even when
      // nothing changed.
      this.postInvalidateOnAnimation();
   }

   @Override
   public final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
      super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
      // Keeps the engine's focus state in step with the view's; createEngine sets the initial
      // value.
      this.getEngine().setFocused(gainFocus);
   }

   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      ComposeHelpers.checkParameterIsNotNull(event, "event");
      // All four key callbacks convert the event and return whether the engine consumed it; the
      // keyCode and repeatCount parameters go unused.
      return this.getEngine().handleKeyEvent(ComposeHelpers.toKeyInput(event));
   }

   @Override
   public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
      ComposeHelpers.checkParameterIsNotNull(event, "event");
      return this.getEngine().handleKeyEvent(ComposeHelpers.toKeyInput(event));
   }

   @Override
   public final boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
      ComposeHelpers.checkParameterIsNotNull(event, "event");
      return this.getEngine().handleKeyEvent(ComposeHelpers.toKeyInput(event));
   }

   @Override
   public final boolean onKeyUp(int keyCode, KeyEvent event) {
      ComposeHelpers.checkParameterIsNotNull(event, "event");
      return this.getEngine().handleKeyEvent(ComposeHelpers.toKeyInput(event));
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int widthMode = MeasureSpec.getMode(widthMeasureSpec);
      int widthSize = MeasureSpec.getSize(widthMeasureSpec);
      int width;
      // Mode 0 is UNSPECIFIED, which makes the view take the full display width; EXACTLY and
      // AT_MOST both use the given size as it is.
      if (widthMode == 0) {
         width = this.getResources().getDisplayMetrics().widthPixels;
      } else {
         width = widthSize;
      }

      int heightMode = MeasureSpec.getMode(heightMeasureSpec);
      int height = MeasureSpec.getSize(heightMeasureSpec);
      // Height follows the same rule, using the display height.
      if (heightMode == 0) {
         height = this.getResources().getDisplayMetrics().heightPixels;
      }

      this.setMeasuredDimension(width, height);
   }

   @Override
   public final void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
      super.onScrollChanged(left, top, oldLeft, oldTop);
      // The engine takes the new position and may limit it. If its stored scroll differs, the view
      // scrolls to the engine's values, which calls this method again with them.
      this.getEngine().setScrollPosition(androidx.lifecycle.u0_2.a0(left), androidx.lifecycle.u0_2.a0(top));
      if (androidx.lifecycle.u0_2.k0(this.getEngine().scrollX) != left || androidx.lifecycle.u0_2.k0(this.getEngine().scrollY) != top) {
         this.scrollTo(androidx.lifecycle.u0_2.k0(this.getEngine().scrollX), androidx.lifecycle.u0_2.k0(this.getEngine().scrollY));
      }

   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      RenderingEngine engine = this.getEngine();
      int width = androidx.lifecycle.u0_2.a0(w);
      int height = androidx.lifecycle.u0_2.a0(h);
      engine.layoutHost.ensureThread();
      int oldWidth = engine.viewportWidth;
      // Only a real size change updates the viewport. It marks the engine dirty so the next onDraw
      // lays out, and it gives each size listener the old width and height.
      if (width != oldWidth || height != engine.viewportHeight) {
         int oldHeight = engine.viewportHeight;
         engine.viewportWidth = width;
         engine.viewportHeight = height;
         engine.rootRenderer.invalidateMeasure(true);
         engine.dirty = true;
         for (ViewportListener listener : (ArrayList<ViewportListener>)engine.sizeListeners) {
            listener.onViewportChanged(oldWidth, oldHeight);
         }
      }
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      ComposeHelpers.checkParameterIsNotNull(event, "event");
      // Action 0 is ACTION_DOWN: a new touch takes focus and stops any running fling.
      if (event.getAction() == 0) {
         this.requestFocus();
         this.scroller.forceFinished(true);
      }

      TouchGestureHandler tracker = this.touchTracker;
      tracker.getClass();
      BooleanRef handled = new BooleanRef();
      // getAction is compared unmasked, so 0, 1 and 2 are down, up and move; cancel and
      // secondary-pointer actions match none of these branches.
      int action = event.getAction();
      if (action != 0) {
         if (action != 1) {
            if (action == 2) {
               int historySize = event.getHistorySize();
               // A move event can batch several samples. The historical ones are replayed first,
               // in order and for the tracked pointer only, then the current one.
               for (int historyIndex = 0; historyIndex < historySize; historyIndex++) {
                  int pointerCount = event.getPointerCount();
                  for (int pointerIndex = 0; pointerIndex < pointerCount; pointerIndex++) {
                     if (event.getPointerId(pointerIndex) == tracker.activePointerId) {
                        TouchGestureHandler.trackMove(tracker, handled, event.getHistoricalX(pointerIndex, historyIndex), event.getHistoricalY(pointerIndex, historyIndex));
                     }
                  }
               }

               int pointerCount = event.getPointerCount();
               for (int pointerIndex = 0; pointerIndex < pointerCount; pointerIndex++) {
                  if (event.getPointerId(pointerIndex) == tracker.activePointerId) {
                     TouchGestureHandler.trackMove(tracker, handled, event.getX(pointerIndex), event.getY(pointerIndex));
                  }
               }
            }
         } else if (tracker.dragStarted) {
            float upX = event.getX();
            float upY = event.getY();
            // On lift after a drag started, the lift point is routed as a DropEvent and the drag
            // flag is reset; handled stays true if it already was.
            handled.element = tracker.routeEvent(new DropEvent(upX, upY)) || handled.element;
            tracker.dragStarted = false;
         }
      } else {
         // Down tracks the first pointer and clears pendingScroll for the new gesture.
         tracker.activePointerId = event.getPointerId(0);
         event.getX();
         event.getY();
         tracker.pendingScroll = false;
      }

      // Once the tracker handles anything, pendingScroll stays set until the next ACTION_DOWN
      // and blocks the drag scroll below, already for this same event.
      if (handled.element) {
         tracker.pendingScroll = true;
      }

      CursorState dragScroller = tracker.dragScroller;
      dragScroller.getClass();
      // Drag scrolling: down starts it at the touch point, up stops it, and each move scrolls by
      // the finger's travel since the previous event.
      int dragAction = event.getAction();
      if (dragAction != 0) {
         if (dragAction == 1) {
            dragScroller.dragging = false;
         } else if (dragAction == 2) {
            TouchGestureHandler owner = dragScroller.handler;
            if (!owner.pendingScroll && dragScroller.dragging) {
               // Delta is last minus current, so a finger moving up from y 300 to y 250 gives
               // deltaY 50 and scrolls by +50; the int cast drops the fraction on every event.
               float deltaX = dragScroller.lastX - event.getX();
               float deltaY = dragScroller.lastY - event.getY();
               EditorView target = owner.view;
               target.scrollBy((int)deltaX, (int)deltaY);
               target.awakenScrollBars();
               dragScroller.lastX = event.getX();
               dragScroller.lastY = event.getY();
            }
         }
      } else {
         dragScroller.dragging = true;
         dragScroller.lastX = event.getX();
         dragScroller.lastY = event.getY();
      }

      // The gesture detector sees every event, and returning true keeps the rest of the gesture
      // coming to this view.
      tracker.gestureDetector.onTouchEvent(event);
      return true;
   }

   public final void setDarkMode(boolean darkMode) {
      this.darkMode = darkMode;
      RenderingEngine engine = this.getEngine();
      // Relayout happens only when the flag actually changes, the same pattern the other setters
      // follow.
      if (darkMode != engine.enabled) {
         engine.enabled = darkMode;
         engine.rootRenderer.invalidateMeasure(true);
         engine.scheduleRelayout();
      }

   }

   public final void setInputType(int inputType) {
      this.inputType = inputType;
   }

   @Override
   public final void setPadding(int left, int top, int right, int bottom) {
      super.setPadding(left, top, right, bottom);
      // The engine padding is updated later, through the posted runnable, not during this call.
      this.post(new EngineLayoutUpdater(this, left, top, right, bottom));
   }

   public final void setPrimaryColor_hyUGa2Q(int primaryColor) {
      this.primaryColor = primaryColor;
      RenderingEngine engine = this.getEngine();
      // The primary color is stored in the engine's preferredWidth field; a color equal by
      // Colors.sameColor skips the relayout.
      if (!Colors.sameColor(primaryColor, engine.preferredWidth)) {
         engine.preferredWidth = primaryColor;
         engine.rootRenderer.invalidateMeasure(true);
         engine.scheduleRelayout();
      }

   }

   public final void setReadMode(boolean readMode) {
      // Only the helper's flag changes; the engine is neither touched nor relaid out.
      this.inputHelper.readMode = readMode;
   }

   public final void setScrollHorizontally(boolean scrollHorizontally) {
      this.scrollHorizontally = scrollHorizontally;
      RenderingEngine engine = this.getEngine();
      if (scrollHorizontally != engine.unbounded) {
         engine.unbounded = scrollHorizontally;
         engine.rootRenderer.invalidateMeasure(true);
         engine.scheduleRelayout();
      }

   }

   public final void setText(SpanDispatcher value) {
      ComposeHelpers.checkParameterIsNotNull(value, "value");
      this.text = value;
      // Builds a new engine for the text; createEngine removes the old engine's EditorViewSpan and
      // closes that engine.
      this.engine = this.createEngine(value, this.getEngine());
   }

   public final void setTextColor_hyUGa2Q(int color) {
      SpanStyleBuilder style = this.textStyle;
      if (!Colors.sameColor(color, style.color)) {
         style.color = color;
         // Color and typeface changes pass true to propagateFlag, while a size change passes
         // false.
         RenderingEngine.propagateFlag(this.getEngine().rootRenderer, true);
      }

   }

   public final void setTextSize(Coord value) {
      ComposeHelpers.checkParameterIsNotNull(value, "value");
      SpanStyleBuilder style = this.textStyle;
      if (!ComposeHelpers.areEqual(value, style.size)) {
         style.size = value;
         RenderingEngine.propagateFlag(this.getEngine().rootRenderer, false);
      }

   }

   public final void setTypeface(Typeface typeface) {
      SpanStyleBuilder style = this.textStyle;
      FontHandle holder = style.fontFamily;
      FontHandle noHolder = null;
      Typeface current;
      if (holder != null) {
         current = holder.typeface;
      } else {
         current = null;
      }

      // Nothing happens if the typeface equals the current one; otherwise null clears fontFamily
      // and non-null is wrapped in a new FontHandle.
      if (!ComposeHelpers.areEqual(typeface, current)) {
         FontHandle updated;
         if (typeface != null) {
            updated = new FontHandle(typeface);
         } else {
            updated = noHolder;
         }

         style.fontFamily = updated;
         RenderingEngine.propagateFlag(this.getEngine().rootRenderer, true);
      }

   }
}
