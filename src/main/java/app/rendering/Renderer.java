/*
 * Base node of a rendering tree that is measured, then laid out, then drawn. measure2 runs
 * onMeasure2 and onMeasured2, validates the packed result and caches it in measuredSize. layout()
 * stores a Layout, which getX, getWidth and the other getters read, and they throw before then.
 * invalidateMeasure moves the cached measure state back and propagates up the parent chain.
 * invalidateLayout marks this renderer and every ancestor dirty and has the engine schedule a
 * relayout from the top. setParent reattaches a renderer, drops its layout and clears engine focus
 * held inside a subtree that became detached.
 */
package app.rendering;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import app.core.UnknownStateException;
import app.cursor.CanvasRenderer;
import app.helpers.ComposeHelpers;
import app.modifier.RendererModifiers;
import app.layout.LayoutBase;
import app.messages.RangeMessages;
import app.reflect.PropertyKey;
import app.sizing.ComposableFunctions;
import app.text.ClickEvent;
import app.text.LongClickPoint;
import app.text.SizeMode;
import app.text.StartDragPoint;
import app.text.GestureEvent;
import text.span.SpanEntry;

public abstract class Renderer extends LayoutBase {
    /**
     * Shared source of identity hash values; because it is atomic, two renderers never receive the
     * same id.
     */
    public static final AtomicInteger nextId = new AtomicInteger(1);
    public final TextLayoutHost context;
    public int hashValue;
    public Renderer hashOwner;
    public RendererModifiers modifier;
    public ContainerRenderer parent;
    /**
     * Last width and height specs passed to measure2. A call with different specs invalidates the
     * cached size; both start as size 0 in UNSPECIFIED mode.
     */
    public long constraintHeight;
    public long constraintWidth;
    /**
     * Cleared only by layout() after it stores a Layout, and set again by invalidateLayout; while
     * it is true, layout() never takes its skip path.
     */
    public boolean layoutDirty;
    public Layout layout;
    public final HashMap attributes;
    public LineBreakMode wrapMode;
    public boolean scheduled;
    /**
     * Packed measure state plus width and height, read through MeasureSpec; it starts as
     * UNMEASURED_SPEC.
     */
    public long measuredSize;
    /**
     * Size from before the current measure pass, or -1 when there was none, so measure2 can tell
     * whether the new size differs.
     */
    public int prevWidth;
    public int prevHeight;

    public Renderer(TextLayoutHost context) {
        super();
        ComposeHelpers.checkParameterNotNull(context, "context");
        this.context = context;
        modifier = StaticPosition.INSTANCE;
        measuredSize = MeasureSpec.UNMEASURED_SPEC;
        prevWidth = -1;
        prevHeight = -1;
        constraintWidth = ComposeHelpers.packSize(0, SizeMode.UNSPECIFIED);
        constraintHeight = ComposeHelpers.packSize(0, SizeMode.UNSPECIFIED);
        layoutDirty = true;
        attributes = new HashMap<>();
        hashValue = nextId.getAndIncrement();
        // Owning the hash from the start lets the first hashCode call return the id drawn above
        // without drawing another.
        hashOwner = this;
    }

    /**
     * The base refuses every event, so applyModifier returns false unless a subclass overrides
     * this.
     */
    public boolean acceptsModifier(GestureEvent modifier) {
        return false;
    }

    /**
     * Passes this renderer to updateFocus only when the engine is focused, this renderer's
     * scheduled flag is set and it is attached; otherwise nothing happens.
     */
    public final void scheduleLayout() {
        RenderingEngine engine = context.engine;
        engine.getClass();
        if (engine.focused && scheduled && isAttached()) {
            engine.updateFocus(this);
        }
    }

    /**
     * Moves this renderer under a new parent, or detaches it when given null. The measured size is
     * kept but marked partial and the layout is dropped, so the position getters throw until the
     * new parent lays it out again.
     */
    public final void setParent(ContainerRenderer containerRenderer) {
        if (this == containerRenderer) {
            throw new IllegalArgumentException("a renderer can't be a parent to itself".toString());
        }
        if (parent == containerRenderer) {
            return;
        }
        boolean isAttached = isAttached();
        ContainerRenderer oldParent = parent;
        if (oldParent != null) {
            ChildObserver children = oldParent.childObserver;
            if (children != null) {
                // The old parent's observer learns of the removal before the parent field is
                // replaced.
                children.remove(this);
            }
        }
        parent = containerRenderer;
        invalidateMeasure(true);
        layout = null;
        boolean attached = isAttached();
        if (isAttached != attached) {
            TextLayoutHost textLayoutHost = context;
            onAttachChanged(attached);
            if (attached) {
                textLayoutHost.engine.getClass();
                System.nanoTime();
            } else {
                RenderingEngine engine = textLayoutHost.engine;
                engine.getClass();
                System.nanoTime();
                Renderer focused = engine.focusedRenderer;
                if (focused != null) {
                    // The focus is cleared only when it is on this renderer or one of its descendants
                    focusCheck: {
                        if (this != focused) {
                            if (this instanceof ContainerRenderer) {
                                ContainerRenderer container = (ContainerRenderer) this;
                                // Walks up from the focused renderer's parent; reaching this
                                // container means the focus sat inside the detached subtree, so
                                // control falls through to clear it.
                                for (Renderer ancestor = focused.parent; ancestor != null; ancestor = ancestor.parent) {
                                    if (ancestor == container) {
                                        break focusCheck;
                                    }
                                }
                                return;
                            }
                            return;
                        }
                    }
                    // The focus is cleared only if it still points to the renderer read above.
                    if (engine.focusedRenderer == focused) {
                        engine.updateFocus(null);
                    }
                }
            }
        }
    }

    /**
     * Returns whether acceptsModifier took the event; accepted click, long-click and start-drag
     * events also call scheduleLayout.
     */
    public final boolean applyModifier(GestureEvent modifier) {
        if (acceptsModifier(modifier)) {
            if (modifier instanceof ClickEvent || (modifier instanceof LongClickPoint ||
                    modifier instanceof StartDragPoint)) {
                scheduleLayout();
            }
            return true;
        }
        return false;
    }

    public void onAttachChanged(boolean attached) {
    }

    public void onConstraintsChanged() {
    }

    /**
     * Hook that may replace onMeasure2's value; measure2 stores and validates what this returns,
     * and the result must not be in the measuring state.
     */
    public long onMeasured2(long measuredSpec, long widthSpec, long heightSpec) {
        return measuredSpec;
    }

    public void onInvalidate() {
    }

    public void onLayout() {
    }

    public abstract void onDraw(CanvasRenderer canvasRenderer);

    /** EditorView's name for onDraw. */
    public final void draw(CanvasRenderer canvasRenderer) {
        onDraw(canvasRenderer);
    }

    /**
     * Subclasses return their packed size here; measure2 calls this after setting measuredSize to
     * measuring, so calling measure2 on the same renderer from inside throws.
     */
    public abstract long onMeasure2(long widthSpec, long heightSpec);

    public final int getBottom() {
        return getY() + getHeight();
    }

    public final int getHeight() {
        Layout layout = this.layout;
        if (layout != null) {
            return layout.height;
        }
        throw new IllegalStateException("The renderer is not laid out");
    }

    public final int getMeasuredHeight() {
        // A partially measured state still carries the previous size, which measure2 reads through
        // this getter.
        if (MeasureSpec.isMeasured(this.measuredSize)) {
            return MeasureSpec.getMeasuredHeight(this.measuredSize);
        }
        throw new IllegalStateException("The renderer is not measured");
    }

    public boolean equals(Object object) {
        return this == object;
    }

    public final int getMeasuredWidth() {
        if (MeasureSpec.isMeasured(this.measuredSize)) {
            return MeasureSpec.getMeasuredWidth(this.measuredSize);
        }
        throw new IllegalStateException("The renderer is not measured");
    }

    public final int getRight() {
        int x = getX();
        int width = getWidth();
        return x + width;
    }

    public final int getWidth() {
        Layout layout = this.layout;
        if (layout != null) {
            return layout.width;
        }
        throw new IllegalStateException("The renderer is not laid out");
    }

    public int hashCode() {
        // Each renderer owns its hash from construction, so this returns the drawn id; if
        // hashOwner points elsewhere, a fresh id is drawn and ownership reset first.
        if (this.hashOwner != this) {
            this.hashValue = nextId.getAndIncrement();
            this.hashOwner = this;
        }
        return this.hashValue;
    }

    public final int getX() {
        Layout layout = this.layout;
        if (layout != null) {
            return layout.offsetX;
        }
        throw new IllegalStateException("The renderer is not laid out");
    }

    public final int getY() {
        Layout layout = this.layout;
        if (layout != null) {
            return layout.offsetY;
        }
        throw new IllegalStateException("The renderer is not laid out");
    }

    public final int getZ() {
        Layout layout = this.layout;
        if (layout != null) {
            return layout.depth;
        }
        throw new IllegalStateException("The renderer is not laid out");
    }

    /**
     * Recursion marks this renderer and every ancestor dirty; only the topmost one, which has no
     * parent, asks the engine to schedule a relayout.
     */
    public final void invalidateLayout() {
        this.layoutDirty = true;
        Renderer parentRenderer = this.parent;
        Unit object = null;
        if (parentRenderer != null) {
            parentRenderer.invalidateLayout();
            object = Unit.INSTANCE;
        }
        if (object == null) {
            this.context.engine.scheduleRelayout();
        }
    }

    /**
     * Moves the cached measure state back. A completely measured 100 by 20 becomes partially
     * measured 100 by 20 when keepSize is true, or unmeasured when it is false. A partial state
     * with keepSize, or an unmeasured state, returns at once without propagating. A renderer that
     * is being measured throws.
     */
    public final void invalidateMeasure(boolean keepSize) {
        long previousSize = this.measuredSize;
        MeasurePhase phase = MeasureSpec.getMeasureState(previousSize);
        if (ComposeHelpers.areEqual(phase, MeasuringState.INSTANCE)) {
            throw new IllegalStateException("You can't invalidate the measuring of a renderer that is being measured");
        }
        if (ComposeHelpers.areEqual(phase, UnmeasuredState.INSTANCE)) {
            return;
        }
        MeasuredState partiallyMeasured = MeasuredState.PARTIALLY_MEASURED;
        long newSize;
        if (phase == partiallyMeasured) {
            if (keepSize) {
                return;
            }
            newSize = MeasureSpec.UNMEASURED_SPEC;
        } else {
            if (phase != MeasuredState.COMPLETELY_MEASURED) {
                throw new UnknownStateException();
            }
            if (keepSize) {
                newSize = MeasureSpec.pack(partiallyMeasured, MeasureSpec.getMeasuredWidth(previousSize), MeasureSpec.getMeasuredHeight(previousSize));
            } else {
                newSize = MeasureSpec.UNMEASURED_SPEC;
            }
        }
        measuredSize = newSize;
        onInvalidate();
        ContainerRenderer parentRenderer = parent;
        Unit object1;
        if (parentRenderer != null) {
            if (this.parent != parentRenderer) {
                throw new IllegalArgumentException((this + " is not a child").toString());
            }
            if (!isMeasureDirty()) {
                throw new IllegalArgumentException((this + " is not dirty").toString());
            }
            // Pairs with the decrement in measure2: the parent's attachedCount grows when a child
            // leaves the completely measured state and shrinks when the child returns to it.
            if (MeasureSpec.getMeasureState(previousSize) == MeasuredState.COMPLETELY_MEASURED) {
                parentRenderer.attachedCount++;
            }
            // A parent that is being measured would throw in invalidateMeasure, so propagation
            // stops at it.
            if (!ComposeHelpers.areEqual(MeasureSpec.getMeasureState(parentRenderer.measuredSize), MeasuringState.INSTANCE)) {
                parentRenderer.invalidateMeasure(true);
            }
            object1 = Unit.INSTANCE;
        } else {
            object1 = null;
        }
        TextLayoutHost textLayoutHost = context;
        // A parentless renderer asks the engine directly, and the invalidateLayout call below asks
        // again.
        if (object1 == null) {
            textLayoutHost.engine.scheduleRelayout();
        }
        textLayoutHost.engine.getClass();
        System.nanoTime();
        invalidateLayout();
    }


    /**
     * Attached means the engine's root renderer is this renderer or is reached by walking up the
     * parents; a chain ending in null is detached.
     */
    public final boolean isAttached() {
        Renderer ancestor = this.parent;
        TextLayoutHost textLayoutHost = this.context;
        if (ancestor == null) {
            return this == textLayoutHost.engine.rootRenderer;
        }
        while (true) {
            if (ancestor == textLayoutHost.engine.rootRenderer) {
                return true;
            }
            ancestor = ancestor.parent;
            if (ancestor == null) {
                return false;
            }
        }
    }

    public final boolean isLaidOut() {
        return this.layout != null;
    }

    public final boolean isMeasureDirty() {
        // Anything except completely measured counts as dirty, including a measure pass in
        // progress.
        MeasurePhase phase = MeasureSpec.getMeasureState(this.measuredSize);
        if (!ComposeHelpers.areEqual(phase, MeasuringState.INSTANCE) && !ComposeHelpers.areEqual(phase, UnmeasuredState.INSTANCE)) {
            if (phase == MeasuredState.PARTIALLY_MEASURED) {
                return true;
            }
            if (phase == MeasuredState.COMPLETELY_MEASURED) {
                return false;
            }
            throw new UnknownStateException();
        }
        return true;
    }

    /**
     * Tests whether the laid-out box overlaps the scrolled viewport, first horizontally, then
     * vertically; a renderer that is not laid out gives false. With x 50, right 150, scrollX 100
     * and viewport width 200, the x range holds 100 and so overlaps.
     */
    public final boolean isInViewport() {
        if (isLaidOut()) {
            int x = getX();
            int right = getRight();
            TextLayoutHost textLayoutHost = context;
            RenderingEngine engine = textLayoutHost.engine;
            int scrollX = engine.scrollX;
            int viewportRight = engine.viewportWidth + scrollX;
            if (x > right) {
                throw new IllegalArgumentException((RangeMessages.build("the start ", x, " is greater than the end ", right)).toString());
            }
            if (scrollX > viewportRight) {
                throw new IllegalArgumentException((RangeMessages.build("The start2 ", scrollX, " is greater than the end2 ", viewportRight)).toString());
            }
            // Besides the half-open overlap tests, a shared start edge or a shared end edge also
            // counts, so a zero-width box at the viewport's edge passes.
            if (scrollX <= x && x < viewportRight || x <= scrollX && scrollX < right || x == scrollX || right == viewportRight) {
                int y = getY();
                int bottom = getBottom();
                RenderingEngine engine2 = textLayoutHost.engine;
                int scrollY = engine2.scrollY;
                int viewportBottom = engine2.viewportHeight + scrollY;
                if (y > bottom) {
                    throw new IllegalArgumentException((RangeMessages.build("the start ", y, " is greater than the end ", bottom)).toString());
                }
                if (scrollY > viewportBottom) {
                    throw new IllegalArgumentException((RangeMessages.build("The start2 ", scrollY, " is greater than the end2 ", viewportBottom)).toString());
                }
                if (scrollY <= y && y < viewportBottom || y <= scrollY && scrollY < bottom || y == scrollY || bottom == viewportBottom) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Requires a prior measure pass, since the measured-size getters throw otherwise, and a size
     * no smaller than the measured size.
     */
    public final void layout(int width, int height, int x, int y, int z) {
        if (width < getMeasuredWidth()) {
            throw new IllegalStateException("The renderer's width can't be less than the measured width".toString());
        }
        if (height < getMeasuredHeight()) {
            throw new IllegalStateException("The renderer's height can't be less than the measured height".toString());
        }
        // getWidth and the other getters are reached only when layoutDirty is false, which happens
        // only after a Layout has been stored, so they do not throw here.
        if (!this.layoutDirty && width == getWidth() && height == getHeight() && x == getX() && y == getY() && z == getZ()) {
            return;
        }
        this.layout = new Layout(width, height, x, y, z);
        this.layoutDirty = false;
        // Runs after the new Layout is stored and the dirty flag cleared, so overrides can read
        // the new position and size.
        onLayout();
        RenderingEngine engine = this.context.engine;
        engine.getClass();
        ArrayList textEntries = engine.textEntries;
        int size = textEntries.size();
        for (int index = 0; index < size; index++) {
            Object entry = textEntries.get(index);
            ComposeHelpers.checkExpressionNotNull(entry, "get(...)");
            TextSpans textSpans = (TextSpans) entry;
            PropertyKey property = TextSpans.spanProperties[0];
            SpanEntry[] spanEntries = (SpanEntry[]) textSpans.layoutSpans.getValue(property);
            if (spanEntries.length > 0) {
                SpanEntry spanEntry = spanEntries[0];
                throw null;
            }
        }
    }

    /**
     * Measures this renderer under the given specs and returns the packed result, reusing the
     * cached size when it is complete and the specs are unchanged.
     */
    public final long measure2(long widthSpec, long heightSpec) {
        // New specs demote a complete measurement to partial, which forces the full pass below and
        // notifies onConstraintsChanged.
        if (widthSpec != this.constraintWidth || heightSpec != this.constraintHeight) {
            invalidateMeasure(true);
            onConstraintsChanged();
        }
        MeasurePhase phase = MeasureSpec.getMeasureState(this.measuredSize);
        MeasuringState measuring = MeasuringState.INSTANCE;
        if (ComposeHelpers.areEqual(phase, measuring)) {
            throw new IllegalStateException("measure() can't be called recursively");
        }
        boolean unmeasured = ComposeHelpers.areEqual(phase, UnmeasuredState.INSTANCE);
        MeasuredState completelyMeasured = MeasuredState.COMPLETELY_MEASURED;
        if (unmeasured) {
            this.prevWidth = -1;
            this.prevHeight = -1;
        } else if (phase == MeasuredState.PARTIALLY_MEASURED) {
            this.prevWidth = getMeasuredWidth();
            this.prevHeight = getMeasuredHeight();
        } else if (phase == completelyMeasured) {
            return this.measuredSize;
        }
        this.constraintWidth = widthSpec;
        this.constraintHeight = heightSpec;
        // Marks the pass in progress; a nested measure2 call on this renderer then throws.
        this.measuredSize = MeasureSpec.MEASURING_SPEC;
        long measured = onMeasure2(widthSpec, heightSpec);
        if (ComposeHelpers.areEqual(MeasureSpec.getMeasureState(measured), measuring)) {
            throw new IllegalArgumentException("onMeasure() can't return 'measuring' as a result".toString());
        }
        long result = onMeasured2(measured, widthSpec, heightSpec);
        if (ComposeHelpers.areEqual(MeasureSpec.getMeasureState(result), measuring)) {
            throw new IllegalArgumentException("onMeasured() can't return 'measuring' as a result".toString());
        }
        this.measuredSize = result;
        if (MeasureSpec.isMeasured(result)) {
            int width = MeasureSpec.getMeasuredWidth(result);
            int height = MeasureSpec.getMeasuredHeight(result);
            // The result must already fit its spec: if resolveSize would change the width or the
            // height, the renderer broke its constraints.
            if (ComposableFunctions.resolveSize(widthSpec, width) != width) {
                throw new IllegalStateException(("renderer supplied invalid measurements expected " + ComposableFunctions.resolveSize(widthSpec, width) + " but was " + width).toString());
            }
            if (ComposableFunctions.resolveSize(heightSpec, height) != height) {
                throw new IllegalStateException(("renderer supplied invalid measurements expected " + ComposableFunctions.resolveSize(heightSpec, height) + " but was " + height).toString());
            }
            // After an unmeasured start, prevWidth is -1, so any real size invalidates the layout.
            if (width != this.prevWidth || height != this.prevHeight) {
                invalidateLayout();
            }
            if (MeasureSpec.getMeasureState(result) == completelyMeasured) {
                ContainerRenderer parentRenderer = this.parent;
                if (parentRenderer != null) {
                    parentRenderer.attachedCount--;
                }
            }
            this.context.engine.getClass();
        }
        return result;
    }
}
