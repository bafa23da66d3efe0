/*
 * Base type for listing entries that supply a name and a File. Two entries are equal when
 * ComposeHelpers.areEqual reports their files equal, whatever their concrete subclasses are.
 */
package app.filebrowser;

import java.io.File;

import app.ui.ComposeHelpers;

public abstract class FileItem {
    public abstract String getName();

    public abstract File getFile();

    @Override
    public final boolean equals(Object object) {
        FileItem fileItem = null;
        if (object instanceof FileItem) {
            fileItem = (FileItem) object;
        }
        if (fileItem == null) {
            return false;
        }
        return ComposeHelpers.areEqual(getFile(), fileItem.getFile());
    }
}
