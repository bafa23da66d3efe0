package n0;

import app.filebrowser.FileItem;

import java.util.Comparator;

/**
 * The file list's comparators (AnimationSpecs): id 5 by name, ignoring case; id 6 by the time the
 * file was last modified, older first.
 */
public final class r_2 implements Comparator<FileItem> {
    public final int id;

    public r_2(int id) {
        this.id = id;
    }

    @Override
    public int compare(FileItem first, FileItem second) {
        switch (id) {
            case 5:
                return String.CASE_INSENSITIVE_ORDER.compare(first.getName(), second.getName());
            default:
                return Long.compare(first.getFile().lastModified(), second.getFile().lastModified());
        }
    }
}
