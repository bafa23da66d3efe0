/*
 * Checks the tree that TextSpanProvider builds for a span type over a text: a styled span and an
 * image each become a node with children, and a visitor attached to the text hears of changed
 * lines. tree prints a node and, in braces, its children in order, giving one string to compare.
 */
package text.span;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.text.EditableText2;
import android.graphics.Bitmap;
import app.cursor.BitmapImage;
import core.ListNode;
import units.Axis;
import units.Coord;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TreeSpanTest {
    private static String tree(SpanNode node) {
        StringBuilder b = new StringBuilder(node.toString());
        if (!node.helper.isEmpty()) {
            b.append(" {");
            for (ListNode child : node.helper) b.append(' ').append(tree((SpanNode) child));
            b.append(" }");
        }
        return b.toString();
    }

    /** Hears the line events of the bold tree. */
    private static final class Lines extends BaseSpan implements SpanVisitor, SpanMarker2 {
        final ArrayList<String> events = new ArrayList<>();

        public int getSpanFlags() {
            return 0x47;
        }

        public Class getType() {
            return BoldSpan.class;
        }

        public void onStart(LineNode node) {
            events.add("start " + node);
        }

        public void onEnd(LineNode node) {
            events.add("end " + node);
        }

        public void onInsert(LineNode node) {
            events.add("insert " + node);
        }

        public void onRemove(LineNode node) {
            events.add("remove " + node);
        }
    }

    private final EditableText2 text = new EditableText2("ab\ncd\nef");

    @Test
    public void aStyledSpanIsANodeWithItsOwnLines() {
        text.update(new BoldSpan(), 3, 5, 0);

        TreeSpan spans = TextSpanProvider.getOrCreateSpan(text, BoldSpan.class);

        assertEquals("Root[0, 8] { Line[0, 3] Line[3, 3] Span[Bold, 3, 5] { Line[3, 5] } Line[5, 6] Line[6, 8] }",
                tree(spans.getRoot()));
    }

    @Test
    public void anImageIsANodeUnderItsAnchor() {
        EditableText2 empty = new EditableText2("");
        PageAnchorSpan anchor = new PageAnchorSpan(AnchorType.PAGE_ANCHOR);
        empty.update(anchor, 0, 0, 0);
        Coord zero = new Coord(0, Axis.PX);
        empty.update(new ImageSpan(new BitmapImage(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)), anchor, zero, zero,
                TextWrapMode.WRAP_TEXT, new Coord(4, Axis.PX), new Coord(3, Axis.PX)), 0, 0, 0);

        // The image prints its bitmap with an identity hash, so replaceAll turns that into
        // BitmapImage first; the image node sits under its anchor's node, ahead of the text's one
        // empty line.
        assertEquals("Root[0, 0] { Span[Anchor[PAGE_ANCHOR], 0, 0] { Span[ImageSpan(image=BitmapImage, anchor=Anchor[PAGE_ANCHOR], "
                        + "x=0.0px, y=0.0px, wrappingMode=WRAP_TEXT, width=4.0px, height=3.0px), 0, 0] } Line[0, 0] }",
                tree(TextSpanProvider.getOrCreateSpan(empty, SpanRendererProvider.class).getRoot()).replaceAll("app.cursor.BitmapImage@\\w+", "BitmapImage"));
    }

    @Test
    public void lineVisitorsOfTheTreeHearOfChangedLines() {
        Lines lines = new Lines();
        text.move(lines, 0);
        TextSpanProvider.ensureSpan(text, BoldSpan.class);

        // Inserting "X\nY" at 1 gives "aX\nYb\ncd\nef", with breaks at 2, 5 and 8, so lines now
        // start at 0, 3, 6 and 9.
        text.replace(1, 1, "X\nY");

        // Only the presence of these two events is checked, not their order or the rest of the
        // list, which serves as the failure message.
        assertTrue(lines.events.toString(), lines.events.contains("end Line[0, 3]"));
        assertTrue(lines.events.toString(), lines.events.contains("insert Line[6, 9]"));
    }
}
