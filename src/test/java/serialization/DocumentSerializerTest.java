package serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cursor.AndroidTextPlatform;
import app.cursor.BitmapImage;
import app.span.handlers.SpanHandler;
import app.span.handlers.SpanParseException;
import app.text.EditableText2;
import app.text.ListFormat;
import app.text.SpanCharSequence;
import app.text.SpanEvent;
import app.text.SpannedText;
import app.text.TextDirection;
import style.Alignment;
import text.span.*;
import units.Axis;
import units.Coord;

@RunWith(RobolectricTestRunner.class)
public class DocumentSerializerTest {
    private final AndroidTextPlatform platform =
            new AndroidTextPlatform(RuntimeEnvironment.getApplication(), new View(RuntimeEnvironment.getApplication()));

    @Test
    public void aWrittenDocumentReadsBackWithItsTextAndSpans() throws IOException {
        // Paragraphs: 0 title, 6 styled, 20 and 24 list items, 28 rule, 30 last (before the list markers).
        EditableText2 text = new EditableText2("Title\nBold and more\nOne\nTwo\n\u0001\nPicture");
        text.update(new BoldSpan(), 6, 10, 0);
        text.update(new ItalicSpan(), 11, 14, 0);
        text.update(new UnderlineSpan(), 15, 19, 0);
        text.update(new StrikethroughSpan(), 6, 19, 0);
        text.update(new ColorSpan(0xff112233), 0, 5, 0);
        text.update(new BackgroundColorSpan(0x80ffff00), 6, 10, 0);
        text.update(new SizeSpan(new Coord(14f, Axis.PT)), 0, 5, 0);
        text.update(new RelativeSizeSpan(150), 11, 14, 0);
        text.update(new BlinkSpan(), 15, 19, 0);
        text.update(new AlignmentSpan(Alignment.CENTER), 0, 6, 0);
        text.update(new ParagraphSpacingSpan(4f, Axis.PT, 8f, Axis.DP), 0, 6, 0);
        text.update(new IndentSpan(new Indent(1f, Axis.IN, 0f, Axis.PX), new Indent(12f, Axis.PT, 0f, Axis.PX),
                new Indent(0f, Axis.PX, 2f, Axis.DP)), 6, 20, 0);
        text.update(new LineSpacingSpan(1.5f), 6, 20, 0);
        text.update(new ListItemSpan(7L, ListFormat.DEFAULT, 0), 20, 24, 0);
        text.update(new ListItemSpan(7L, ListFormat.DEFAULT, 0), 24, 28, 0);
        text.update(new HorizontalRuleSpan('\u0001'), 28, 29, 0);
        text.update(new TextDirectionSpan(TextDirection.RIGHT_TO_LEFT), 30, 37, 0);
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(1, 2, Color.RED);
        text.update(new ImageSpan(new BitmapImage(bitmap), new PageAnchorSpan(AnchorType.PAGE_ANCHOR),
                new Coord(1f, Axis.IN), new Coord(0f, Axis.PX), TextWrapMode.WRAP_TEXT, new Coord(4f, Axis.PX),
                new Coord(3f, Axis.PX)), 0, 0, 0);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DocumentSerializer.INSTANCE.write(platform, text, out);
        assertTrue(out.toString("UTF-8").startsWith("ATF 1.0\n" + text.length() + "\nTitle\n"));
        SpannedText read = DocumentSerializer.INSTANCE.read(platform, new ByteArrayInputStream(out.toByteArray()));

        assertEquals(text.toString(), read.toString());
        List<SpanEvent> written = storedRecords(text);
        List<SpanEvent> back = storedRecords(read);
        assertEquals(19, written.size()); // the 18 spans above and the image's anchor
        assertEquals(written.size(), back.size());
        for (SpanEvent record : written) {
            SpanEvent copy = find(back, record);
            assertNotNull(record.getSpan() + " read back", copy);
            // A list item's marker comes back where it was.
            if (record.getSpan() instanceof ListItemSpan) {
                assertEquals(text.getSpanFlags(((ListItemSpan) record.getSpan()).tracker).getStart(),
                        read.getSpanFlags(((ListItemSpan) copy.getSpan()).tracker).getStart());
            }
        }
    }

    @Test
    public void aDocumentWithoutTheHeaderOrVersionIsRejected() {
        assertThrows(SpanParseException.class, () -> read("Title\n"));
        assertThrows(SpanParseException.class, () -> read("ATF 2.0\n1\nx\nData\n"));
    }

    @Test
    public void anElementMissingARequiredAttributeIsRejected() {
        SpanParseException missing = assertThrows(SpanParseException.class,
                () -> read("ATF 1.0\n1\nx\nColor\nstart: 0\nend: 1\nflags: 3\nData\n"));
        assertEquals("An attribute with the key 'color' was not found", missing.getMessage());
    }

    private SpannedText read(String document) throws IOException {
        return DocumentSerializer.INSTANCE.read(platform, new ByteArrayInputStream(document.getBytes(StandardCharsets.UTF_8)));
    }

    // The records of the spans a handler stores.
    private static List<SpanEvent> storedRecords(SpanCharSequence text) {
        List<SpanEvent> records = new ArrayList<>();
        for (Iterator all = text.spansOfAll().iterator(); all.hasNext(); ) {
            SpanEvent record = (SpanEvent) all.next();
            for (SpanHandler handler : SpanHandler.HANDLERS) {
                if (handler.spanClass.isInstance(record.getSpan())) {
                    records.add(record);
                    break;
                }
            }
        }
        return records;
    }

    private static SpanEvent find(List<SpanEvent> records, SpanEvent wanted) {
        for (SpanEvent record : records) {
            if (sameSpan(wanted.getSpan(), record.getSpan()) && record.getStart() == wanted.getStart()
                    && record.getEnd() == wanted.getEnd() && record.getFlags() == wanted.getFlags()) {
                return record;
            }
        }
        return null;
    }

    // An image equals its copy but for the bitmap object, which must hold the same pixels.
    private static boolean sameSpan(BaseSpan a, BaseSpan b) {
        if (!(a instanceof ImageSpan) || !(b instanceof ImageSpan)) {
            return a.equals(b);
        }
        ImageSpan x = (ImageSpan) a;
        ImageSpan y = (ImageSpan) b;
        return ((BitmapImage) x.image).bitmap.sameAs(((BitmapImage) y.image).bitmap) && x.anchor.equals(y.anchor)
                && x.offsetX.equals(y.offsetX) && x.offsetY.equals(y.offsetY) && x.wrappingMode == y.wrappingMode
                && x.width.equals(y.width) && x.height.equals(y.height);
    }
}
