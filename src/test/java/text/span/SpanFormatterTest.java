/*
 * Checks how SpanFormatter's toggleSpan applies bold to the current selection: the span grows with
 * text typed inside it, and toggling again over part of a bold range leaves bold only on the two
 * sides.
 */
package text.span;

import static org.junit.Assert.assertEquals;

import app.text.EditableText2;
import app.text.SpanEvent;
import cursor.SelectionUtils;
import java.util.List;
import kotlin.sequences.SequencesKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpanFormatterTest {
    private static List<Object> bold(EditableText2 text) {
        // findSpans gives a Kotlin sequence; it is turned into a list so the tests can count and
        // index the records.
        return SequencesKt.toList(text.findSpans(0, text.length(), BoldSpan.class));
    }

    @Test
    public void boldOverSelectionGrowsWithTextTypedInside() {
        EditableText2 text = new EditableText2("hello world");
        SpanFormatter formatter = new SpanFormatter(text);
        SelectionUtils.setSelection(text, 0, 5, true);
        formatter.toggleSpan(new BoldSpan());

        // Two characters typed at 2, inside 0..5, stretch the bold span to 0..7 rather than
        // splitting it.
        text.replace(2, 2, "XY");

        assertEquals("heXYllo world", text.toString());
        List<Object> spans = bold(text);
        assertEquals(1, spans.size());
        assertEquals(0, ((SpanEvent) spans.get(0)).getStart());
        assertEquals(7, ((SpanEvent) spans.get(0)).getEnd());
    }

    @Test
    public void toggleOffInsideAFormattedRangeSplitsIt() {
        EditableText2 text = new EditableText2("hello world");
        SpanFormatter formatter = new SpanFormatter(text);
        SelectionUtils.setSelection(text, 0, 11, true);
        formatter.toggleSpan(new BoldSpan());
        // This second toggle covers 3..8 inside the bold 0..11, so bold is taken off there,
        // leaving 0..3 and 8..11.
        SelectionUtils.setSelection(text, 3, 8, true);
        formatter.toggleSpan(new BoldSpan());

        StringBuilder ranges = new StringBuilder();
        for (Object record : bold(text)) {
            ranges.append(((SpanEvent) record).getStart()).append("..").append(((SpanEvent) record).getEnd()).append(' ');
        }
        assertEquals("0..3 8..11 ", ranges.toString());
    }
}
