package text.span;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.text.EditableText2;
import app.text.ListFormat;
import java.util.Collections;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListItemSpanTest {
    @Test
    public void itemsGetAMarkerAndTheirNumberAtTheirLevel() {
        EditableText2 text = new EditableText2("a\nb\nc\nd");
        ListItemSpan[] items = {
                new ListItemSpan(7, ListFormat.DEFAULT, 0), new ListItemSpan(7, ListFormat.DEFAULT, 1),
                new ListItemSpan(7, ListFormat.DEFAULT, 0), new ListItemSpan(7, ListFormat.DEFAULT, 1)};
        // Last paragraph first: each item puts its marker character at its paragraph's start.
        for (int i = items.length - 1; i >= 0; i--) text.update(items[i], 2 * i, 2 * i + 1, 0);

        assertEquals("\u0001a\n\u0001b\n\u0001c\n\u0001d", text.toString());
        StringBuilder numbers = new StringBuilder();
        for (ListItemSpan item : items) numbers.append(item.tracker.format.n(text)).append(' ');
        // The nested count starts again after the second top-level item.
        assertEquals("1 1 2 1 ", numbers.toString());
    }

    @Test
    public void equalMarkersHashAlike() {
        ListItemSpan item = new ListItemSpan(ListFormat.DEFAULT);
        HashSet<ItemSpan> markers = new HashSet<>(Collections.singleton(new ItemSpan(item)));
        assertTrue(markers.contains(new ItemSpan(item)));
    }
}
