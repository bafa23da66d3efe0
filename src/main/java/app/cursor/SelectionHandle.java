package app.cursor;

/**
 * Which handle is meant: the lone cursor, or a selection's start or end.
 */
public enum SelectionHandle {
    CURSOR,
    SELECTION_START,
    SELECTION_END
}
