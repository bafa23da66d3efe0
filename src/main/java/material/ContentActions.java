package material;

import android.content.Context;

import app.editor.DocumentEditActions;
import app.editor.EditorViewModel;

import kotlin.jvm.functions.Function0;

import runtime.StateValue;

/** The rename dialog's confirm (app.editor.ContentActionRunner). */
public final class ContentActions {
    private ContentActions() {
    }

    /** Renames the document to the name in state; once renamed, calls onDone (closes the dialog). */
    public static void perform(EditorViewModel editor, Function0 onDone, Context context, StateValue state) {
        if ((Boolean) new DocumentEditActions(editor, context, 0).invoke(((n0.e1_2) state).getValue())) {
            onDone.invoke();
        }
    }
}
