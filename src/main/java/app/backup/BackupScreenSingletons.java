package app.backup;

/**
 * The backup screen's composable lambdas that capture nothing: a the top bar title, b the card
 * text, c and d the Backup and Restore button labels, e, f, g and h the backup dialog's Share and
 * Save to file buttons, title and text, i and k the restore dialog's button and title, and j the
 * back arrow of the top bar (l0.c_2 id 6).
 */
public abstract class BackupScreenSingletons {
    public static final v0.b_2 a = new v0.b_2(-1412604161, new BackupScreenText("Backup", 0), false);
    public static final v0.b_2 b = new v0.b_2(1409478620, new BackupScreenText(
            "Back up every document and folder into one file, to keep it or share it. Restoring from such a file"
                    + " brings its documents back; documents of the same name are replaced, others stay.", 1), false);
    public static final v0.b_2 c = new v0.b_2(-1860385508, new BackupScreenText("Back up", 0), false);
    public static final v0.b_2 d = new v0.b_2(-1003167653, new BackupScreenText("Restore", 0), false);
    public static final v0.b_2 e = new v0.b_2(-1531719867, new BackupScreenText("Share", 0), false);
    public static final v0.b_2 f = new v0.b_2(-1242153158, new BackupScreenText("Save to file", 0), false);
    public static final v0.b_2 g = new v0.b_2(1553829927, new BackupScreenText("Back up", 0), false);
    public static final v0.b_2 h = new v0.b_2(1843396636, new BackupScreenText(
            "Share the backup file with another app, or save it to a file you choose?", 0), false);
    public static final v0.b_2 i = new v0.b_2(1077893802, new BackupScreenText("Restore", 0), false);
    public static final v0.b_2 j = new v0.b_2(-1660289302, new BackupScreenText(null, 2), false);
    public static final v0.b_2 k = new v0.b_2(2079802028, new BackupScreenText("Restore", 0), false);
}
