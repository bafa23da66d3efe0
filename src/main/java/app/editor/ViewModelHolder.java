/*
 * Wraps one EditorViewModel reference in an immutable object.
 */
package app.editor;

public final class ViewModelHolder {
    public final EditorViewModel editorViewModel;

    public ViewModelHolder(EditorViewModel editorViewModel) {
        this.editorViewModel = editorViewModel;
    }
}
