package app.editor;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.f0_2;

import app.cursor.AndroidTextPlatform;
import app.text.EditableText2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import measure.ContentStack;

import serialization.DocumentSerializer;

import text.span.AutoSaveSpan;
import text.span.CountingSpan;
import text.span.SpanFormatter;
import text.span.UndoManager;

/**
 * One open document (EditorActivity's view model; u/h_2.kt names it a6.t_2). The file is read
 * when the model is made (a file that does not exist yet is an empty document) into the content:
 * the text with its undo manager, formatter, saver (AutoSaveSpan writing to file through
 * DocumentTextOperations) and a counter of its words, characters and lines. Leaving saves it.
 */
public final class EditorViewModel extends AndroidViewModel implements a6.t_2 {
    /** The document's file; a rename sets the new one. */
    public final f0_2 file;
    /** The platform the document is read and written with. */
    public final AndroidTextPlatform renderContext;
    /** The open contents (a ContentStack), the one shown on top. */
    public final f0_2 content;
    /** The same contents, as the undo and redo actions read them. */
    public final f0_2 snapshot;
    /** The counts of the text (a TextCount), set by its CountingSpan. */
    public final f0_2 counts = new f0_2();
    /** Read mode: the text can't be edited, the top bar shows Edit (which ends it). */
    public final f0_2 readMode = new f0_2(Boolean.FALSE);
    /** Whether the formatting toolbar is on. */
    public final f0_2 formattingShown = new f0_2(Boolean.TRUE);
    /**
     * Whether the editor view has the focus; the formatting toolbar shows only then (so not before
     * the view, whose engine its items read, exists).
     */
    public final f0_2 focused = new f0_2(Boolean.FALSE);

    public EditorViewModel(Application application, File file) {
        super(application);
        this.file = new f0_2(file);
        this.renderContext = new AndroidTextPlatform(application, null);
        EditableText2 text;
        if (file.exists()) {
            try (InputStream stream = new FileInputStream(file)) {
                text = new EditableText2(DocumentSerializer.INSTANCE.read(renderContext, stream));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } else {
            text = new EditableText2();
        }
        UndoManager undoManager = new UndoManager();
        text.move(undoManager, 0);
        CountingSpan counter = new CountingSpan();
        counter.listeners.add(new ViewModelHolder(this));
        text.move(counter, 0);
        AutoSaveSpan saver = new AutoSaveSpan(renderContext, new DocumentTextOperations(0, this));
        EditorContent editorContent = new EditorContent(text, undoManager, new SpanFormatter(text), saver);
        text.move(saver, 0);
        ContentStack stack = new ContentStack();
        stack.add(editorContent);
        this.content = new f0_2(stack);
        this.snapshot = content;
    }

    /**
     * Saves what changed since the last save (an emptied document is removed); EditorActivity
     * saves as it pauses, so the files screen finds the document as it is when the editor returns.
     */
    public void save() {
        for (Object entry : (ContentStack) content.d()) {
            ((EditorContent) entry).saver.saveIfChanged();
        }
    }

    /** Saves what changed since the last save and stops the saver. */
    @Override
    protected void onCleared() {
        save();
        for (Object entry : (ContentStack) content.d()) {
            EditorContent editorContent = (EditorContent) entry;
            editorContent.text.remove(editorContent.saver);
        }
    }
}
