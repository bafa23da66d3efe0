/*
 * Each instance binds one action kind to a view model, and calling c() runs perform(). The toolbar
 * and read-mode actions only write a Boolean into an observable field of the view model. The other
 * actions go through the current snapshot to its EditorContent. Undo and redo move the last group
 * between that content's two undo-manager stacks, and the rule action inserts at the cursor. If
 * the snapshot, content, undo manager, text or cursor is null, the action does nothing.
 */
package app.editor;

import text.span.HorizontalRuleSpan;
import text.span.UndoManager;

import model.EditorSnapshot;

import cursor.SelectionUtils;

import app.text.EditableText;
import app.text.TextIndex;

/**
 * One no-argument action per kind: 0 and 1 hide or show the formatting toolbar, 2 ends read mode,
 * 3 undoes, 4 redoes, and any other value inserts a horizontal rule.
 */
public final class EditorActionHandler extends g9.h_2 implements f9.a_2 {
    /**
     * Chooses the action in perform(). It is fixed at construction, so one handler is created per
     * action.
     */
    public final int kind;
    public final EditorViewModel state;

    public EditorActionHandler(EditorViewModel editorViewModel, int i) {
        super(0);
        this.kind = i;
        this.state = editorViewModel;
    }

    public final void perform() {
        int kind = this.kind;
        // Starts as null, so undo and redo fall through silently when any step from snapshot to
        // content to undo manager yields null.
        UndoManager undoManager = null;
        EditorViewModel state = this.state;
        switch (kind) {
            case 0:
                state.formattingShown.j(Boolean.FALSE);
                return;
            case 1:
                state.formattingShown.j(Boolean.TRUE);
                return;
            case 2:
                state.readMode.j(Boolean.FALSE);
                return;
            case 3:
                {
                    EditorSnapshot snapshot = (EditorSnapshot) state.snapshot.d();
                    if (snapshot != null) {
                        // The result of F0 on the snapshot is cast to EditorContent. A null result
                        // leaves undoManager null.
                        EditorContent preview = (EditorContent) c7.a_2.F0(snapshot);
                        if (preview != null) {
                            undoManager = preview.undoManager;
                        }
                    }
                    if (undoManager != null) {
                        // Undo moves the last group from undoStack to redoStack. Redo below passes
                        // the same two stacks in the opposite order, so an undo followed by a redo
                        // returns the group to undoStack.
                        undoManager.moveLastGroup(undoManager.undoStack, undoManager.redoStack);
                    }
                    return;
                }
            case 4:
                {
                    EditorSnapshot snapshot = (EditorSnapshot) state.snapshot.d();
                    if (snapshot != null) {
                        EditorContent preview = (EditorContent) c7.a_2.F0(snapshot);
                        if (preview != null) {
                            undoManager = preview.undoManager;
                        }
                    }
                    if (undoManager != null) {
                        undoManager.moveLastGroup(undoManager.redoStack, undoManager.undoStack);
                    }
                    return;
                }
            default:
                {
                    EditorSnapshot snapshot = (EditorSnapshot) state.snapshot.d();
                    if (snapshot != null) {
                        EditorContent preview = (EditorContent) c7.a_2.F0(snapshot);
                        if (preview != null) {
                            EditableText text = preview.text;
                            if (text != null) {
                                // A null cursor from toCursor skips the insertion, so there is no
                                // default position.
                                TextIndex selection = SelectionUtils.toCursor(text);
                                if (selection != null) {
                                    int position = TextIndex.getIndex(selection.index);
                                    // A new rule span, built with the char value 1, is anchored in
                                    // the text at the cursor's index.
                                    new HorizontalRuleSpan((char) 1).attachAnchor(text, position, true);
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final Object c() {
        kotlin.Unit unit = v8.m_2.a;
        // Every branch calls the same perform(), which switches on kind again. A new kind only
        // needs handling there.
        switch (kind) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            case 3:
                perform();
                return unit;
            case 4:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
