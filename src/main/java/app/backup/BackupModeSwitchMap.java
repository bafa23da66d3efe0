/*
 * Maps each BackupMode ordinal to a case number, BACKUP to 1 and RESTORE to 2; an ordinal left
 * unmapped reads 0.
 */
package app.backup;

public abstract class BackupModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[BackupMode.values().length];
        mapping[BackupMode.BACKUP.ordinal()] = 1;
        mapping[BackupMode.RESTORE.ordinal()] = 2;
        $EnumSwitchMapping$0 = mapping;
    }
}
