package l0;

import android.content.Context;

import app.backup.BackupScreenSingletons;
import app.layout.DocumentTransferTask;

/**
 * R8 lambda group of app lambdas. Id 6: the backup screen top bar's navigation icon, a back arrow
 * button that leaves through content unless a backup or restore runs (DocumentTransferTask 11).
 */
public final class c_2 extends g9.h_2 implements f9.e_2 {
    public final Object content;
    public final Object context;
    public final Object state;
    public final int id;

    public c_2(Object content, Object context, Object state, int id) {
        super(2);
        this.content = content;
        this.context = context;
        this.state = state;
        this.id = id;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        switch (id) {
            // Backup
            case 6: {
                n0.q_2 composerImpl = (n0.q_2) composer;
                if ((((Number) changed).intValue() & 11) == 2 && composerImpl.B()) {
                    composerImpl.P();
                } else {
                    g9.g_2.d(new DocumentTransferTask((f9.a_2) content, (Context) context, (n0.i3_2) state), null, false, null, null,
                            BackupScreenSingletons.j, composerImpl, 196608, 30);
                }
                return v8.m_2.a;
            }
            default:
                throw new IllegalStateException("l0.c_2 id " + id);
        }
    }
}
