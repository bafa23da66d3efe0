package app.filebrowser;

import java.io.File;

/**
 * A folder: the current one of the view model (filesState), or a folder row of the list.
 */
public final class Directory extends DirectoryEntry {
    public Directory(File file) {
        super(file);
    }
}
