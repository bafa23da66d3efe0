/*
 * For id 11, calls backupRestoreBody again with value as its BackupViewModel and the given
 * composer. The second argument is never read, and any other id throws IllegalStateException.
 */
package v;

import app.backup.BackupScreenKt;
import app.backup.BackupViewModel;

/**
 * R8 lambda group of restart blocks (composer, ignored). Id 11: BackupScreenKt.backupRestoreBody.
 */
public final class n0_2 extends g9.h_2 implements f9.e_2 {
    public final int changed;
    public final int id;
    public final Object value;

    public n0_2(int changed, int id, Object value) {
        super(2);
        this.changed = changed;
        this.id = id;
        this.value = value;
    }

    @Override
    public final Object j(Object composer, Object ignored) {
        switch (id) {
            // Backup
            case 11:
                // changed | 1 sets the low bit, so changed 8 becomes 9 before n0.s_2.n.
                BackupScreenKt.backupRestoreBody((BackupViewModel) value, (n0.m_2) composer, n0.s_2.n(changed | 1));
                return v8.m_2.a;
            default:
                throw new IllegalStateException("v.n0_2 id " + id);
        }
    }
}
