package x;

import app.backup.BackupScreenKt;
import app.backup.BackupViewModel;

/**
 * R8 lambda group of app lambdas. Id 16: the backup screen Scaffold's top bar (first the view
 * model, second the back action).
 */
public final class o0_2 extends g9.h_2 implements f9.e_2 {
    public final Object first;
    public final int id;
    public final Object second;

    public o0_2(Object first, int id, Object second) {
        super(2);
        this.first = first;
        this.id = id;
        this.second = second;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        switch (id) {
            // Backup
            case 16: {
                n0.q_2 composerImpl = (n0.q_2) composer;
                if ((((Number) changed).intValue() & 11) == 2 && composerImpl.B()) {
                    composerImpl.P();
                } else {
                    BackupScreenKt.scaffoldContent((BackupViewModel) first, (f9.a_2) second, composerImpl, 8);
                }
                return v8.m_2.a;
            }
            default:
                throw new IllegalStateException("x.o0_2 id " + id);
        }
    }
}
