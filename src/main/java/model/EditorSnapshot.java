package model;

import java.util.ArrayList;

/**
 * The editor's open contents (app.editor.EditorContent), the one shown last; c7.a_2.F0 gives it.
 * measure.ContentStack is its other name.
 */
public class EditorSnapshot extends ArrayList<Object> {
}
