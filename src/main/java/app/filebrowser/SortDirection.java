package app.filebrowser;

/**
 * The order of the sorted list; saved as "ascending" or "descending".
 */
public enum SortDirection {
    ASCENDING,
    DESCENDING
}
