/*
 * A three-argument composable lambda that lays out one of two trees, chosen by kind. Kind 0
 * receives padding values and builds a Box over the padded area whose only child is u0_2.g with
 * the view model. Any other kind receives EditorContent and builds a Column. The Column holds a
 * Box with the editor for content.text, then a count line when the show_count preference is on and
 * counts exist, then the formatting footer under three conditions. Both trees read live values
 * from the view model, so they redraw when those values change.
 */
package app.editor;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.lifecycle.u0_2;

import com.daltalin.writer.R;

import java.util.Arrays;

import l0.y6_2;

import n0.i3_2;
import n0.p1_2;

import r1.j0;

import u1.y0_2;

import v9.a0_2;

import z.r0_2;

public final class EditorScreenContent extends g9.h_2 implements f9.f_2 {
    public final int kind;
    public final EditorViewModel state;

    public EditorScreenContent(EditorViewModel editorViewModel, int i) {
        super(3);
        this.kind = i;
        this.state = editorViewModel;
    }

    @Override
    public final Object i(Object p0, Object p1, Object p2) {
        kotlin.Unit unit = v8.m_2.a;
        z0.i_2 center = z0.b_2.l;
        // This single boxed zero is passed to each C call in both branches.
        Integer zero = 0;
        z0.n_2 baseModifier = z0.n_2.b;
        int kind = this.kind;
        EditorViewModel state = this.state;
        switch (kind) {
            case 0:
                {
                    r0_2 padding = (r0_2) p0;
                    n0.m_2 composer = (n0.m_2) p1;
                    int dirty = ((Number) p2).intValue();
                    w6.d_2.Y(padding, "it");
                    // If the bits of dirty under 0xe are clear, 4 or 2 is added depending on
                    // g(padding). Then, if the bits under 0x5b equal 18 and B() is true, P() is
                    // called and nothing is laid out. For example, dirty 16 with g false gives
                    // 16|2 = 18, and 18 & 0x5b = 18, so the skip path is possible; with g true it
                    // gives 20, and 20 & 0x5b = 16, so the box is always built.
                    if ((((dirty & 0xe) == 0 ? dirty | (((n0.q_2) composer).g(padding) ? 4 : 2) : dirty) & 0x5b) == 18) {
                        n0.q_2 skipper = (n0.q_2) composer;
                        if (skipper.B()) {
                            skipper.P();
                            return unit;
                        }
                    }
                    // Box filling the padded area, holding the editor
                    z0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(baseModifier, padding);
                    // The composer is cast to n0.q_2 once and reused for every call that builds
                    // the box.
                    n0.q_2 composerImpl = (n0.q_2) composer;
                    composerImpl.U(733328855);
                    j0 boxPolicy = z.o_2.c(center, false, composerImpl);
                    composerImpl.U(-1323940314);
                    int hash = composerImpl.P;
                    p1_2 locals = composerImpl.p();
                    t1.l_2.d.getClass();
                    t1.j_2 factory = t1.k_2.b;
                    v0.b_2 materialized = androidx.compose.ui.layout.a_2.i(paddedModifier);
                    // Node building only continues when a_3 is an n0.d_2. If a0_2.M() returns,
                    // throw null raises a NullPointerException.
                    if (!(composerImpl.a_3 instanceof n0.d_2)) {
                        a0_2.M();
                        throw null;
                    }
                    composerImpl.X();
                    if (composerImpl.O) {
                        composerImpl.o(factory);
                    } else {
                        composerImpl.i0();
                    }
                    g5.f_2.U0(composerImpl, boxPolicy, t1.k_2.e);
                    g5.f_2.U0(composerImpl, locals, t1.k_2.d);
                    t1.i_2 setHash = t1.k_2.f;
                    // The hash is written through n6.a_2.y when O is set or when K() differs from
                    // the current hash, so an unchanged hash is not written again.
                    if (composerImpl.O || !w6.d_2.O(composerImpl.K(), hash)) {
                        n6.a_2.y(hash, composerImpl, hash, setHash);
                    }
                    n6.a_2.C(composerImpl, materialized, composerImpl, zero, 2058660585);
                    // The editor composable receives only the view model. The literal 8 is passed
                    // as its last argument.
                    u0_2.g(state, composerImpl, 8);
                    composerImpl.t(false);
                    composerImpl.t(true);
                    composerImpl.t(false);
                    composerImpl.t(false);
                    return unit;
                }
            default:
                {
                    EditorContent content = (EditorContent) p0;
                    n0.m_2 composer = (n0.m_2) p1;
                    ((Number) p2).intValue();
                    w6.d_2.Y(content, "content");
                    // Column: editor box on top, optional counts and footer below
                    FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                    n0.q_2 composerImpl = (n0.q_2) composer;
                    composerImpl.U(-483455358);
                    // The Column is arranged by z.i_2.c and aligned by z0.b_2.s, and it fills the
                    // whole size through fillMaxSize.
                    j0 columnPolicy = z.t_2.a(z.i_2.c, z0.b_2.s, composerImpl);
                    composerImpl.U(-1323940314);
                    int columnHash = composerImpl.P;
                    p1_2 columnLocals = composerImpl.p();
                    t1.l_2.d.getClass();
                    t1.j_2 factory = t1.k_2.b;
                    v0.b_2 columnMaterialized = androidx.compose.ui.layout.a_2.i(fillMaxSize);
                    // The applier check is computed once here and reused for the inner Box's check
                    // below instead of testing a_3 again.
                    boolean validApplier = composerImpl.a_3 instanceof n0.d_2;
                    if (!validApplier) {
                        a0_2.M();
                        throw null;
                    }
                    composerImpl.X();
                    if (composerImpl.O) {
                        composerImpl.o(factory);
                    } else {
                        composerImpl.i0();
                    }
                    // The policy, locals and hash setters are held in locals so the inner Box can
                    // reuse them rather than reading t1.k_2 again.
                    t1.i_2 setPolicy = t1.k_2.e;
                    g5.f_2.U0(composerImpl, columnPolicy, setPolicy);
                    t1.i_2 setLocals = t1.k_2.d;
                    g5.f_2.U0(composerImpl, columnLocals, setLocals);
                    t1.i_2 setHash = t1.k_2.f;
                    if (composerImpl.O || !w6.d_2.O(composerImpl.K(), columnHash)) {
                        n6.a_2.y(columnHash, composerImpl, columnHash, setHash);
                    }
                    n6.a_2.C(composerImpl, columnMaterialized, composerImpl, zero, 2058660585);
                    // The inner Box takes its modifier from n6.a_2.Q applied to c_2.a with 1.0F.
                    z0.q_2 boxModifier = n6.a_2.Q(androidx.compose.foundation.layout.c_2.a, 1.0F);
                    composerImpl.U(733328855);
                    j0 boxPolicy = z.o_2.c(center, false, composerImpl);
                    composerImpl.U(-1323940314);
                    int boxHash = composerImpl.P;
                    p1_2 boxLocals = composerImpl.p();
                    v0.b_2 boxMaterialized = androidx.compose.ui.layout.a_2.i(boxModifier);
                    if (!validApplier) {
                        a0_2.M();
                        throw null;
                    }
                    composerImpl.X();
                    if (composerImpl.O) {
                        composerImpl.o(factory);
                    } else {
                        composerImpl.i0();
                    }
                    g5.f_2.U0(composerImpl, boxPolicy, setPolicy);
                    g5.f_2.U0(composerImpl, boxLocals, setLocals);
                    if (composerImpl.O || !w6.d_2.O(composerImpl.K(), boxHash)) {
                        n6.a_2.y(boxHash, composerImpl, boxHash, setHash);
                    }
                    n6.a_2.C(composerImpl, boxMaterialized, composerImpl, zero, 2058660585);
                    // The editor is given the view model and this content's text. The literal 72
                    // is passed as its last argument.
                    u0_2.j(state, content.text, composerImpl, 72);
                    n6.a_2.D(composerImpl, false, true, false, false);
                    composerImpl.U(1722966983);
                    // Reads the show_count preference, with false as the default, and takes its
                    // value at once, so the count line follows the stored setting on each
                    // composition.
                    boolean showCount = (Boolean) c7.a_2.U0(c7.a_2.E0(composerImpl), "com.daltalin.writer.pref.show_count", false,
                            composerImpl).getValue();
                    composerImpl.t(false);
                    composerImpl.U(1801731513);
                    if (showCount) {
                        // Counts are observed from the view model. A null value shows no line even
                        // when the preference is on.
                        TextCount counts = (TextCount) a0_2.Y(state.counts, composerImpl).getValue();
                        if (counts != null) {
                            // The order word, char, line fills the format string's three
                            // arguments. For example, 120 words, 640 characters and 9 lines give
                            // the arguments {120, 640, 9}.
                            Object[] args = {counts.wordCount, counts.charCount, counts.lineCount};
                            // The value returned for y0_2.a is not used.
                            composerImpl.m(y0_2.a);
                            // The text is formatted through the resources of the Context returned
                            // by m(y0_2.b), rather than through a composer string lookup.
                            y6_2.b(((Context) composerImpl.m(y0_2.b)).getResources()
                                    .getString(R.string.label_word_char_line_count, Arrays.copyOf(args, 3)),
                                    androidx.compose.foundation.layout.b_2.l(baseModifier, 0.0F, 2, 1), 0L, 0L, null, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131068);
                        }
                    }
                    composerImpl.t(false);
                    // The three values tested below come from T0 on the view model's readMode,
                    // formattingShown and focused fields.
                    i3_2 isReadMode = c7.a_2.T0(state.readMode, composerImpl);
                    i3_2 isFormattingShown = c7.a_2.T0(state.formattingShown, composerImpl);
                    i3_2 isFocused = c7.a_2.T0(state.focused, composerImpl);
                    composerImpl.U(-1032941407);
                    // The footer (the formatting toolbar) shows only outside read mode, with the
                    // toolbar on and the editor focused. A null read-mode value throws at the
                    // unboxing here.
                    if (!(Boolean) isReadMode.getValue()) {
                        Boolean formattingShown = (Boolean) isFormattingShown.getValue();
                        w6.d_2.X(formattingShown, "invoke$lambda$6$lambda$4(...)");
                        if (formattingShown) {
                            Boolean focused = (Boolean) isFocused.getValue();
                            w6.d_2.X(focused, "invoke$lambda$6$lambda$5(...)");
                            if (focused) {
                                // The footer is drawn by c7.a_2.l with this content's formatter.
                                // The literal 8 is passed as its last argument.
                                c7.a_2.l(content.formatter, composerImpl, 8);
                            }
                        }
                    }
                    n6.a_2.D(composerImpl, false, false, true, false);
                    composerImpl.t(false);
                    return unit;
                }
        }
    }
}
