/*
 * Same ordinal table as BackupModeSwitchMap; backupRestoreBody reads it to pick the status
 * message, with 1 for backing up and 2 for restoring.
 */
package app.backup;

public abstract class RestoreModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BackupMode.values().length];
        mapping[BackupMode.BACKUP.ordinal()] = 1;
        mapping[BackupMode.RESTORE.ordinal()] = 2;
        $EnumSwitchMapping$0 = mapping;
    }
}
