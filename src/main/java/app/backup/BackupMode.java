/*
 * Value that BackupViewModel.backup and restore store in status before starting their worker
 * thread.
 */
package app.backup;

public enum BackupMode {
    BACKUP,
    RESTORE;
}
