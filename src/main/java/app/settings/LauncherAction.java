package app.settings;

import android.content.Intent;

import app.backup.BackupScreenKt;

/**
 * Starts a document picker through a launcher remembered by the backup screen. Variant 1 picks a
 * backup file to restore from; any other variant picks where to save a new backup, proposing the
 * name "Backup-<date>.wbf".
 */
public final class LauncherAction extends g9.h_2 implements f9.a_2 {
    public final b.m_2 launcher;
    public final int variant;

    public LauncherAction(b.m_2 launcher, int variant) {
        super(0);
        this.launcher = launcher;
        this.variant = variant;
    }

    @Override
    public final Object c() {
        Intent intent;
        if (variant == 1) {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        } else {
            intent = new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("application/octet-stream")
                    .putExtra(Intent.EXTRA_TITLE, "Backup-" + BackupScreenKt.backupDateFormat.format(System.currentTimeMillis()) + ".wbf");
        }
        launcher.launch(intent);
        return v8.m_2.a;
    }
}
