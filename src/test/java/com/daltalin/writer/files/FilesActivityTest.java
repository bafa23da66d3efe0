/*
 * Tests FilesActivity's listing under Robolectric on a Documents folder built before each test
 * with one folder and three empty documents of set ages. The list loads off the main thread, so
 * start and the actions that reload poll through waitFor until loaded holds. Rows are found
 * through their CheckBoxes: each CheckBox's parent is a row, and its other TextViews give the
 * name. The editor test also builds an EditorActivity from the intent the list started and feeds a
 * result back, to check that the list reloads on return.
 */
package com.daltalin.writer.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.cursor.EditorView;

import com.daltalin.subscription.SubscriptionActivity;
import com.daltalin.writer.backup.BackupActivity;
import com.daltalin.writer.editor.EditorActivity;
import com.daltalin.writer.settings.SettingsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The files screen through FilesActivity, on a documents folder made for each test. */
@RunWith(RobolectricTestRunner.class)
public class FilesActivityTest {
    /**
     * Rebuilt before each test; helpers that start an activity rely on it existing.
     */
    private File documents;
    /**
     * Set by start; all lookups and the lifecycle steps in tests go through it.
     */
    private ActivityController<FilesActivity> controller;

    @Before
    public void documents() throws Exception {
        // The same Documents folder under the app's files directory that the editor tests use.
        documents = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Documents");
        assertTrue(new File(documents, "notes").mkdirs());
        // Modified times in milliseconds, set so date order is b (3,000,000), c (2,000,000), A
        // (1,000,000), different from the name order.
        document("b.atf", 3_000_000L);
        document("A.atf", 1_000_000L);
        document("c.atf", 2_000_000L);
    }

    /**
     * Fails the test if the name already exists or the time cannot be set, so each fixture is
     * known to be fresh.
     */
    private void document(String name, long modified) throws Exception {
        File file = new File(documents, name);
        assertTrue(file.createNewFile());
        assertTrue(file.setLastModified(modified));
    }

    private FilesActivity start() {
        controller = Robolectric.buildActivity(FilesActivity.class).setup();
        // Returns only once the progress bar is gone and rows or the empty message are shown.
        waitFor(this::loaded);
        return controller.get();
    }

    @Test
    public void listsFoldersFirstThenDocumentsByDateNewestFirst() {
        start();
        // The folder comes before all documents, then b, c and A by modified time, newest first.
        assertEquals(List.of("notes", "b.atf", "c.atf", "A.atf"), rows());
    }

    @Test
    public void newFolderIsMadeOpenedAndLeft() {
        start();
        // New folder opens a dialog whose first EditText takes the name.
        click("New folder");
        ((EditText) find(v -> v instanceof EditText)).setText("drafts");
        click("OK");
        waitFor(() -> rows().contains("drafts"));
        assertTrue(new File(documents, "drafts").isDirectory());

        click("drafts");
        waitFor(() -> texts().contains("No files"));
        assertTrue(texts().contains("drafts"));
        // Back leaves the folder for its parent, whose title Documents is shown again.
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> rows().contains("drafts"));
        assertTrue(texts().contains("Documents"));
    }

    @Test
    public void newFolderNameMustBeFree() {
        start();
        click("New folder");
        ((EditText) find(v -> v instanceof EditText)).setText("notes");
        click("OK");
        // notes exists already, so the dialog reports the clash instead of making the folder.
        assertTrue(texts().contains("That name is already taken"));
    }

    @Test
    public void sortsByNameAndDateBothWaysAndKeepsTheChoice() {
        start();
        sort("Name", "Ascending");
        assertEquals(List.of("notes", "A.atf", "b.atf", "c.atf"), rows());
        sort("Name", "Descending");
        assertEquals(List.of("notes", "c.atf", "b.atf", "A.atf"), rows());
        sort("Date", "Ascending");
        assertEquals(List.of("notes", "A.atf", "c.atf", "b.atf"), rows());
        assertEquals("date:ascending", PreferenceManager.getDefaultSharedPreferences(controller.get())
                .getString("com.daltalin.writer.files.key.sorting", null));

        // A new activity must read the stored choice, since nothing else carries it over.
        controller.pause().stop().destroy();
        start();
        assertEquals(List.of("notes", "A.atf", "c.atf", "b.atf"), rows());
    }

    /**
     * The sort dialog takes a field, then a direction, then OK, after which the list reloads.
     */
    private void sort(String field, String order) {
        click("Sort");
        click(field);
        click(order);
        click("OK");
        waitFor(this::loaded);
    }

    @Test
    public void documentRowOpensTheEditorOnThatFile() {
        FilesActivity activity = start();
        click("c.atf");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), started.getComponent().getClassName());
        // The chosen document reaches the editor as a File extra under the editor's key.
        assertEquals(new File(documents, "c.atf"), started.getSerializableExtra("com.daltalin.writer.editor.key.file"));
    }

    @Test
    public void addOpensTheEditorOnAFreeNameInTheFolderShownAndTheListHasItOnReturn() {
        FilesActivity activity = start();
        click("Add");
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(new File(documents, "Document.atf"), started.getSerializableExtra("com.daltalin.writer.editor.key.file"));
        // Stops the list as the editor would cover it, before the editor activity is built from
        // the same intent.
        controller.pause().stop();
        ActivityController<EditorActivity> editor = Robolectric.buildActivity(EditorActivity.class, started).setup();
        idle();
        ((EditorView) all(editor.get().getWindow().getDecorView(), v -> v instanceof EditorView).get(0))
                .onCreateInputConnection(new EditorInfo()).commitText("Hello", 1);
        idle();
        // Pausing the editor writes Document.atf with the text just typed.
        editor.pause();
        // Even a cancelled result is followed by a reload on restart, which picks up the new file.
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);
        controller.restart().resume();
        waitFor(() -> rows().contains("Document.atf"));
        // Written just now, its modified time is far above 3,000,000 ms, so it leads the
        // documents.
        assertEquals(List.of("notes", "Document.atf", "b.atf", "c.atf", "A.atf"), rows());

        click("Add");
        assertEquals(new File(documents, "Document (1).atf"),
                shadowOf(activity).getNextStartedActivityForResult().intent.getSerializableExtra("com.daltalin.writer.editor.key.file"));
        // Opening the empty folder moves Add's target there.
        click("notes");
        waitFor(() -> texts().contains("No files"));
        click("Add");
        assertEquals(new File(documents, "notes/Document.atf"),
                shadowOf(activity).getNextStartedActivityForResult().intent.getSerializableExtra("com.daltalin.writer.editor.key.file"));
    }

    @Test
    public void selectedFilesAreDeletedAfterTheConfirmation() {
        start();
        check("b.atf");
        check("notes");
        click("Delete");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete 2 files and folders?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows().size() == 2);
        assertEquals(List.of("c.atf", "A.atf"), rows());
        assertFalse(new File(documents, "b.atf").exists());
        assertFalse(new File(documents, "notes").exists());
        // all ignores visibility, so null means no view carries the Delete description at all once
        // nothing is selected.
        assertNull(find(v -> v.getContentDescription() != null && "Delete".contentEquals(v.getContentDescription())));
    }

    @Test
    public void overflowMenuOpensSettingsBackupAndSubscription() {
        FilesActivity activity = start();
        click("Menu");
        click("Settings");
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click("Menu");
        click("Backup");
        assertEquals(BackupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click("Menu");
        click("Subscribe");
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The flag changes while the activity runs, and the idle lets the screen react before the
        // menu is opened again.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean("com.daltalin.vault.key.has_subscription", true).commit();
        idle();
        click("Menu");
        assertFalse(texts().contains("Subscribe"));
    }

    /**
     * Loaded means no ProgressBar anywhere in the tree and either some rows or the "No files"
     * message.
     */
    private boolean loaded() {
        return find(v -> v instanceof android.widget.ProgressBar) == null && (!rows().isEmpty() || texts().contains("No files"));
    }

    // The names of the list's rows, in order.
    private List<String> rows() {
        List<String> names = new ArrayList<>();
        // Every CheckBox stands for one row, in tree order.
        for (View box : all(v -> v instanceof CheckBox)) {
            ViewGroup row = (ViewGroup) box.getParent();
            for (int i = 0; i < row.getChildCount(); i++) {
                // CheckBox extends TextView, so it is excluded here or its text would be read as a
                // name.
                if (row.getChildAt(i) instanceof TextView && !(row.getChildAt(i) instanceof CheckBox)) {
                    names.add(((TextView) row.getChildAt(i)).getText().toString());
                }
            }
        }
        return names;
    }

    /**
     * Ticks the CheckBox in the row holding the first TextView with this text, then idles.
     */
    private void check(String name) {
        View text = find(v -> v instanceof TextView && name.contentEquals(((TextView) v).getText()));
        ViewGroup row = (ViewGroup) text.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof CheckBox) {
                row.getChildAt(i).performClick();
            }
        }
        idle();
    }

    // Clicks the view showing or described by label, or the first clickable view around it.
    private void click(String label) {
        // Only shown views match, so hidden rows or menus with the same label are passed over.
        View view = find(v -> v.isShown() && (v instanceof TextView && label.contentEquals(((TextView) v).getText())
                || v.getContentDescription() != null && label.contentEquals(v.getContentDescription())));
        assertNotNull(label, view);
        // Stops at the window's root, whose parent is not a View, when no ancestor has a listener.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        // Collects the texts of shown TextViews only, used to check titles and messages.
        for (View view : all(v -> v instanceof TextView && v.isShown())) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /**
     * The first match in depth-first order, parent before children, or null.
     */
    private View find(Predicate<View> test) {
        List<View> found = all(test);
        return found.isEmpty() ? null : found.get(0);
    }

    private List<View> all(Predicate<View> test) {
        return all(controller.get().getWindow().getDecorView(), test);
    }

    private static List<View> all(View root, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        collect(root, test, found);
        return found;
    }

    /**
     * Pre-order walk: a view is tested before its children, and hidden views are included.
     */
    private static void collect(View view, Predicate<View> test, List<View> found) {
        if (test.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), test, found);
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The list loads on a background thread: idles the main looper until done (or 5 s).
    private static void waitFor(java.util.function.BooleanSupplier done) {
        // Up to 500 rounds with a 10 ms sleep, about 5 s; when the condition never holds it
        // returns anyway after one last idle, leaving the caller's assertions to fail.
        for (int i = 0; i < 500; i++) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }
}
