/*
 * Checks that a CountingSpan attached to a text keeps its character, word and line counts right
 * through edits, by comparing them with a fresh counter over the same content.
 */
package text.span;

import static org.junit.Assert.assertEquals;

import app.text.EditableText2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountingSpanTest {
    private static String counts(CountingSpan counter) {
        return counter.characterCount + " chars, " + counter.wordCount + " words, " + counter.lineCount + " lines";
    }

    /**
     * A new counter over a copy of the content gives the reference that the incrementally kept
     * counts must match.
     */
    private static String countsFromScratch(CharSequence content) {
        CountingSpan counter = new CountingSpan();
        new EditableText2(content.toString()).move(counter, 0);
        return counts(counter);
    }

    @Test
    public void countsFollowEdits() {
        EditableText2 text = new EditableText2("Hello world");
        CountingSpan counter = new CountingSpan();
        text.move(counter, 0);
        assertEquals("11 chars, 2 words, 1 lines", counts(counter));

        text.replace(5, 5, ", big\nnew");
        assertEquals("Hello, big\nnew world", text.toString());
        assertEquals(countsFromScratch(text), counts(counter));
        assertEquals(4, counter.wordCount);
        assertEquals(2, counter.lineCount);

        // Deleting 3..14 removes "lo, big\nnew", line break included, from "Hello, big\nnew
        // world", leaving 9 chars on one line.
        text.delete(3, 14);
        assertEquals("Hel world", text.toString());
        assertEquals("9 chars, 2 words, 1 lines", counts(counter));
    }
}
