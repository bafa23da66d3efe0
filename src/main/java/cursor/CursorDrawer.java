/*
 * Draws the text cursor as a vertical line and reacts to scroll offset changes. The drawer
 * registers itself as a listener on the view's engine in onAttached and removes itself in
 * onRemoved, so the two calls come in pairs. drawCursor and onOffsetChanged go on only when the
 * engine's focused renderer is a TextRenderer over this same text. They then find the caret's
 * renderer through the line layout controller taken from the text at construction.
 */
package cursor;

import android.graphics.Canvas;

import actions.IndexedAction;
import app.cursor.CanvasRenderer;
import app.helpers.ComposeHelpers;
import app.rendering.BlockRendererController;
import app.rendering.OffsetListener;
import app.rendering.RenderingEngine;
import app.rendering.Renderer;
import app.rendering.TextLayoutHost;
import app.rendering.TextRenderer;
import app.text.SpanDispatcher;

import app.layout.TextPosition;
import app.graphics.PaintStyle;
import style.TextDecoration;

import units.Axis;
import app.util.ListenerUtils;

public final class CursorDrawer extends CursorSpan implements OffsetListener {

  public final TextLayoutHost view;
  public final Cursor2 cursor;
  public final BlockRendererController lineLayout;
  public final SpanDispatcher text;
  public final PaintStyle strokePaint;
  public final RenderingEngine editorSettings;

  public CursorDrawer(TextLayoutHost view, Cursor2 cursor) {
    ComposeHelpers.requireParam(view, "context");
    ComposeHelpers.requireParam(cursor, "cursor");
    this.view = view;
    this.cursor = cursor;
    this.text = cursor.text;
    this.editorSettings = view.engine;
    // The text must already carry a BlockRendererController span when the drawer is built; the
    // last one found is used.
    Object obj = this.text.getLastSpan(BlockRendererController.class);
    ComposeHelpers.checkNotNull(obj);
    this.lineLayout = (BlockRendererController) obj;
    PaintStyle p =
        new PaintStyle();
    // The 2 dp stroke width is converted to pixels once, here.
    p.strokeWidth = view.convertUnitToPx(2.0f, Axis.DP, Axis.PX);
    this.strokePaint = p;
  }

  @Override
  public final void onAttached(SpanDispatcher text, int start, int end) {
    ComposeHelpers.requireParam(text, "text");
    TextLayoutHost textLayoutHost = this.view;
    // Runs as the drawer is attached to the text.
    textLayoutHost.engine.addListener(this);
  }

  @Override
  public final void drawCursor(CanvasRenderer canvasRenderer, TextDecoration textDecoration, CursorSettings cursorSettings) {
    // No caret is drawn in read mode.
    if (this.view.isReadMode()) return;
    // Blinking: once 500 ms have passed since the last update, hide the cursor for half of every 1400 ms.
    if (ListenerUtils.now() - this.cursor.lastUpdated > 500
        && ListenerUtils.now() % 1400 < (long) (1400 / 2)) {
      // Example: 800 ms after an update, a clock value with remainder 300 hides the caret and one
      // with remainder 900 draws it.
      return;
    }
    int offset = this.cursor.getAnchorOffset();
    Renderer child = this.editorSettings.focusedRenderer;
    TextRenderer cb = child instanceof TextRenderer ? (TextRenderer) child : null;
    if ((cb != null ? cb.text : null) != this.text) return;
    // The focused renderer only confirms which text has focus; the caret's own renderer is looked
    // up by offset.
    child = this.lineLayout.findRendererAt(offset);
    cb = child instanceof TextRenderer ? (TextRenderer) child : null;
    if (cb == null) return;
    if (!cb.isLaidOut()) return;
    TextPosition pos = cb.getCharBounds(offset);
    float x = pos.x;
    float y = pos.y;
    // The line runs from the character's y down by the value getCharOffset returns for the caret
    // offset.
    float h = cb.getCharOffset(offset);
    int color;
    // Color priority: the passed decoration, then the settings' cursorColor, then the engine's
    // preferredWidth value.
    if (textDecoration != null) {
      color = textDecoration.value;
    } else {
      TextDecoration settingsColor = cursorSettings != null ? cursorSettings.cursorColor : null;
      color = settingsColor != null ? settingsColor.value : this.view.engine.preferredWidth;
    }

    // The single shared paint has its color overwritten on every draw, so the color is set just
    // before use.
    PaintStyle localPaint = strokePaint;
    localPaint.color = color;
    Canvas c = canvasRenderer.canvas;
    if (c != null) c.drawLine(x, y, x, y + h, canvasRenderer.applyPaint(localPaint));
  }

  @Override
  public final Cursor2 createCursor() {
    // Returns the existing cursor rather than creating one.
    return this.cursor;
  }

  @Override
  public final boolean equals(Object other) {
    // Identity equality, matched by a constant hash code so equal objects hash alike.
    if (this == other) return true;
    return false;
  }

  @Override
  public final int hashCode() {
    return -719114021;
  }

  @Override
  public final void onOffsetChanged(int xOffset, int yOffset) {
    Renderer child = this.editorSettings.focusedRenderer;
    if (child == null) return;
    TextRenderer cb = child instanceof TextRenderer ? (TextRenderer) child : null;
    if (cb == null || cb.text != this.text) return;
    int offset = this.cursor.getAnchorOffset();
    child = this.lineLayout.findRendererAt(offset);
    TextRenderer cb2 = child instanceof TextRenderer ? (TextRenderer) child : null;
    if (cb2 == null) return;
    int x = (int) cb2.getCharBounds(offset).x;
    int y = cb2.getY();
    RenderingEngine metrics = this.view.engine;
    int curXScroll = metrics.scrollX;
    int curYScroll = metrics.scrollY;

    // The caret counts as visible when x lies in [scrollX, scrollX + xOffset] and y in [scrollY,
    // scrollY + yOffset], bounds included; e.g. scrollX 100 with xOffset 400 accepts x from 100 to
    // 500.
    if (curXScroll <= x && x <= curXScroll + xOffset && curYScroll <= y && y <= curYScroll + yOffset) {
      this.cursor.trackSelectionKey();
    }
  }

  @Override
  public final void onRemoved(SpanDispatcher text, boolean changed) {
    ComposeHelpers.requireParam(text, "text");
    TextLayoutHost textLayoutHost = this.view;
    RenderingEngine metrics = textLayoutHost.engine;

    // Undoes the listener registration made in onAttached.
    IndexedAction action =
        new IndexedAction(19, this);
    ListenerUtils.removeWhere(metrics.listeners, action);
  }

  @Override
  public final String toString() {
    return "Cursor drawer";
  }
}
