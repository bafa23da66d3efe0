/*
 * Draws a resize box with eight handles over a host node and turns drag gestures on those handles
 * into a new rectangle for the host. onLayout places the outline and handles from this renderer's
 * own bounds and resets selectionRect to the host bounds. A start-drag picks activeAnchor, each
 * drag reshapes selectionRect against the host edge or corner opposite that handle, and the drop
 * hands the result to the host's moveAnchor if it differs. While a handle is active, only that
 * handle and the live selection are drawn besides the box outline.
 */
package app.rendering;

import app.cursor.CanvasRenderer;
import app.text.ClickEvent;
import app.text.DragEvent;
import app.text.DropEvent;
import app.text.LongClickPoint;
import app.text.StartDragPoint;
import app.text.GestureEvent;
import units.Axis;
import app.graphics.BoundsRect;
import app.graphics.PaintMode;
import app.graphics.PaintStyle;
import style.TextDecoration;
import w6.d_2;

public final class SelectionBoxRenderer extends Renderer {
    /**
     * Handle being dragged, set by a start-drag and cleared by the drop; null means no drag, so
     * drag and drop events go unhandled and onDraw shows every handle.
     */
    public Anchor activeAnchor;
    public final PaintStyle activePaint;
    public final BoundsRect bottomCenterRect;
    public final BoundsRect bottomLeftRect;
    public final BoundsRect bottomRightRect;
    public final BoundsRect boundsRect;
    public final BoundsRect centerLeftRect;
    public final BoundsRect centerRightRect;
    public boolean enabled;
    public final PaintStyle handleBorderPaint;
    public final PaintStyle handleFillPaint;
    /**
     * Half a handle's edge, from 7.5 converted from DP to PX and truncated; handles are squares of
     * handleWidth = 2 * handleSize, so 15 gives 30.
     */
    public final int handleSize;
    public final int handleWidth;
    public final FixedSizeNode host;
    /**
     * Inset of the handles from this renderer's edges, and the extra reach of the non-strict hit
     * test.
     */
    public final int margin;
    public final PaintStyle outlinePaint;
    /**
     * The rectangle being dragged, in the same coordinates as the host bounds it starts from.
     */
    public final BoundsRect selectionRect;
    /**
     * Distance under which all four edges snap back to the host bounds during a drag.
     */
    public final int touchSlop;
    public final BoundsRect topCenterRect;
    public final BoundsRect topLeftRect;
    public final BoundsRect topRightRect;

    public SelectionBoxRenderer(FixedSizeNode fixedSizeNode) {
        super(fixedSizeNode.context);
        this.host = fixedSizeNode;
        this.handleSize = (int) this.context.convertUnitToPx(7.5f, Axis.DP, Axis.PX);
        this.handleWidth = this.handleSize * 2;
        this.margin = (int) this.context.dpToPx(25);
        this.touchSlop = (int) this.context.dpToPx(5);
        this.boundsRect = new BoundsRect(0, 0, 0, 0);
        this.topLeftRect = new BoundsRect(0, 0, 0, 0);
        this.centerLeftRect = new BoundsRect(0, 0, 0, 0);
        this.bottomLeftRect = new BoundsRect(0, 0, 0, 0);
        this.topCenterRect = new BoundsRect(0, 0, 0, 0);
        this.bottomCenterRect = new BoundsRect(0, 0, 0, 0);
        this.topRightRect = new BoundsRect(0, 0, 0, 0);
        this.centerRightRect = new BoundsRect(0, 0, 0, 0);
        this.bottomRightRect = new BoundsRect(0, 0, 0, 0);
        this.selectionRect = new BoundsRect();
        PaintStyle paintStyle = new PaintStyle();
        // The outline and the handle fill share this colour; the handle border uses
        // TextDecoration.handleColor and the drag outline uses TextDecoration.highlightColor.
        paintStyle.color = this.context.engine.preferredWidth;
        paintStyle.style = PaintMode.STROKE;
        paintStyle.strokeWidth = this.context.dpToPx(3);
        this.outlinePaint = paintStyle;
        PaintStyle paintStyle2 = new PaintStyle();
        paintStyle2.color = this.context.engine.preferredWidth;
        this.handleFillPaint = paintStyle2;
        PaintStyle paintStyle3 = new PaintStyle();
        paintStyle3.color = TextDecoration.handleColor;
        this.handleBorderPaint = paintStyle3;
        PaintStyle paintStyle4 = new PaintStyle();
        paintStyle4.color = TextDecoration.highlightColor;
        paintStyle4.style = PaintMode.STROKE;
        paintStyle4.strokeWidth = this.context.dpToPx(3);
        this.activePaint = paintStyle4;
    }

    /**
     * With {@code strict} the point must lie inside the rect, otherwise the rect is widened by the margin.
     */
    public static final boolean hitTest(SelectionBoxRenderer renderer, BoundsRect rect, int x, int y, boolean strict) {
        // Edges are inclusive in both modes; for example, with margin 50 a point 40 px left of
        // rect.left still hits when not strict.
        if (strict) {
            if (x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y) {
                return true;
            }
        } else if (x <= rect.right + renderer.margin && rect.left - renderer.margin <= x && y <= rect.bottom + renderer.margin && rect.top - renderer.margin <= y) {
            return true;
        }
        return false;
    }

    /**
     * Handles are tried in enum order and the first hit wins, which matters when the
     * margin-widened areas overlap.
     */
    public static final Anchor findAnchor(SelectionBoxRenderer renderer, int x, int y, boolean strict) {
        if (hitTest(renderer, renderer.topLeftRect, x, y, strict)) {
            return Anchor.TOP_LEFT;
        }
        if (hitTest(renderer, renderer.centerLeftRect, x, y, strict)) {
            return Anchor.CENTER_LEFT;
        }
        if (hitTest(renderer, renderer.bottomLeftRect, x, y, strict)) {
            return Anchor.BOTTOM_LEFT;
        }
        if (hitTest(renderer, renderer.topCenterRect, x, y, strict)) {
            return Anchor.TOP_CENTER;
        }
        if (hitTest(renderer, renderer.bottomCenterRect, x, y, strict)) {
            return Anchor.BOTTOM_CENTER;
        }
        if (hitTest(renderer, renderer.topRightRect, x, y, strict)) {
            return Anchor.TOP_RIGHT;
        }
        if (hitTest(renderer, renderer.centerRightRect, x, y, strict)) {
            return Anchor.CENTER_RIGHT;
        }
        if (hitTest(renderer, renderer.bottomRightRect, x, y, strict)) {
            return Anchor.BOTTOM_RIGHT;
        }
        return null;
    }

    /**
     * Returns true when the event is consumed: taps always are while enabled, a start-drag only if
     * it lands on a handle, and drags and drops only while a handle is active; a disabled box or
     * any other event type returns false.
     */
    @Override // app.rendering.Renderer
    public boolean acceptsModifier(GestureEvent compatHelpers) {
        boolean handled = true;
        if (!this.enabled) {
            return false;
        }
        if (compatHelpers instanceof ClickEvent || compatHelpers instanceof LongClickPoint) {
            // Taps are consumed without changing the selection.
        } else if (compatHelpers instanceof StartDragPoint) {
            StartDragPoint startDragPoint = (StartDragPoint) compatHelpers;
            int x = (int) startDragPoint.positionX;
            int y = (int) startDragPoint.positionY;
            // An exact hit is tried first so that, where widened areas overlap, a point inside a
            // handle picks that handle rather than an earlier neighbour.
            Anchor found = findAnchor(this, x, y, true);
            if (found == null) {
                found = findAnchor(this, x, y, false);
            }
            this.activeAnchor = found;
            if (found == null) {
                return false;
            }
        } else if (compatHelpers instanceof DragEvent) {
            Anchor anchor = this.activeAnchor;
            if (anchor == null) {
                return false;
            }
            // Ordinals follow Anchor, from 0 TOP_LEFT to 7 BOTTOM_RIGHT. Corner handles pass the
            // drag point, the opposite host corner and the host size to d_2.n1; edge handles move
            // one side of selectionRect against the opposite host side.
            switch (anchor.ordinal()) {
                case 0:
                    DragEvent dragEvent = (DragEvent) compatHelpers;
                    // The fixed corner is the host's bottom-right.
                    d_2.n1(this.selectionRect, (int) dragEvent.newX, (int) dragEvent.newY, this.host.getRight(), this.host.getBottom(), this.host.getWidth(), this.host.getHeight());
                    break;
                case 1:
                    int x = (int) ((DragEvent) compatHelpers).newX;
                    int x2 = this.host.getRight();
                    d_2.Y(this.selectionRect, "<this>");
                    // Sides are ordered so left never exceeds right: with host right 200, dragging
                    // to x=260 gives left 200 and right 260, flipping the box past the fixed side.
                    if (x <= x2) {
                        this.selectionRect.setBounds(x, this.selectionRect.top, x2, this.selectionRect.bottom);
                        break;
                    } else {
                        this.selectionRect.setBounds(x2, this.selectionRect.top, x, this.selectionRect.bottom);
                        break;
                    }
                case 2:
                    DragEvent dragEvent2 = (DragEvent) compatHelpers;
                    // Bottom-left handle: the fixed corner is the host's right and top.
                    d_2.n1(this.selectionRect, (int) dragEvent2.newX, (int) dragEvent2.newY, this.host.getRight(), this.host.getY(), this.host.getWidth(), this.host.getHeight());
                    break;
                case 3:
                    int y = (int) ((DragEvent) compatHelpers).newY;
                    int y2 = this.host.getBottom();
                    d_2.Y(this.selectionRect, "<this>");
                    // Vertical edges use the same ordering; the top handle moves against the host
                    // bottom and keeps left and right.
                    if (y <= y2) {
                        this.selectionRect.setBounds(this.selectionRect.left, y, this.selectionRect.right, y2);
                        break;
                    } else {
                        this.selectionRect.setBounds(this.selectionRect.left, y2, this.selectionRect.right, y);
                        break;
                    }
                case 4:
                    int y3 = (int) ((DragEvent) compatHelpers).newY;
                    // The bottom handle moves against the host top (getY).
                    int y4 = this.host.getY();
                    d_2.Y(this.selectionRect, "<this>");
                    if (y3 <= y4) {
                        this.selectionRect.setBounds(this.selectionRect.left, y3, this.selectionRect.right, y4);
                        break;
                    } else {
                        this.selectionRect.setBounds(this.selectionRect.left, y4, this.selectionRect.right, y3);
                        break;
                    }
                case 5:
                    DragEvent dragEvent3 = (DragEvent) compatHelpers;
                    // Top-right handle: the fixed corner is the host's left and bottom.
                    d_2.n1(this.selectionRect, (int) dragEvent3.newX, (int) dragEvent3.newY, this.host.getX(), this.host.getBottom(), this.host.getWidth(), this.host.getHeight());
                    break;
                case 6:
                    int x3 = (int) ((DragEvent) compatHelpers).newX;
                    // The right handle moves against the host's left edge.
                    int left = this.host.getX();
                    d_2.Y(this.selectionRect, "<this>");
                    if (x3 <= left) {
                        this.selectionRect.setBounds(x3, this.selectionRect.top, left, this.selectionRect.bottom);
                        break;
                    } else {
                        this.selectionRect.setBounds(left, this.selectionRect.top, x3, this.selectionRect.bottom);
                        break;
                    }
                case 7:
                    DragEvent dragEvent4 = (DragEvent) compatHelpers;
                    // Bottom-right handle: the fixed corner is the host's top-left.
                    d_2.n1(this.selectionRect, (int) dragEvent4.newX, (int) dragEvent4.newY, this.host.getX(), this.host.getY(), this.host.getWidth(), this.host.getHeight());
                    break;
                default:
                    break;
            }
            // Snap back to the host bounds when every edge is within the touch slop.
            int abs = Math.abs(this.selectionRect.left - this.host.getX());
            int abs2 = Math.abs(this.selectionRect.top - this.host.getY());
            int abs3 = Math.abs(this.selectionRect.right - this.host.getRight());
            int abs4 = Math.abs(this.selectionRect.bottom - this.host.getBottom());
            int slop = this.touchSlop;
            // The test is strict less-than: with touchSlop 5, edges off by 4, 0, 3 and 2 snap, but
            // a single edge off by exactly 5 keeps the dragged rect.
            if (abs < slop && abs2 < slop && abs3 < slop && abs4 < slop) {
                this.selectionRect.setBounds(this.host.getX(), this.host.getY(), this.host.getRight(), this.host.getBottom());
            }
        } else {
            if (!(compatHelpers instanceof DropEvent)) {
                return false;
            }
            // A drop with no drag in progress is not consumed.
            if (this.activeAnchor == null) {
                return false;
            }
            // Cleared before the comparison so onDraw shows all handles again whatever the
            // outcome.
            this.activeAnchor = null;
            BoundsRect rect = this.selectionRect;
            int left = rect.left;
            int top = rect.top;
            int width = rect.right - left;
            int height = rect.bottom - top;
            // moveAnchor runs only when position or size actually changed, and the host must then
            // be an ImageRenderer for the cast to succeed.
            if (left != this.host.getX() || top != this.host.getY() || width != this.host.getWidth() || height != this.host.getHeight()) {
                ((ImageRenderer) this.host).moveAnchor(left, top, width, height);
            }
        }
        return handled;
    }

    public final void drawHandle(CanvasRenderer canvasRenderer, BoundsRect boundsRect, Anchor anchor) {
        Anchor active = this.activeAnchor;
        // While one handle is being dragged, every other handle is skipped.
        if (active != null && active != anchor) {
            return;
        }
        // The inset is a tenth of the handle width; for example, a 30 px handle gives 3, so the
        // fill paint covers the inner 24 px square drawn over the full-size border rect.
        int inset = (boundsRect.right - boundsRect.left) / 10;
        canvasRenderer.drawBounds(boundsRect, this.handleBorderPaint);
        canvasRenderer.drawRect(boundsRect.left + inset, boundsRect.top + inset, boundsRect.right - inset, boundsRect.bottom - inset, this.handleFillPaint);
    }

    @Override // app.rendering.Renderer
    public void onDraw(CanvasRenderer canvasRenderer) {
        if (!this.enabled) {
            return;
        }
        // The box outline is drawn first so the handles land on top of it.
        canvasRenderer.drawBounds(this.boundsRect, this.outlinePaint);
        drawHandle(canvasRenderer, this.topLeftRect, Anchor.TOP_LEFT);
        drawHandle(canvasRenderer, this.centerLeftRect, Anchor.CENTER_LEFT);
        drawHandle(canvasRenderer, this.bottomLeftRect, Anchor.BOTTOM_LEFT);
        drawHandle(canvasRenderer, this.topCenterRect, Anchor.TOP_CENTER);
        drawHandle(canvasRenderer, this.bottomCenterRect, Anchor.BOTTOM_CENTER);
        drawHandle(canvasRenderer, this.topRightRect, Anchor.TOP_RIGHT);
        drawHandle(canvasRenderer, this.centerRightRect, Anchor.CENTER_RIGHT);
        drawHandle(canvasRenderer, this.bottomRightRect, Anchor.BOTTOM_RIGHT);
        // The live selection is outlined only during a drag.
        if (this.activeAnchor != null) {
            canvasRenderer.drawBounds(this.selectionRect, this.activePaint);
        }
    }

    @Override // app.rendering.Renderer
    public void onLayout() {
        int x = getX();
        int size = this.handleSize;
        int margin = this.margin;
        // The outline runs through the handle centres: left x + size + margin is the middle of
        // topLeftRect, which spans x + margin to x + margin + 2 * size.
        int y = getY() + size + margin;
        int right = getRight() - size;
        int bottom = (getBottom() - size) - margin;
        this.boundsRect.set((x + size) + margin, y, right - margin, bottom);
        int width = this.handleWidth;
        this.topLeftRect.set(getX() + margin, getY() + margin, getX() + width + margin, getY() + width + margin);
        // Middle handles are centred on half the height or width and extend size to either side.
        this.centerLeftRect.set(getX() + margin, (getHeight() / 2) + getY() - size, getX() + width + margin, (getHeight() / 2) + getY() + size);
        this.bottomLeftRect.set(getX() + margin, (getBottom() - width) - margin, getX() + width + margin, getBottom() - margin);
        this.topCenterRect.set((getWidth() / 2) + getX() - size, getY() + margin, (getWidth() / 2) + getX() + size, getY() + width + margin);
        this.bottomCenterRect.set((getWidth() / 2) + getX() - size, (getBottom() - width) - margin, (getWidth() / 2) + getX() + size, getBottom() - margin);
        this.topRightRect.set((getRight() - width) - margin, getY() + margin, getRight() - margin, getY() + width + margin);
        this.centerRightRect.set((getRight() - width) - margin, (getHeight() / 2) + getY() - size, getRight() - margin, (getHeight() / 2) + getY() + size);
        this.bottomRightRect.set((getRight() - width) - margin, (getBottom() - width) - margin, getRight() - margin, getBottom() - margin);
        // Every layout drops any unfinished selection and restarts it from the host bounds.
        this.selectionRect.setBounds(this.host.getX(), this.host.getY(), this.host.getRight(), this.host.getBottom());
    }

    @Override // app.rendering.Renderer
    public long onMeasure2(long widthMeasureSpec, long heightMeasureSpec) {
        // Always reports a completed 0x0 measurement, whatever the specs.
        return MeasureSpec.pack(MeasuredState.COMPLETELY_MEASURED, 0, 0);
    }
}
