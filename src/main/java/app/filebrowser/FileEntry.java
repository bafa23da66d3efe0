package app.filebrowser;

import java.io.File;

/**
 * A document in the list: a regular file of the current folder.
 */
public final class FileEntry extends RegularFile {
    public final File file;

    public FileEntry(File file) {
        this.file = file;
    }

    @Override
    public String getName() {
        return file.getName();
    }

    @Override
    public File getFile() {
        return file;
    }

    // FileItem.equals compares the files.
    @Override
    public int hashCode() {
        return file.hashCode();
    }
}
