package app.filebrowser;

/**
 * A document in the list, under the name the view model's comparator checks for; made as
 * FileEntry.
 */
public abstract class RegularFile extends FileItem {
}
