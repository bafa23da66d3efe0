/*
 * Draws the backup screen's fixed pieces. j renders one block chosen by kind. i lets the same
 * object serve as three-argument content: it drops the scope and shifts the changed bits, then
 * calls j. The arrow vector is built on first use and kept in a static field shared by all
 * instances.
 */
package app.backup;

import java.util.ArrayList;

/**
 * Block of a BackupScreenSingletons lambda, composed with (composer, changed) or, as a button or
 * card content, with (scope, composer, changed). Kind 0 shows text, kind 1 shows it padded (the
 * card), kind 2 the back arrow icon.
 */
public final class BackupScreenText extends g9.h_2 implements f9.e_2, f9.f_2 {
    private static j1.e_2 arrowBack;

    public final String text;
    public final int kind;

    public BackupScreenText(String text, int kind) {
        super(2);
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        n0.q_2 composerImpl = (n0.q_2) composer;
        // When the changed bits under mask 11 equal 2, drawing may be skipped, depending on the
        // composer's B() result.
        if ((((Number) changed).intValue() & 11) == 2 && composerImpl.B()) {
            composerImpl.P();
            return v8.m_2.a;
        }
        if (kind == 2) {
            l0.u2_2.b(arrowBack(), null, null, 0L, composerImpl, 48, 12);
        } else {
            // Kind 1 is padded by 15 on both axes; kind 0, and any other kind but 2, draws with
            // the bare modifier.
            z0.q_2 modifier = kind == 1 ? androidx.compose.foundation.layout.b_2.k(z0.n_2.b, 15.0f, 15.0f) : z0.n_2.b;
            l0.y6_2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131068);
        }
        return v8.m_2.a;
    }

    @Override
    public final Object i(Object scope, Object composer, Object changed) {
        // The three-argument form carries three extra low bits for the scope, so they are shifted
        // away: changed 18 becomes 2, which j then tests.
        return j(composer, ((Number) changed).intValue() >> 3);
    }

    // Icons.AutoMirrored.Filled.ArrowBack, built once.
    private static j1.e_2 arrowBack() {
        if (arrowBack == null) {
            j1.d_2 builder = new j1.d_2("AutoMirrored.Filled.ArrowBack", true);
            g.q0_2 path = new g.q0_2(12);
            path.C(20.0f, 11.0f);
            path.y(7.83f);
            path.B(5.59f, -5.59f);
            path.A(12.0f, 4.0f);
            path.B(-8.0f, 8.0f);
            path.B(8.0f, 8.0f);
            path.B(1.41f, -1.41f);
            path.A(7.83f, 13.0f);
            path.y(20.0f);
            path.J(-2.0f);
            path.o();
            j1.d_2.a(builder, (ArrayList) path.m_3, 0, new f1.k0_2(f1.r_2.b));
            arrowBack = builder.b();
        }
        return arrowBack;
    }
}
