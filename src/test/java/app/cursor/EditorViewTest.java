/*
 * Tests drive an EditorView holding "Hello brave new world", placed under a Compose format toolbar
 * in one activity. setUp builds that screen, and frame() idles the main looper and draws the view
 * so layout is done before a test reads positions. The helpers work together: pointOf turns a
 * character index into a touch point through the text's BlockRendererController; caret and
 * selectionEnd read the Cursor2 span; clickPopup and clickToolbar find buttons by their label.
 * Tests cover typing, long-press word selection, dragging a handle, cut and paste through the
 * popup, and toolbar formats over the selection.
 */
package app.cursor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPaint;

import java.time.Duration;
import java.util.List;

import app.layout.TextPosition;
import app.rendering.BlockRendererController;
import app.rendering.TextRenderer;
import app.text.Affinity;
import app.text.EditableText2;
import app.text.ListFormat;
import app.text.SpanEvent;
import app.text.TextIndex;
import cursor.Cursor2;
import text.span.BoldSpan;
import text.span.ColorSpan;
import text.span.ListItemSpan;
import text.span.SpanFormatter;

/**
 * An EditorView on a text in an activity, edited as a user would: typing through its input
 * connection and keys, touch, the selection handles and the action popup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EditorViewTest.WideFontShadow.class)
public class EditorViewTest {
    /**
     * The legacy graphics mode gives fonts no height and a character 1 px: here every font has a
     * 16 px line and 10 px characters, so the selection handles stand apart.
     */
    @Implements(Paint.class)
    public static class WideFontShadow extends ShadowPaint {
        @Implementation
        protected static float nGetFontMetrics(long paint, Paint.FontMetrics metrics, boolean useLocale) {
            if (metrics != null) {
                // From top to bottom the line spans 16 px; the 15 returned is descent minus
                // ascent.
                metrics.top = -13;
                metrics.ascent = -12;
                metrics.descent = 3;
                metrics.bottom = 3;
            }
            return 15;
        }

        @Implementation
        protected static float nGetRunAdvance(long paint, char[] text, int start, int end, int contextStart,
                int contextEnd, boolean isRtl, int offset) {
            // Each character from start to offset counts 10 px, so the advance to offset 6 of
            // "Hello brave" is 60 px.
            return (offset - start) * 10f;
        }
    }

    private z3.t_2 activity;
    private EditableText2 text;
    private SpanFormatter formatter;
    private EditorView view;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(z3.t_2.class).setup().get();
        text = new EditableText2();
        text.append("Hello brave new world");
        formatter = new SpanFormatter(text);
        // The formatter is attached to the text as a span; each toolbar item gets this same
        // formatter, so its clicks change spans on text.
        text.attachSpan(formatter, 0);
        view = new EditorView(activity, 0xff2196f3, text);
        // The format toolbar's bold, text colour and bulleted list buttons over the editor.
        ComposeView toolbar = new ComposeView(activity);
        toolbar.setContent((f9.e_2) (composer, changed) -> {
            TextFormatterControls.boldItem(formatter, null, (n0.m_2) composer, 0, 2);
            TextFormatterControls.fontFamilyItem(formatter, null, (n0.m_2) composer, 0, 2);
            TextFormatterControls.underlineItem(formatter, null, (n0.m_2) composer, 0, 2);
            return v8.m_2.a;
        });
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A height of 0 with weight 1 gives the editor the room left under the wrap-content
        // toolbar.
        screen.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        activity.setContentView(screen);
        view.requestFocus();
        // Drawn once before any test, so the renderers and cursor spans that the helpers read
        // exist.
        frame();
    }

    private void frame() {
        // The first idle runs pending layout and posted work, the draw onto a bitmap of the view's
        // size renders the text, and the second idle runs anything the draw posted.
        shadowOf(Looper.getMainLooper()).idle();
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int caret() {
        // The Cursor2 span holds encoded offsets; TextIndex.getIndex turns them back into plain
        // character indexes.
        return TextIndex.getIndex(((Cursor2) text.getLastSpan(Cursor2.class)).getStartOffset());
    }

    private int selectionEnd() {
        return TextIndex.getIndex(((Cursor2) text.getLastSpan(Cursor2.class)).getEndOffset());
    }

    /** The point on the view over the middle of the character at index. */
    private float[] pointOf(int index) {
        // Downstream affinity picks the character that starts at index. Index 8 is the "a" in
        // "brave" (6 to 11), which is why the long presses below select that word.
        int packed = TextIndex.encode(index, Affinity.DOWNSTREAM);
        TextRenderer line = (TextRenderer) ((BlockRendererController) text.getLastSpan(BlockRendererController.class)).findRendererAt(packed);
        TextPosition point = line.getCharBounds(packed);
        // The +5 is half of the shadow's 10 px character width. Both coordinates are scaled by
        // 0.7, the same factor these tests apply to handle bounds before touching them.
        return new float[] {(point.x + 5) * 0.7f, (point.y + line.getCharOffset(packed) / 2) * 0.7f};
    }

    private void touch(long downTime, int action, float x, float y) {
        // Every event of one gesture shares the same downTime, and each is stamped with the
        // current time.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private void longPress(float[] point) {
        long down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, point[0], point[1]);
        // Waiting 200 ms past the long-press timeout lets the view's delayed long-press fire
        // before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        touch(down, MotionEvent.ACTION_UP, point[0], point[1]);
        frame();
    }

    private void clickPopup(String label) {
        LinearLayout row = (LinearLayout) ((CursorDrawer) text.getLastSpan(CursorDrawer.class)).popup.contentView;
        for (int i = 0; i < row.getChildCount(); i++) {
            // Clicks the first Button in the popup's row whose text equals label, and fails the
            // test if there is none.
            if (row.getChildAt(i) instanceof Button && label.equals(((Button) row.getChildAt(i)).getText().toString())) {
                row.getChildAt(i).performClick();
                frame();
                return;
            }
        }
        throw new AssertionError("no " + label + " in the popup");
    }

    /** The view under root that shows the label (text or content description). */
    private static View find(View root, String label) {
        // A depth-first search: the first view whose TextView text or content description equals
        // label wins.
        if (root instanceof TextView && label.equals(((TextView) root).getText().toString())
                || label.equals(String.valueOf(root.getContentDescription()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the toolbar button showing label, or the clickable item around it. */
    private void clickToolbar(String label) {
        View button = find(activity.getWindow().getDecorView(), label);
        // The label can sit on a child without a click listener, so the search walks up the
        // parents to the first view that has one.
        while (!button.hasOnClickListeners()) {
            button = (View) button.getParent();
        }
        button.performClick();
        frame();
    }

    /** The one span of type over the text, with its range. */
    private SpanEvent spanOf(Class type) {
        List records = kotlin.sequences.SequencesKt.toList(text.getSpanIterator(type));
        // Asserts exactly one span of the type, so a format applied twice or split into pieces
        // fails the test.
        assertEquals(1, records.size());
        return (SpanEvent) records.get(0);
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(ClipboardManager.class);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private boolean key(int keyCode) {
        // Returns whether the view handled ACTION_DOWN; the matching ACTION_UP is sent either way.
        boolean down = view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        return down;
    }

    @Test
    public void typesThroughTheInputConnectionAndKeys() {
        EditorInfo info = new EditorInfo();
        InputConnection connection = view.onCreateInputConnection(info);
        assertNotNull(connection);
        // The caret starts at index 0, so the text typed below becomes a prefix.
        assertEquals(0, info.initialSelStart);

        connection.setComposingText("O", 1);
        connection.setComposingText("Oh", 1);
        // The commit replaces the composing "Oh" instead of adding to it, so the prefix appears
        // once and the caret ends after it, at 4.
        connection.commitText("Oh, ", 1);
        assertEquals("Oh, Hello brave new world", text.toString());
        assertEquals(4, caret());
        assertEquals("Oh, ", connection.getTextBeforeCursor(10, 0).toString());

        assertTrue(key(KeyEvent.KEYCODE_DPAD_RIGHT));
        assertTrue(key(KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(6, caret());
        // From caret 6, just after "Oh, He", DEL removes the "e" and leaves the caret at 5.
        key(KeyEvent.KEYCODE_DEL);
        assertEquals("Oh, Hllo brave new world", text.toString());
        // At caret 5, two characters go before it (the space and "H") and one after (the "l"),
        // which leaves the caret at 3.
        connection.deleteSurroundingText(2, 1);
        assertEquals("Oh,lo brave new world", text.toString());
        assertEquals(3, caret());
    }

    @Test
    public void selectsAWordWithALongPressAndMovesItsEndHandle() {
        longPress(pointOf(8));
        assertEquals(6, caret());
        assertEquals(11, selectionEnd());

        // The end handle hangs under the end of "brave" (touched at its outer side, away from the
        // start handle); dragged past the line's end, the selection reaches the end of the text.
        CursorDrawer drawer = (CursorDrawer) text.getLastSpan(CursorDrawer.class);
        // The bounds are in the text's coordinates and are scaled by 0.7 like every other touch
        // point here.
        Rect handle = drawer.activeEndHandle.getBounds();
        float x = (handle.right + 10) * 0.7f;
        float y = handle.centerY() * 0.7f;
        long down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, x, y);
        touch(down, MotionEvent.ACTION_MOVE, x + 5, y);
        touch(down, MotionEvent.ACTION_MOVE, x + 200, y);
        touch(down, MotionEvent.ACTION_UP, x + 200, y);
        frame();
        assertEquals(6, caret());
        // The end of the text is 21, so the copied range 6 to 21 is "brave new world".
        assertEquals(text.length(), selectionEnd());

        clickPopup("Copy");
        assertEquals("brave new world", clipboard());
    }

    @Test
    public void cutsAndPastesThroughThePopup() {
        longPress(pointOf(8));
        clickPopup("Cut");
        // Removing 6 to 11 leaves both spaces around the cut, and the caret stays at the cut's
        // start.
        assertEquals("Hello  new world", text.toString());
        assertEquals("brave", clipboard());
        assertEquals(6, caret());

        // A tap on the caret's handle opens the popup again, now offering to paste.
        Rect handle = ((CursorDrawer) text.getLastSpan(CursorDrawer.class)).cursorHandle.getBounds();
        long down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, handle.centerX() * 0.7f, handle.centerY() * 0.7f);
        touch(down, MotionEvent.ACTION_UP, handle.centerX() * 0.7f, handle.centerY() * 0.7f);
        // Waiting past the double-tap timeout means the tap is handled as a single tap, with no
        // second tap still possible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100));
        frame();
        clickPopup("Paste");
        assertEquals("Hello brave new world", text.toString());
        // "brave" goes back in at 6, and the caret moves past it to 11.
        assertEquals(11, caret());
    }

    @Test
    public void appliesToolbarFormatsToTheSelection() {
        longPress(pointOf(8));

        clickToolbar("Bold");
        SpanEvent bold = spanOf(BoldSpan.class);
        assertEquals(6, bold.getStart());
        assertEquals(11, bold.getEnd());

        // The text colour item opens the colour picker; the colour picked colours the selection.
        clickToolbar("A");
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the fourth entry of the picker's list.
        shadowOf(picker).clickOnItem(3);
        frame();
        SpanEvent color = spanOf(ColorSpan.class);
        assertEquals(0xfff44336, ((ColorSpan) color.getSpan()).color);
        assertEquals(6, color.getStart());
        assertEquals(11, color.getEnd());

        // The bulleted list makes the selected paragraph a list item.
        clickToolbar("Bulleted list");
        SpanEvent item = spanOf(ListItemSpan.class);
        assertEquals(ListFormat.SIMPLE, ((ListItemSpan) item.getSpan()).format);
        // The text is a single paragraph, so the list item spans all of it, 0 to 21, though only
        // "brave" is selected.
        assertEquals(0, item.getStart());
        assertEquals(text.length(), item.getEnd());
    }
}
