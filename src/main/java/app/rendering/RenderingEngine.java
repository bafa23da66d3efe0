package app.rendering;

import java.util.ArrayList;
import java.util.Collections;

import app.cursor.AndroidTextPlatform;
import app.text.ClickEvent;
import app.text.DragEvent;
import app.text.DropEvent;
import app.text.KeyEventData;
import app.text.LongClickPoint;
import app.text.SizeMode;
import app.text.SpanCharSequence;
import app.text.SpanDispatcher;
import app.text.SpanEvent;
import app.text.StartDragPoint;
import app.text.TextIndex;
import app.util.ListenerUtils;
import app.text.GestureEvent;
import cursor.CursorSpan2;
import kotlin.jvm.functions.Function0;
import style.ColorHolder;
import style.SpanStyleBuilder;
import text.span.BaseSpan;
import text.span.TextFilter;
import text.span.TrackedIndex;

/**
 * Draws a text through a tree of renderers. The engine is a span on its main text: it owns the
 * renderer tree (a WrapContentNode holding one RootRenderer per text), runs measure and layout
 * passes within a time budget, and keeps the viewport, scroll and focus. Sizes and positions are
 * in content units, which EditorView draws at 0.7 of a pixel.
 */
public final class RenderingEngine extends BaseSpan {
    /** How long a budgeted pass may measure before it stops and asks for another frame, in ms. */
    private static final long FRAME_BUDGET = 12;

    public final SpanDispatcher mainText;
    /** The renderers' context; root and layoutHost name the same object. */
    public final TextLayoutHost host;
    public final TextLayoutHost root;
    public final TextLayoutHost layoutHost;
    /** Default character style of the text; defaultStyle names the same object. */
    public final SpanStyleBuilder characterPaint;
    public final SpanStyleBuilder defaultStyle;
    /** Colour the view is cleared with before the spans change it. */
    public final ColorHolder defaultPaint;
    public ColorHolder activeHighlight;
    /** Asks the view for a new frame. */
    public final Function0 onInvalidate;
    /** The top renderer: a WrapContentNode sized to the viewport less the padding. */
    public final ContainerRenderer rootRenderer;
    public final ArrayList<TextSpans> textEntries = new ArrayList<>();
    private final ArrayList<Renderer> textRoots = new ArrayList<>();
    public final ArrayList<OffsetListener> listeners = new ArrayList<>();
    public final ArrayList<ViewportListener> sizeListeners = new ArrayList<>();
    /** Attached, laid out renderers that meet the viewport, lowest z first. */
    public ArrayList<Renderer> visibleRenderers = new ArrayList<>();

    /** The accent colour: caret, selection and image outlines. */
    public int preferredWidth;
    /** Dark mode. */
    public boolean enabled;
    /** Whether lines may be wider than the viewport (horizontal scrolling). */
    public boolean unbounded;
    /** Whether the view has the input focus. */
    public boolean focused;
    public Renderer focusedRenderer;
    public Renderer hoveredRenderer;
    /** An index the view scrolls into view on its next draw. */
    public TrackedIndex selectionSpan;
    /** Margin kept around a revealed index. */
    public int horizontalGap;

    public int viewportWidth;
    public int viewportHeight;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public int scrollX;
    public int scrollY;
    public int contentWidth;
    public int contentHeight;

    public long measureStartTime;
    public long measureTimeBudget = FRAME_BUDGET;
    /** A layout pass is wanted: the view runs one on its next draw. */
    public boolean dirty;
    public boolean layoutFailed;
    public boolean closed;

    public RenderingEngine(SpanDispatcher text, AndroidTextPlatform platform, int width, int height, int primaryColor,
            SpanStyleBuilder textStyle, ColorHolder defaultPaint, Function0 onInvalidate) {
        this.mainText = text;
        this.viewportWidth = width;
        this.viewportHeight = height;
        this.preferredWidth = primaryColor;
        this.characterPaint = textStyle;
        this.defaultStyle = textStyle;
        this.defaultPaint = defaultPaint;
        this.onInvalidate = onInvalidate;
        this.host = new TextLayoutHost(platform, this, text);
        this.root = host;
        this.layoutHost = host;
        this.horizontalGap = (int) host.dpToPx(24);
        this.rootRenderer = new WrapContentNode(host);
        text.move(this, 0);
        addText(text);
        new CursorSpan2(text, host);
    }

    /**
     * Renders text: a RootRenderer under the engine's root, with a BlockRendererController for its
     * blocks and lines and an InlineRendererController for its inline spans.
     */
    private void addText(SpanDispatcher text) {
        RootRenderer textRoot = new RootRenderer(host);
        BlockRendererController blocks = new BlockRendererController(textRoot);
        InlineRendererController inlines = new InlineRendererController(host);
        textEntries.add(new TextSpans(text, blocks, inlines));
        textRoots.add(textRoot);
        rootRenderer.childObserver.add(textRoot);
        text.move(inlines, 0);
        text.move(blocks, 0);
    }

    /** The rendering engine attached to the text, or null. */
    public static RenderingEngine findEngine(SpanCharSequence text) {
        return (RenderingEngine) text.getLastSpan(RenderingEngine.class);
    }

    public TextLayoutHost getRenderContext() {
        return host;
    }

    @Override
    public int getSpanFlags() {
        return 7;
    }

    @Override
    public void onAttached(SpanDispatcher text, int start, int length) {
        super.onAttached(text, start, length);
        if (text != mainText) {
            throw new IllegalStateException("The engine can only be attached to its own text");
        }
    }

    /** The entry of a text the engine renders, or null. */
    public TextSpans getEntry(SpanCharSequence text) {
        for (TextSpans entry : textEntries) {
            if (entry.text == text) {
                return entry;
            }
        }
        return null;
    }

    /** The text whose tree holds renderer, or null when it is in none. */
    public SpanDispatcher getTextForRenderer(Renderer renderer) {
        for (Renderer node = renderer; node != null; node = node.parent) {
            int index = textRoots.indexOf(node);
            if (index >= 0) {
                return textEntries.get(index).text;
            }
        }
        return null;
    }

    public void checkAccess() {
        host.checkThread();
    }

    public void addListener(OffsetListener listener) {
        listeners.add(listener);
    }

    /** Asks for a layout pass on the view's next frame. */
    public void scheduleRelayout() {
        if (closed) {
            return;
        }
        if (!dirty) {
            dirty = true;
            onInvalidate.invoke();
        }
    }

    public void setFocused(boolean focused) {
        if (this.focused == focused) {
            return;
        }
        this.focused = focused;
        if (!focused) {
            updateFocus(null);
        }
        onInvalidate.invoke();
    }

    public void updateFocus(Renderer renderer) {
        if (focusedRenderer == renderer) {
            return;
        }
        focusedRenderer = renderer;
        onInvalidate.invoke();
    }

    /**
     * One measure and layout pass. A budgeted pass stops measuring once measureTimeBudget has
     * passed, leaves the rest partially measured and asks for another pass.
     */
    public void runLayoutPass(boolean unlimited) {
        checkAccess();
        if (closed) {
            return;
        }
        try {
            measureStartTime = ListenerUtils.now();
            measureTimeBudget = unlimited ? Long.MAX_VALUE : FRAME_BUDGET;
            int available = Math.max(0, viewportWidth - paddingLeft - paddingRight);
            long widthSpec = unbounded ? app.support.ComposeHelpers.packSpec(available, SizeMode.UNSPECIFIED)
                    : app.support.ComposeHelpers.packSpec(available, SizeMode.EXACTLY);
            long heightSpec = app.support.ComposeHelpers.packSpec(0, SizeMode.UNSPECIFIED);
            long measured = rootRenderer.measure2(widthSpec, heightSpec);
            if (MeasureSpec.isMeasured(measured)) {
                int width = MeasureSpec.getMeasuredWidth(measured);
                int height = MeasureSpec.getMeasuredHeight(measured);
                rootRenderer.layout(width, height, paddingLeft, paddingTop, 0);
                contentWidth = width + paddingLeft + paddingRight;
                contentHeight = height + paddingTop + paddingBottom;
            }
            measureTimeBudget = FRAME_BUDGET;
            setScrollPosition(scrollX, scrollY);
            updateVisibleRenderers();
            dirty = false;
            if (rootRenderer.isMeasureDirty()) {
                scheduleRelayout();
            }
        } catch (RuntimeException failure) {
            layoutFailed = true;
            throw failure;
        }
    }

    /** Runs passes until the whole tree is measured and laid out. */
    public void flush(boolean unlimited) {
        do {
            runLayoutPass(unlimited);
        } while (!closed && (rootRenderer.isMeasureDirty() || rootRenderer.layoutDirty));
        dirty = false;
    }

    /** The view's layout: one budgeted pass, and a new frame when it left work over. */
    public void performLayout(boolean invokeRequestLayout) {
        runLayoutPass(false);
        if (invokeRequestLayout && rootRenderer.isMeasureDirty()) {
            onInvalidate.invoke();
        }
    }

    public int maxScrollX() {
        return Math.max(0, contentWidth - viewportWidth);
    }

    public int maxScrollY() {
        return Math.max(0, contentHeight - viewportHeight);
    }

    public int getMaxScrollX() {
        return maxScrollX();
    }

    public int getMaxScrollY() {
        return maxScrollY();
    }

    /** Scrolls within 0..maxScroll; the offset listeners hear of a change with the viewport size. */
    public void setScrollPosition(int x, int y) {
        x = Math.max(0, Math.min(x, maxScrollX()));
        y = Math.max(0, Math.min(y, maxScrollY()));
        if (x == scrollX && y == scrollY) {
            return;
        }
        scrollX = x;
        scrollY = y;
        updateVisibleRenderers();
        for (OffsetListener listener : new ArrayList<>(listeners)) {
            listener.onOffsetChanged(viewportWidth, viewportHeight);
        }
        onInvalidate.invoke();
    }

    private void updateVisibleRenderers() {
        ArrayList<Renderer> visible = new ArrayList<>();
        collectVisible(rootRenderer, visible);
        // A stable sort keeps tree order among renderers of one depth.
        Collections.sort(visible, (a, b) -> Integer.compare(a.getZ(), b.getZ()));
        visibleRenderers = visible;
    }

    private static void collectVisible(Renderer renderer, ArrayList<Renderer> out) {
        if (!renderer.isLaidOut()) {
            return;
        }
        if (renderer.isInViewport()) {
            out.add(renderer);
        }
        if (renderer instanceof ContainerRenderer) {
            for (Object child : ((ContainerRenderer) renderer).childObserver) {
                collectVisible((Renderer) child, out);
            }
        }
    }

    /**
     * The laid out line renderer nearest to the point: the least vertical distance, then the least
     * horizontal one. Null when no line is laid out.
     */
    public TextRenderer findNearestRenderer(int x, int y) {
        TextRenderer best = null;
        long bestDistance = Long.MAX_VALUE;
        ArrayList<TextRenderer> lines = new ArrayList<>();
        collectLines(rootRenderer, lines);
        for (TextRenderer line : lines) {
            long dy = y < line.getY() ? line.getY() - y : (y > line.getBottom() ? y - line.getBottom() : 0);
            long dx = x < line.getX() ? line.getX() - x : (x > line.getRight() ? x - line.getRight() : 0);
            long distance = (dy << 32) + dx;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = line;
            }
        }
        return best;
    }

    private static void collectLines(Renderer renderer, ArrayList<TextRenderer> out) {
        if (!renderer.isLaidOut()) {
            return;
        }
        if (renderer instanceof TextRenderer) {
            out.add((TextRenderer) renderer);
            return;
        }
        if (renderer instanceof ContainerRenderer) {
            for (Object child : ((ContainerRenderer) renderer).childObserver) {
                collectLines((Renderer) child, out);
            }
        }
    }

    /** The text index under the point, or null when nothing is laid out. */
    public TextIndex getOffsetAt(float x, float y) {
        TextRenderer line = findNearestRenderer((int) x, (int) y);
        return line != null ? new TextIndex(line.getOffsetForX(x)) : null;
    }

    public TextIndex getOffsetAt(int x, float y) {
        return getOffsetAt((float) x, y);
    }

    /** Gives a key to the key filters of every text until one takes it. */
    public boolean handleKeyEvent(KeyEventData event) {
        if (closed) {
            return false;
        }
        for (int i = 0; i < textEntries.size(); i++) {
            TextSpans entry = textEntries.get(i);
            SpanEvent[] filters = (SpanEvent[]) entry.keyEventSpans.a(TextSpans.spanProperties[3]);
            for (SpanEvent filter : filters) {
                if (((TextFilter) filter.getSpan()).accept(host, entry.text, event)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the event's point lies in the renderer's box. */
    public static boolean hitTest(Renderer renderer, GestureEvent event) {
        float x;
        float y;
        if (event instanceof ClickEvent) {
            x = ((ClickEvent) event).clickX;
            y = ((ClickEvent) event).clickY;
        } else if (event instanceof LongClickPoint) {
            x = ((LongClickPoint) event).positionX;
            y = ((LongClickPoint) event).positionY;
        } else if (event instanceof StartDragPoint) {
            x = ((StartDragPoint) event).positionX;
            y = ((StartDragPoint) event).positionY;
        } else if (event instanceof DragEvent) {
            x = ((DragEvent) event).newX;
            y = ((DragEvent) event).newY;
        } else if (event instanceof DropEvent) {
            x = ((DropEvent) event).dropX;
            y = ((DropEvent) event).dropY;
        } else {
            return false;
        }
        return renderer.isLaidOut() && renderer.getX() <= x && x <= renderer.getRight()
                && renderer.getY() <= y && y <= renderer.getBottom();
    }

    /**
     * The default style changed: every line is laid out again. keepSize keeps the old sizes while
     * they are measured again (a colour or typeface change); a size change drops them.
     */
    public static void propagateFlag(Renderer renderer, boolean keepSize) {
        if (renderer instanceof TextRenderer) {
            ((TextRenderer) renderer).dropLayout(keepSize);
        }
        if (renderer instanceof ContainerRenderer) {
            for (Object child : ((ContainerRenderer) renderer).childObserver) {
                propagateFlag((Renderer) child, keepSize);
            }
        }
    }

    /** Detaches the engine and its controllers from the text; a closed engine lays out nothing. */
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        if (selectionSpan != null) {
            selectionSpan.unregister();
            selectionSpan = null;
        }
        focusedRenderer = null;
        for (TextSpans entry : textEntries) {
            entry.text.remove(entry.spanHost);
            entry.text.remove(entry.layoutHost);
        }
        Object cursors = mainText.getLastSpan(CursorSpan2.class);
        if (cursors != null) {
            mainText.remove((BaseSpan) cursors);
        }
        mainText.remove(this);
    }

    @Override
    public String toString() {
        return "Rendering engine";
    }
}
