package app.util;

import java.io.File;

/**
 * Receives a file picked for the caller (BackupTask's free document name).
 */
public interface FileCallback {
    void onFileReady(File file);
}
