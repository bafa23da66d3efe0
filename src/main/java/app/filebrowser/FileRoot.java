package app.filebrowser;

import java.io.File;

/**
 * A folder of the document browser under the name the backup reads the current one by: directory
 * is its File. Folders are made as Directory.
 */
public abstract class FileRoot extends FileItem {
    public final File directory;

    FileRoot(File directory) {
        this.directory = directory;
    }
}
