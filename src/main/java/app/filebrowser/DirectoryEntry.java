package app.filebrowser;

import java.io.File;

/**
 * A folder in the list (anything listed that is not a regular file). Folders are made as
 * Directory, the name the view model uses.
 */
public abstract class DirectoryEntry extends FileRoot {
    public final File file;

    DirectoryEntry(File file) {
        super(file);
        this.file = file;
    }

    @Override
    public final String getName() {
        return file.getName();
    }

    @Override
    public final File getFile() {
        return file;
    }

    // FileItem.equals compares the files.
    @Override
    public final int hashCode() {
        return file.hashCode();
    }
}
