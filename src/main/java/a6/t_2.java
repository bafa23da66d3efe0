package a6;

/** The editor's view model under the name u/h_2.kt gives it (app.editor.EditorViewModel is one). */
public interface t_2 {
}
