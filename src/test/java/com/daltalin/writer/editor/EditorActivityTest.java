/*
 * Drives EditorActivity end to end under Robolectric: each test opens the activity on a file in
 * the app's Documents folder, acts on the decor view through the helpers at the bottom, and often
 * reads the saved file back through DocumentSerializer to check its text and spans. Typing goes
 * through the EditorView's input connection, selection through SelectionUtils, and every helper
 * idles the main looper afterwards so posted work, dialogs and saves finish before the next step.
 * Tests that check saving move the controller through pause, stop and destroy before reading the
 * file, so they depend on the activity writing it while it is left.
 */
package com.daltalin.writer.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.cursor.AndroidTextPlatform;
import app.cursor.EditorView;
import app.text.SpanDispatcher;
import app.text.SpannedText;

import com.daltalin.writer.R;

import cursor.SelectionUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import serialization.DocumentSerializer;

import text.span.Anchor;
import text.span.BoldSpan;
import text.span.ColorSpan;
import text.span.HorizontalRuleSpan;
import text.span.ImageSpan;

@RunWith(RobolectricTestRunner.class)
public class EditorActivityTest {
    /**
     * The application context shared by every helper; its files directory roots all documents the
     * tests write or open.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Tests that only open a file here never create it themselves, so they rely on the editor
     * writing it on leaving; write makes the folder first.
     */
    private final File documents = new File(app.getFilesDir(), "Documents");

    /**
     * Bolds 0 to 5 and colours 6 to 11 of "Hello world", then checks that both spans were saved
     * with those ranges and that a fresh editor on the same file shows the text.
     */
    @Test
    public void typedTextWithBoldAndColourIsSavedOnLeavingAndOpensAgain() throws Exception {
        File file = new File(documents, "Notes.atf");
        ActivityController<EditorActivity> editor = open(file);
        View root = root(editor);
        type(root, "Hello world");
        // The toolbar acts on the current selection, so each range is selected before its button
        // is clicked.
        select(root, 0, 5);
        click(root, "Bold");
        select(root, 6, 11);
        // The button labelled A opens the colour dialog, which the next line reaches as the latest
        // alert dialog.
        click(root, "A");
        // The colour dialog's items: the preset colour, then black, white, red ...
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        // Lets the item's handler run before leaving, so the colour is in the text when it is
        // saved.
        idle();
        // The file is read only after the full pause, stop and destroy sequence, so the checks
        // hold whichever of these steps does the saving.
        editor.pause().stop().destroy();

        SpannedText saved = read(file);
        assertEquals("Hello world", saved.toString());
        BoldSpan bold = (BoldSpan) saved.getLastSpan(BoldSpan.class);
        assertEquals(0, saved.getSpanStart(bold));
        assertEquals(5, saved.getSpanEnd(bold));
        ColorSpan colour = (ColorSpan) saved.getLastSpan(ColorSpan.class);
        assertEquals(6, saved.getSpanStart(colour));
        // The stored colour must equal the value for item 3 exactly, alpha bits included.
        assertEquals(0xfff44336, colour.color);
        // A second activity on the same file, showing that the saved document loads into the
        // editor again.
        assertEquals("Hello world", editorView(root(open(file))).getText().toString());
    }

    /**
     * Undo and Redo come from the top bar; read mode replaces that bar's editing buttons with
     * Edit.
     */
    @Test
    public void undoRedoAndReadModeFromTheTopBar() throws Exception {
        View root = root(open(write("Draft.atf", "")));
        type(root, "Hello");
        click(root, "Undo");
        assertEquals("", editorView(root).getText().toString());
        click(root, "Redo");
        assertEquals("Hello", editorView(root).getText().toString());
        click(root, "Menu");
        click(root, "Read mode");
        // find skips any view that is not VISIBLE, so null means Undo is hidden or gone while
        // reading.
        assertNull(find(root, "Undo"));
        assertTrue(editorView(root).getReadMode());
        click(root, "Edit");
        assertNotNull(find(root, "Undo"));
        assertFalse(editorView(root).getReadMode());
    }

    /**
     * Settings are committed before the editor opens so it reads them when it is created.
     */
    @Test
    public void settingsSizeTheTextAndShowACountsLineThatFollowsIt() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("com.daltalin.writer.pref.show_count", true)
                .putInt("com.daltalin.writer.pref.text_size", 16).commit();
        View root = root(open(write("Counts.atf", "One")));
        // The stored int 16 becomes a text size of 16 in points.
        assertEquals(new units.Coord(16, units.Axis.PT), editorView(root).getTextSize());
        // "One" counts as 1 word, 3 characters and 1 line.
        assertNotNull(find(root, "1 words, 3 characters, 1 lines"));
        // An empty selection at 3 puts the caret at the end, so " two" makes "One two": 2 words, 7
        // characters, still 1 line.
        select(root, 3, 3);
        type(root, " two");
        assertNotNull(find(root, "2 words, 7 characters, 1 lines"));
    }

    /**
     * A rename onto an existing document is refused with a toast and leaves the file alone; a free
     * name moves the file and its contents.
     */
    @Test
    public void renameTakesAFreeNameOnly() throws Exception {
        write("Taken.atf", "Other");
        File file = write("Old.atf", "Text");
        View root = root(open(file));
        click(root, "Menu");
        click(root, app.getString(R.string.action_rename));
        // Taken.atf already exists, so this must fail.
        rename(root, "Taken");
        assertEquals(app.getString(R.string.error_name_taken), ShadowToast.getTextOfLatestToast());
        assertTrue(file.exists());
        rename(root, "New");
        assertFalse(file.exists());
        assertEquals("Text", read(new File(documents, "New.atf")).toString());
        // The new name shows without its extension.
        assertNotNull(find(root, "New"));
    }

    @Test
    public void emptiedDocumentIsDeletedOnLeaving() throws Exception {
        File file = write("Gone.atf", "Some text");
        ActivityController<EditorActivity> editor = open(file);
        View root = root(editor);
        select(root, 0, 9);
        type(root, "");
        editor.pause();
        assertFalse(file.exists());
    }

    @Test
    public void pickedImageGoesInAndKeepsAnOtherwiseEmptyDocument() throws Exception {
        File file = new File(documents, "Picture.atf");
        ActivityController<EditorActivity> editor = open(file);
        View root = root(editor);
        ShadowActivity activity = shadowOf(editor.get());
        // A picked file that isn't an image adds nothing, not even the image's anchor.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Uri notAnImage = Uri.parse("content://media/notes.txt");
        shadowOf(app.getContentResolver()).registerInputStream(notAnImage, new ByteArrayInputStream("notes".getBytes()));
        click(root, "Add");
        click(root, app.getString(R.string.action_image));
        // Hands the picker's own intent back with RESULT_OK and the chosen uri, as if the user had
        // picked that file.
        activity.receiveResult(activity.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(notAnImage));
        idle();
        assertNull(editorView(root).getText().getLastSpan(Anchor.class));
        Uri uri = Uri.parse("content://media/picture.png");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 3 bitmap, so the saved image width can be checked as 4.
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        click(root, "Add");
        click(root, app.getString(R.string.action_image));
        activity.receiveResult(activity.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(uri));
        idle();
        editor.pause().stop().destroy();
        ImageSpan image = (ImageSpan) read(file).getLastSpan(ImageSpan.class);
        assertEquals(4, (int) image.width.value);
    }

    @Test
    public void horizontalRuleGoesInAtTheCaretAfterTypedText() throws Exception {
        File file = new File(documents, "Rule.atf");
        ActivityController<EditorActivity> editor = open(file);
        View root = root(editor);
        type(root, "Hello");
        click(root, "Add");
        click(root, app.getString(R.string.action_horizontal_rule));
        editor.pause().stop().destroy();
        SpannedText saved = read(file);
        assertEquals(5, saved.getSpanStart(saved.getLastSpan(HorizontalRuleSpan.class)));
        assertTrue(saved.toString().startsWith("Hello"));
    }

    /**
     * The File travels as a Serializable extra under the editor's key; setup takes the activity
     * through create, start and resume before the looper is idled.
     */
    private ActivityController<EditorActivity> open(File file) {
        Intent intent = new Intent(app, EditorActivity.class).putExtra("com.daltalin.writer.editor.key.file", file);
        ActivityController<EditorActivity> controller = Robolectric.buildActivity(EditorActivity.class, intent).setup();
        idle();
        return controller;
    }

    /**
     * Writes plain text with no spans in the serializer's format, creating the Documents folder
     * when it is missing.
     */
    private File write(String name, String text) throws Exception {
        File file = new File(documents, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            DocumentSerializer.INSTANCE.write(new AndroidTextPlatform(app, null), new SpannedText(text), out);
        }
        return file;
    }

    private SpannedText read(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            return DocumentSerializer.INSTANCE.read(new AndroidTextPlatform(app, null), in);
        }
    }

    /** Puts the name into the open rename dialog and confirms. */
    private void rename(View root, String name) {
        EditText field = (EditText) find(root, EditText.class);
        field.setText(name);
        click(root, app.getString(R.string.ok));
    }

    /**
     * The decor view is where every lookup starts.
     */
    private static View root(ActivityController<EditorActivity> controller) {
        return controller.get().getWindow().getDecorView();
    }

    private static EditorView editorView(View root) {
        return (EditorView) find(root, EditorView.class);
    }

    /**
     * Passing 1 as the new cursor position puts the caret after the committed text; the emptying
     * test relies on the commit replacing the selection.
     */
    private static void type(View root, String text) {
        editorView(root).onCreateInputConnection(new EditorInfo()).commitText(text, 1);
        idle();
    }

    private static void select(View root, int start, int end) {
        SelectionUtils.setSelection(editorView(root).getText(), start, end, true);
        idle();
    }

    /** Clicks the shown view labelled so (text or description), or its clickable parent. */
    private static void click(View root, String label) {
        View view = find(root, label);
        assertNotNull(label, view);
        // Labels are often child views of the real button, so this climbs to the first clickable
        // ancestor.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /**
     * Depth-first, parent before children, returning the first match; a view that is not VISIBLE
     * hides its whole subtree. A Class matches by instance, any other value by content description
     * or TextView text.
     */
    private static View find(View view, Object what) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (what instanceof Class ? ((Class<?>) what).isInstance(view)
                : what.equals(String.valueOf(view.getContentDescription()))
                        || view instanceof TextView && what.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), what);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs everything queued on the main looper, including work posted by clicks and dialog
     * handlers.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
