package b0;

import android.net.Uri;

import app.backup.BackupScreenKt;

/**
 * R8 lambda group of restart blocks (composer, ignored): each composes its function again with the
 * arguments it was given. Id 13: BackupScreenKt.confirmDialog; id 14: BackupScreenKt.fileNameRow;
 * id 8: TextFormatterControls.alignmentOption (the format toolbar's alignment buttons).
 */
public final class e0_2 extends g9.h_2 implements f9.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int id;

    public e0_2(Object first, Object second, Object third, int changed, int id) {
        super(2);
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public final Object j(Object composer, Object ignored) {
        switch (id) {
            // Backup
            case 13:
                BackupScreenKt.confirmDialog((f9.a_2) first, (f9.a_2) second, (f9.a_2) third, (n0.m_2) composer, n0.s_2.n(changed | 1));
                return v8.m_2.a;
            case 14:
                BackupScreenKt.fileNameRow((Uri) first, (f9.a_2) second, (f9.a_2) third, (n0.m_2) composer, n0.s_2.n(changed | 1));
                return v8.m_2.a;
            // app/cursor
            case 8:
                app.cursor.TextFormatterControls.alignmentOption((text.span.SpanFormatter) first, (style.Alignment) second,
                        (f9.a_2) third, (n0.m_2) composer, n0.s_2.n(changed | 1));
                return v8.m_2.a;
            default:
                throw new IllegalStateException("b0.e0_2 id " + id);
        }
    }
}
