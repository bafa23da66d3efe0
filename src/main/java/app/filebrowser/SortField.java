package app.filebrowser;

/**
 * What the list is sorted by; saved as "name" or "date".
 */
public enum SortField {
    NAME,
    DATE
}
