/*
 * Which point a drag moves: the cursor, or a selection's start or end.
 */
package app.cursor;

public enum DragState {
    DRAGGING_CURSOR,
    DRAGGING_SELECTION_START,
    DRAGGING_SELECTION_END
}
