/*
 * Defines one three-argument lambda whose switchId picks among five composable bodies: an
 * animated-content item, a layout built from remembered objects, a modifier that animates a color,
 * an app bar switching between an edit action and undo, redo and add actions, and a file list. The
 * four captured fields are cast to a different type in each case, so their meaning depends on
 * switchId alone. Remembered values follow one pattern: the slot from K is compared with the
 * sentinel by identity, a new object is built and passed to f0 only on a match, and t(false)
 * follows.
 */
package u

import com.daltalin.writer.R

import f0.d2_2
import f0.n1_2

import n0.i3_2

import r1.d1_2
import r1.g1_2

/**
 * A switchId outside 0 to 3 falls through to the file-list body rather than failing.
 */
class h_2(val scope: Any?, val state: Any?, val content: Any?, val callback: Any?, val switchId: Int) : g9.h_2(3), f9.f_2 {
    /**
     * p1 is the case's receiver, p2 the composer and p3 an Int of flags; every case returns unit
     * except case 2, which returns the modifier it builds.
     */
    override fun i(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = n0.l_2.l
        val unit = v8.m_2.a
        when (switchId) {
            0 -> {
                val animatedVisibilityScope = p1 as a0_2?
                val composer = p2 as n0.m_2
                val value = (p3 as Number).toInt()
                // Skip when the inputs are unchanged and the composer can skip.
                val changed = if ((value and 14) == 0) value or (if ((composer as n0.q_2).g(animatedVisibilityScope)) 4 else 2) else value
                if ((changed and 0x5b) == 18) {
                    val composerImpl = composer as n0.q_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val function2 = content as x0.v_2?
                val transitionScope = scope as t_2
                val any3 = b.g_2(function2, state, transitionScope, 1)
                n0.s_2.a(animatedVisibilityScope, any3, composer)
                val map = transitionScope.d
                // The scope's a is stored under this state in the transition scope's map, so a
                // later call with the same state replaces the earlier entry.
                map.put(state, (animatedVisibilityScope as b0_2).a)
                val composerImpl = composer as n0.q_2
                composerImpl.U(-492369756)
                var rememberedValue = composerImpl.K()
                // Built once: on later compositions the stored n_2 comes back from K and the same
                // instance reaches the callback.
                if (rememberedValue === empty) {
                    rememberedValue = n_2()
                    composerImpl.f0(rememberedValue)
                }
                composerImpl.t(false)
                (callback as f9.g_2).g(rememberedValue as n_2?, state, composerImpl, 0)
                return unit
            }
            // Here p1 is a modifier, callback a state, scope an optional b0.b0_2, this.state a
            // z0.q_2 and content a function.
            1 -> {
                val modifier = p1 as w0.e_2?
                val composer = p2 as n0.m_2
                (p3 as Number).toInt()
                val state = callback as i3_2?
                val composerImpl = composer as n0.q_2
                composerImpl.U(-492369756)
                var rememberedValue = composerImpl.K()
                if (rememberedValue === empty) {
                    // Created only when the slot holds the sentinel, so later changes to p1 or the
                    // state object do not rebuild it; no key is compared.
                    rememberedValue = b0.p_2(modifier, a0.p_2(state, 1))
                    composerImpl.f0(rememberedValue)
                }
                composerImpl.t(false)
                rememberedValue as b0.p_2
                composerImpl.U(-492369756)
                var rememberedValue2 = composerImpl.K()
                if (rememberedValue2 === empty) {
                    // Built from the object remembered just above, so the two must stay in this
                    // order.
                    rememberedValue2 = g1_2(b0.r_2(rememberedValue))
                    composerImpl.f0(rememberedValue2)
                }
                composerImpl.t(false)
                rememberedValue2 as g1_2
                val rectState = scope as b0.b0_2?
                composerImpl.U(-1523807258)
                // The p call runs only for a non-null b0.b0_2, while the U and t(false) calls
                // around it run either way.
                if (rectState != null) {
                    c7.a_2.p(rectState, rememberedValue, rememberedValue2, composerImpl, 576)
                }
                composerImpl.t(false)
                val modifier1 = this.state as z0.q_2?
                val function2 = content as f9.e_2?
                composerImpl.U(511388516)
                // Unlike the two values above, this one is rebuilt when either g call returns
                // true; or rather than || makes both g calls run every time.
                val boolean = composerImpl.g(rememberedValue) or composerImpl.g(function2)
                var rememberedValue3 = composerImpl.K()
                if (boolean || rememberedValue3 === empty) {
                    rememberedValue3 = x.o0_2(rememberedValue, 3, function2)
                    composerImpl.f0(rememberedValue3)
                }
                composerImpl.t(false)
                d1_2.a(rememberedValue2, modifier1, rememberedValue3 as f9.e_2?, composerImpl, 8, 0)
                return unit
            }
            // Returns a modifier instead of unit; t(false) is called twice in this case, once
            // after the remembered value and once before returning.
            2 -> {
                val modifier = p1 as z0.q_2?
                val composer = p2 as n0.m_2
                (p3 as Number).toInt()
                val composerImpl = composer as n0.q_2
                // n6.a_2.t takes the composer and two keys and yields the slot value; v.e_2.a(1f)
                // is stored there on first use and kept afterwards.
                var rememberedValue = n6.a_2.t(composerImpl, 1634330012, -492369756)
                if (rememberedValue === empty) {
                    rememberedValue = v.e_2.a(1f)
                    composerImpl.f0(rememberedValue)
                }
                composerImpl.t(false)
                val animatable = rememberedValue as v.d_2?
                val colorProducer = scope as f1.n_2?
                // Only a color other than the unspecified one is animated.
                val hasColor = !(colorProducer is f1.k0_2 && colorProducer.a == f1.r_2.f)
                val tryColorFilter = state as d2_2
                val colorValue = content
                // All three must hold; && short-circuits, so content is cast to g2.a0_2 only after
                // tryColorFilter.b() returns true, and hasColor is read last. Otherwise z0.n_2.b
                // is returned and n0.s_2.d is never called.
                val result: z0.q_2 = if (tryColorFilter.b() && a2.c0_2.b((colorValue as g2.a0_2).b) && hasColor) {
                    val colorFilter1 = a2.c0_2(colorValue.b)
                    val any2 = n1_2(animatable, null)
                    n0.s_2.d(colorValue.a, colorFilter1, any2, composerImpl)
                    androidx.compose.ui.draw.a_2.f(modifier, b.d_2(animatable, callback as g2.t_2?, colorValue, tryColorFilter, colorProducer, 1))
                } else {
                    z0.n_2.b
                }
                composerImpl.t(false)
                return result
            }
            // p1 is only cast, not used; scope holds the editing flag, state the actions object,
            // and content and callback feed the add and menu actions.
            3 -> {
                p1 as z.z0_2
                val composer = p2 as n0.m_2
                val value = (p3 as Number).toInt()
                // Same skip check as the first case, with mask 0x51 and expected value 16.
                if ((value and 0x51) == 16) {
                    val composerImpl = composer as n0.q_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // True shows only the edit action; false shows undo, redo and the add action.
                val editing = (scope as i3_2).getValue() as Boolean
                if (editing) {
                    val composerImpl = composer as n0.q_2
                    composerImpl.U(1561360367)
                    // Each icon is built once into a static field and reused while that field is
                    // non-null; the same holds for the undo and redo icons below.
                    var icon4 = f6.a_2.c
                    if (icon4 == null) {
                        val path1 = g.q0_2(12)
                        path1.C(3f, 17.25f)
                        path1.I(21f)
                        path1.z(3.75f)
                        path1.A(17.81f, 9.94f)
                        path1.B(-3.75f, -3.75f)
                        path1.A(3f, 17.25f)
                        path1.o()
                        path1.C(20.71f, 7.04f)
                        path1.u(0.39f, -0.39f, 0.39f, -1.02f, 0f, -1.41f)
                        path1.B(-2.34f, -2.34f)
                        path1.u(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0f)
                        path1.B(-1.83f, 1.83f)
                        path1.B(3.75f, 3.75f)
                        path1.B(1.83f, -1.83f)
                        path1.o()
                        val builder1 = j1.d_2("Filled.Edit", false)
                        val color1 = j1.z_2.a
                        val solidColor = f1.k0_2(f1.r_2.b)
                        j1.d_2.a(builder1, path1.m_3 as ArrayList<*>, 0, solidColor)
                        val builder2 = builder1.b()
                        f6.a_2.c = builder2
                        icon4 = builder2
                    }
                    // a6.i_2 pairs the actions object with a selector: 2 here, 3 and 4 for undo
                    // and redo, 5 for the menu.
                    c7.a_2.b(icon4, o1.s_2.Z(R.string.action_edit, composerImpl), null, null, null, a6.i_2(state as a6.t_2?, 2), composerImpl, 0, 28)
                    composerImpl.t(false)
                } else {
                    val composerImpl = composer as n0.q_2
                    composerImpl.U(1561360573)
                    var icon5 = d.d_2.d
                    if (icon5 == null) {
                        val path2 = g.q0_2(12)
                        path2.C(12.5f, 8f)
                        path2.u(-2.65f, 0f, -5.05f, 0.99f, -6.9f, 2.6f)
                        path2.A(2f, 7f)
                        path2.J(9f)
                        path2.z(9f)
                        path2.B(-3.62f, -3.62f)
                        path2.u(1.39f, -1.16f, 3.16f, -1.88f, 5.12f, -1.88f)
                        path2.u(3.54f, 0f, 6.55f, 2.31f, 7.6f, 5.5f)
                        path2.B(2.37f, -0.78f)
                        path2.t(21.08f, 11.03f, 17.15f, 8f, 12.5f, 8f)
                        path2.o()
                        val builder3 = j1.d_2("AutoMirrored.Filled.Undo", true)
                        val color2 = j1.z_2.a
                        val solidColor1 = f1.k0_2(f1.r_2.b)
                        j1.d_2.a(builder3, path2.m_3 as ArrayList<*>, 0, solidColor1)
                        val builder4 = builder3.b()
                        d.d_2.d = builder4
                        icon5 = builder4
                    }
                    val actions = state as a6.t_2?
                    c7.a_2.b(icon5, o1.s_2.Z(R.string.action_undo, composerImpl), null, null, null, a6.i_2(actions, 3), composerImpl, 0, 28)
                    var icon6 = c7.a_2.e
                    if (icon6 == null) {
                        val path3 = g.q0_2(12)
                        path3.C(18.4f, 10.6f)
                        path3.t(16.55f, 8.99f, 14.15f, 8f, 11.5f, 8f)
                        path3.u(-4.65f, 0f, -8.58f, 3.03f, -9.96f, 7.22f)
                        path3.A(3.9f, 16f)
                        path3.u(1.05f, -3.19f, 4.05f, -5.5f, 7.6f, -5.5f)
                        path3.u(1.95f, 0f, 3.73f, 0.72f, 5.12f, 1.88f)
                        path3.A(13f, 16f)
                        path3.z(9f)
                        path3.I(7f)
                        path3.B(-3.6f, 3.6f)
                        path3.o()
                        val builder5 = j1.d_2("AutoMirrored.Filled.Redo", true)
                        val color3 = j1.z_2.a
                        val solidColor2 = f1.k0_2(f1.r_2.b)
                        j1.d_2.a(builder5, path3.m_3 as ArrayList<*>, 0, solidColor2)
                        val builder6 = builder5.b()
                        c7.a_2.e = builder6
                        icon6 = builder6
                    }
                    c7.a_2.b(icon6, o1.s_2.Z(R.string.action_redo, composerImpl), null, null, null, a6.i_2(actions, 4), composerImpl, 0, 28)
                    c7.a_2.y(f6.a_2.B(), o1.s_2.Z(R.string.action_add, composerImpl), 0f, g5.f_2.T(composerImpl, -1208202783, w.n1_2(content as b.m_2?, 4, actions)), composerImpl, 3072, 4)
                    composerImpl.t(false)
                }
                // The menu is emitted after both branches and after t(false), using composer
                // directly rather than composerImpl.
                w6.d_2.s(w6.d_2.D0(), o1.s_2.Z(R.string.action_menu, composer), g5.f_2.T(composer, 1275710556, w.n1_2(state as a6.t_2?, 5, callback as f9.a_2?)), composer, 384)
                return unit
            }
            else -> {
                val files = p1 as List<*>
                val composer = p2 as n0.m_2
                (p3 as Number).toInt()
                val composerImpl = composer as n0.q_2
                // The two branches call U with different keys, and the shared t(false) below
                // follows either.
                if (files.isEmpty()) {
                    composerImpl.U(1872889693)
                    c7.a_2.r(o1.s_2.Z(R.string.label_no_files, composerImpl), 0L, composerImpl, 0, 2)
                } else {
                    composerImpl.U(1872889779)
                    val model = scope as app.filebrowser.FilesViewModel
                    // Only a non-empty list reaches here; the view model's operationLock and an
                    // item block built from the list, state, content, callback and model go to
                    // y4.h0_2.d.
                    y4.h0_2.d(null, model.operationLock, null, false, null, null, null, false, b.d_2(files, state as i3_2?, content as b.m_2?, callback as v9.z_2?, model), composerImpl, 0, 253)
                }
                composerImpl.t(false)
                return unit
            }
        }
    }
}
