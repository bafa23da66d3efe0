/*
 * Lays out a styled multi-paragraph text through a RenderingEngine that setUp builds and focuses,
 * then checks the results through the spans left in the text. The tests cover which line renderer
 * holds an offset, how a wrap edge splits by affinity, how arrows move or extend the caret, that
 * removing a cursor drops one engine listener, and where boxes go beside an anchored image.
 */
package app.rendering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPaint;

import app.cursor.AndroidTextPlatform;
import app.cursor.CanvasRenderer;
import app.layout.TextPosition;
import app.text.Affinity;
import app.text.EditableText2;
import app.text.TextIndex;
import cursor.Cursor2;
import cursor.CursorSpan2;
import cursor.Direction;
import cursor.SelectionUtils;
import style.ColorHolder;
import style.SpanStyleBuilder;
import text.span.BoldSpan;

/**
 * Lays out a styled text in a narrow width and works the caret over it. The legacy graphics mode
 * gives fonts no height and run advances no offsets, so the shadow below stands for a font whose
 * characters are 1 px wide on a 16 px line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RenderingEngineTest.FontMetricsShadow.class)
public class RenderingEngineTest {
    /**
     * Robolectric routes the native font calls of every Paint here during these tests, so
     * measurements come out as fixed numbers.
     */
    @Implements(Paint.class)
    public static class FontMetricsShadow extends ShadowPaint {
        @Implementation
        protected static float nGetFontMetrics(long paint, Paint.FontMetrics metrics, boolean useLocale) {
            if (metrics != null) {
                metrics.top = -13;
                metrics.ascent = -12;
                metrics.descent = 3;
                metrics.bottom = 3;
            }
            // 15 is descent minus ascent, 3 - (-12), and it is returned even when there is no
            // metrics object to fill.
            return 15;
        }

        /** One pixel a character, up to offset. */
        @Implementation
        protected static float nGetRunAdvance(long paint, char[] text, int start, int end, int contextStart,
                int contextEnd, boolean isRtl, int offset) {
            // Direction and context bounds are ignored: a run starting at 4 and measured to offset
            // 7 advances 3 px.
            return offset - start;
        }
    }

    /**
     * The first paragraph, 33 characters, wraps at 20 px; "Short" spans 34 to 39, the empty
     * paragraph sits at 40 and the last paragraph starts at 41.
     */
    private static final String TEXT = "Rich text wraps at word ends here\nShort\n\nLast paragraph";

    private EditableText2 text;
    private RenderingEngine engine;

    @Before
    public void setUp() {
        text = new EditableText2();
        text.append(TEXT);
        text.update(new BoldSpan(), 0, 9, 0);
        AndroidTextPlatform platform = new AndroidTextPlatform(RuntimeEnvironment.getApplication(), null);
        engine = new RenderingEngine(text, platform, 20, 400, 0xff2196f3, new SpanStyleBuilder(), new ColorHolder(0),
                () -> kotlin.Unit.INSTANCE);
        engine.setFocused(true);
        // The tests read line renderers and the focused line right after setUp, so focus is set
        // and the layout flushed here, before any test runs.
        engine.flush(true);
    }

    private TextRenderer lineAt(int index, Affinity affinity) {
        // The block controller is read as the last span of its type in the text; the cast to
        // TextRenderer holds only for offsets inside text lines.
        BlockRendererController blocks = (BlockRendererController) text.getLastSpan(BlockRendererController.class);
        return (TextRenderer) blocks.findRendererAt(TextIndex.encode(index, affinity));
    }

    private int caret() {
        return TextIndex.getIndex(((Cursor2) text.getLastSpan(Cursor2.class)).getStartOffset());
    }

    @Test
    public void laysOutFindsPositionsMovesAndDrawsTheCaret() {
        // The first paragraph wraps at word ends into lines no wider than 20 px, one under the other.
        TextRenderer first = lineAt(0, Affinity.DOWNSTREAM);
        assertTrue(first.isFirstParagraph());
        assertFalse(first.isLastParagraph());
        TextRenderer second = (TextRenderer) first.getNextSibling();
        assertSame(first.paragraph, second.paragraph);
        assertEquals(first.getBottom(), second.getY());
        assertTrue(first.getRight2() - first.getLeft() <= 20);
        // The character just before the second line is a space, so the break fell at a word end
        // rather than inside a word.
        assertEquals(' ', text.charAt(second.start - 1));

        // The point of an offset, and the offset under that point.
        int offset = TEXT.indexOf("Short") + 3;
        TextRenderer line = lineAt(offset, Affinity.DOWNSTREAM);
        TextPosition point = line.getCharBounds(TextIndex.encode(offset, Affinity.DOWNSTREAM));
        // Hit-testing the point one pixel below its y returns the same offset, so offset-to-point
        // and point-to-offset agree.
        assertEquals(offset, TextIndex.getIndex(engine.getOffsetAt(point.x, point.y + 1).index));

        SelectionUtils.setCursor(text, TextIndex.encode(offset, Affinity.DOWNSTREAM));
        Cursor2 cursor = (Cursor2) text.getLastSpan(Cursor2.class);
        cursor.moveCursor(Direction.RIGHT);
        assertEquals(offset + 1, caret());
        cursor.moveCursor(Direction.LEFT);
        assertEquals(offset, caret());
        // From 37, DOWN lands on 40, the empty paragraph, which has no fourth column; UP then
        // returns to 37 rather than 34, so the 3 px horizontal position outlives the pass through
        // the empty line.
        cursor.moveCursor(Direction.DOWN);
        assertEquals(TEXT.indexOf("\n\n") + 1, caret());
        cursor.moveCursor(Direction.UP);
        assertEquals(offset, caret());

        // The focused line and the caret draw onto a canvas.
        assertSame(line, engine.focusedRenderer);
        // Every visible line is drawn onto a 40 by 400 bitmap and the cursor drawer measures
        // against the same canvas; nothing is asserted about pixels, so these calls only have to
        // finish without throwing.
        CanvasRenderer canvas = new CanvasRenderer(new Canvas(Bitmap.createBitmap(40, 400, Bitmap.Config.ARGB_8888)));
        for (Renderer renderer : engine.visibleRenderers) {
            renderer.draw(canvas);
        }
        CursorSpan2 cursors = (CursorSpan2) text.getLastSpan(CursorSpan2.class);
        assertNotNull(cursors);
        cursors.measureBefore(engine.host, text, canvas);
    }

    @Test
    public void aWrapEdgeBelongsToTheLineItsAffinityPicks() {
        TextRenderer first = lineAt(0, Affinity.DOWNSTREAM);
        // The wrap edge offset ends the first line and starts the next; affinity alone decides
        // which renderer owns it.
        int edge = first.end;
        assertSame(first, lineAt(edge, Affinity.UPSTREAM));
        assertSame(first.getNextSibling(), lineAt(edge, Affinity.DOWNSTREAM));
        // Packed sizes read back as they were given.
        long size = MeasureSpec.pack(MeasuredState.COMPLETELY_MEASURED, 100, 50);
        assertEquals(100, MeasureSpec.getMeasuredWidth(size));
        assertEquals(50, MeasureSpec.getMeasuredHeight(size));
    }

    @Test
    public void shiftArrowsSelectAndARemovedCursorTakesItsDrawerAlong() {
        SelectionUtils.setCursor(text, TextIndex.encode(2, Affinity.DOWNSTREAM));
        Cursor2 cursor = (Cursor2) text.getLastSpan(Cursor2.class);
        // Two extensions to the right from offset 2 move the selection end to 4 while the start
        // stays at 2.
        cursor.extendSelectionAt(Direction.RIGHT);
        cursor.extendSelectionAt(Direction.RIGHT);
        assertTrue(cursor.hasSelection());
        assertEquals(4, TextIndex.getIndex(cursor.getEndOffset()));
        assertEquals(1, kotlin.sequences.SequencesKt.count(text.getSpansOfType(cursor.CursorColorizer.class)));
        // In left-to-right text LEFT collapses a selection onto its start.
        cursor.moveCursor(Direction.LEFT);
        assertFalse(cursor.hasSelection());
        assertEquals(2, caret());

        int listeners = engine.listeners.size();
        text.remove(cursor);
        assertEquals(listeners - 1, engine.listeners.size());
    }

    @Test
    public void linesGoBesideAnImageTextWrapsAroundOrBelowIt() {
        RootRenderer container = new RootRenderer(engine.host);
        Box narrow = new Box(30, 10);
        Box wide = new Box(100, 10);
        SizeTrackingRenderer anchor = new SizeTrackingRenderer(engine.host);
        Box image = new Box(40, 15);
        // The image goes to y 5 and z 1 and lets text wrap around it; it sits inside the anchor
        // and is also a direct child of the container.
        image.modifier = new AnchoredPosition(0, 5, 1, renderer -> false);
        image.wrapMode = LineBreakMode.WRAP_TEXT;
        anchor.children.add(image);
        for (Renderer child : new Renderer[]{anchor, narrow, wide, image}) {
            container.childObserver.add(child);
            // Each child is measured with at most 100 px of width before layout reads its size.
            child.measure2(app.support.ComposeHelpers.packSpec(100, app.text.SizeMode.AT_MOST), 0);
        }
        java.util.HashMap<Renderer, RendererData> placed = new java.util.HashMap<>();
        app.util.ComposableFunctions.layoutChildren(container.childObserver, 0, 0, 100, 1000, 0, placed);
        assertEquals(5, placed.get(image).y);
        assertEquals(1, placed.get(image).z);
        // Narrow enough to go beside the image: to its right. Too wide: below it.
        assertEquals(40, placed.get(narrow).x);
        assertEquals(0, placed.get(narrow).y);
        assertEquals(0, placed.get(wide).x);
        assertEquals(20, placed.get(wide).y);
    }

    /** A renderer of a fixed size. */
    private final class Box extends Renderer {
        private final int width;
        private final int height;

        Box(int width, int height) {
            super(engine.host);
            this.width = width;
            this.height = height;
        }

        @Override
        public void onDraw(CanvasRenderer canvasRenderer) {
        }

        @Override
        public long onMeasure2(long widthSpec, long heightSpec) {
            return MeasureSpec.pack(MeasuredState.COMPLETELY_MEASURED, width, height);
        }
    }
}
