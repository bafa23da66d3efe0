package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.rendering.Renderer;
import app.rendering.TextLayoutHost;
import java.util.Arrays;
import kotlin.sequences.SequencesKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import text.span.BaseSpan;
import text.span.Anchorable;
import text.span.StyleSpan;

@RunWith(RobolectricTestRunner.class)
public final class EditableTextTest {

    /** A span laid out by its own renderer, so its ends are transitions. */
    private static final class Box extends BaseSpan implements StyleSpan, Anchorable {
        @Override
        public Renderer createLayout(TextLayoutHost host, SpanDispatcher text) {
            return null;
        }
    }

    /** Equal to every other Mark, like the format spans. */
    private static final class Mark extends BaseSpan {
        @Override
        public boolean equals(Object other) {
            return other instanceof Mark;
        }
    }

    private static void assertRange(SpanCharSequence text, Object span, int start, int end) {
        assertEquals(start + ".." + end, text.getSpanStart(span) + ".." + text.getSpanEnd(span));
    }

    @Test
    public void editsMoveSpansAndTransitions() {
        EditableText2 text = new EditableText2("hello world");
        Box a = new Box();
        Box b = new Box();
        text.update(a, 0, 5, 0);
        text.update(b, 6, 11, 2);

        text.replace(6, 6, "big ");
        assertEquals("hello big world", text.toString());
        assertRange(text, a, 0, 5);
        assertRange(text, b, 6, 15);

        text.delete(0, 2);
        assertEquals("llo big world", text.toString());
        assertRange(text, a, 0, 3);
        assertRange(text, b, 4, 13);

        text.replace(2, 6, "X");
        assertEquals("llXg world", text.toString());
        assertRange(text, a, 0, 2);
        assertRange(text, b, 2, 10);
        assertEquals(2, text.nextSpanTransition(0, 10));
        assertEquals(10, text.nextSpanTransition(2, 10));
        assertEquals(2, text.previousSpanTransition(10, 0));
        assertEquals(Arrays.asList(a), SequencesKt.toList(text.getSpans(0, 1, Box.class)));

        Box caret = new Box();
        text.update(caret, 10, 10, 4);
        assertEquals(Arrays.asList(a, b, caret), SequencesKt.toList(text.getSpansOfType(Box.class)));
    }

    @Test
    public void pastedTextBringsItsSpans() {
        EditableText2 clip = new EditableText2("XY");
        Box c = new Box();
        clip.update(c, 0, 2, 0);
        EditableText2 text = new EditableText2("ab");
        text.replace(1, 1, clip);
        assertEquals("aXYb", text.toString());
        assertRange(text, c, 1, 3);

        SpanCharSequence copy = (SpanCharSequence) text.subSequence(1, 4);
        assertEquals("XYb", copy.toString());
        assertRange(copy, c, 0, 2);
    }

    @Test
    public void paragraphSpanCoversWholeParagraphs() {
        EditableText2 text = new EditableText2("ab\ncd\nef");
        Box p = new Box();
        text.update(p, 4, 4, 5);
        assertRange(text, p, 3, 6);
        text.replace(4, 4, "\u000b");
        assertRange(text, p, 3, 7);
    }

    @Test
    public void touchingMergeSpansJoin() {
        EditableText2 text = new EditableText2("abcd");
        Mark first = new Mark();
        Mark second = new Mark();
        text.update(first, 0, 2, 0x10);
        text.update(second, 2, 4, 0x10);
        assertRange(text, first, 0, 4);
        assertFalse(text.containsSpan(second));
    }

    @Test
    public void equalTextsHashAlike() {
        EditableText2 one = new EditableText2("same");
        EditableText2 two = new EditableText2("same");
        assertEquals(one, two);
        assertEquals(one.hashCode(), two.hashCode());
    }
}
