/*
 * Draws one of several fixed pieces of composable content, chosen by the integer variant given at
 * construction; j passes the composer and changed bits to render, which switches on variant.
 * Variant 3 draws a filled apps icon, 4 the more-apps text, 5 a phone icon labelled with the call
 * string, 6 an error icon with its label, and any other value outside 0 to 6 the icon from
 * c7.a_2.C0(). Vector icons are built on first use and kept in static fields of other classes, so
 * later renders of any instance reuse them. The public constants are shared instances, so callers
 * do not create one per use.
 */
package app.settings;

import com.daltalin.writer.R;

import java.util.ArrayList;

import l0.u2_2;
import l0.y6_2;

public final class ActionContent extends g9.h_2 implements f9.e_2 {
    public static final ActionContent ICON_PLAIN;
    public static final ActionContent ICON_OUTLINE;
    public static final ActionContent APPS_ICON;
    public static final ActionContent MORE_APPS_MESSAGE;
    public static final ActionContent ERROR_ICON;
    public static final ActionContent DEFAULT_CONTENT;
    /**
     * Selects the branch in render; the constants use 0, 1, 3, 4, 6 and 7, so variants 2 and 5
     * come only from calling the constructor directly.
     */
    public final int variant;

    public ActionContent(int variant) {
        super(2);
        this.variant = variant;
    }

    public final void render(n0.m_2 composer, int changed) {
        int variant = this.variant;
        // Variants 0, 1 and 2 run only the skip check and then emit nothing.
        if (variant == 0) {
            // This skip check repeats in every branch. For changed = 2, 2 & 11 = 2, so B() is
            // consulted, and if it returns true P() runs and the branch returns early. For changed
            // = 3, 3 & 11 = 3, so the branch goes on without consulting B().
            if ((changed & 11) == 2 && ((n0.q_2) composer).B()) {
                ((n0.q_2) composer).P();
                return;
            }

        } else if (variant == 1) {
            if ((changed & 11) == 2 && ((n0.q_2) composer).B()) {
                ((n0.q_2) composer).P();
                return;
            }

        } else if (variant == 2) {
            if ((changed & 11) == 2 && ((n0.q_2) composer).B()) {
                ((n0.q_2) composer).P();
                return;
            }

        } else {
            if (variant == 3) {
                if ((changed & 11) == 2 && ((n0.q_2) composer).B()) {
                    ((n0.q_2) composer).P();
                    return;
                }

                // The icon is built only while the shared field g5.f_2.l is null and is then
                // stored there, so later renders reuse the same object instead of rebuilding the
                // path.
                j1.e_2 appsIcon = g5.f_2.l;
                if (appsIcon == null) {
                    j1.d_2 iconBuilder = new j1.d_2("Filled.Apps", false);
                    int pathFillType = j1.z_2.a;
                    f1.k0_2 fill = new f1.k0_2(f1.r_2.b);
                    g.q0_2 path = new g.q0_2(12);
                    // The path has nine sub-paths, each begun by a C call; the first is finished
                    // through n6.a_2.B, and the others end with o().
                    path.C(4.0F, 8.0F);
                    path.z(4.0F);
                    path.A(8.0F, 4.0F);
                    n6.a_2.B(path, 4.0F, 4.0F, 4.0F);
                    path.C(10.0F, 20.0F);
                    path.z(4.0F);
                    path.J(-4.0F);
                    path.z(-4.0F);
                    path.J(4.0F);
                    path.o();
                    path.C(4.0F, 20.0F);
                    path.z(4.0F);
                    path.J(-4.0F);
                    path.A(4.0F, 16.0F);
                    path.J(4.0F);
                    path.o();
                    path.C(4.0F, 14.0F);
                    path.z(4.0F);
                    path.J(-4.0F);
                    path.A(4.0F, 10.0F);
                    path.J(4.0F);
                    path.o();
                    path.C(10.0F, 14.0F);
                    path.z(4.0F);
                    path.J(-4.0F);
                    path.z(-4.0F);
                    path.J(4.0F);
                    path.o();
                    path.C(16.0F, 4.0F);
                    path.J(4.0F);
                    path.z(4.0F);
                    path.A(20.0F, 4.0F);
                    path.z(-4.0F);
                    path.o();
                    path.C(10.0F, 8.0F);
                    path.z(4.0F);
                    path.A(14.0F, 4.0F);
                    path.z(-4.0F);
                    path.J(4.0F);
                    path.o();
                    path.C(16.0F, 14.0F);
                    path.z(4.0F);
                    path.J(-4.0F);
                    path.z(-4.0F);
                    path.J(4.0F);
                    path.o();
                    path.C(16.0F, 20.0F);
                    path.z(4.0F);
                    path.J(-4.0F);
                    path.z(-4.0F);
                    path.J(4.0F);
                    path.o();
                    // The nodes collected in path.m_3 are added to the builder with the fill
                    // created above before b() produces the icon.
                    j1.d_2.a(iconBuilder, (ArrayList) path.m_3, 0, fill);
                    appsIcon = iconBuilder.b();
                    g5.f_2.l = appsIcon;
                }

                // Draws the apps icon with no label and a zero colour argument, unlike variants 5
                // and 6, which pass a label and a colour.
                u2_2.b(appsIcon, null, null, 0L, composer, 48, 12);
                return;
            }

            if (variant == 4) {
                if ((changed & 11) == 2 && ((n0.q_2) composer).B()) {
                    ((n0.q_2) composer).P();
                    return;
                }

                // The label is looked up from string resources through the composer. It is passed
                // to y6_2.b with every other argument at zero, null or false, plus the fixed mask
                // 131070.
                String moreAppsText = o1.s_2.Z(R.string.action_more_apps, composer);
                y6_2.b(moreAppsText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return;
            }

            if (variant == 5) {
                if ((changed & 11) == 2 && ((n0.q_2) composer).B()) {
                    ((n0.q_2) composer).P();
                    return;
                }

                // Same lazy build-and-store as the apps icon, but the phone icon is kept in
                // d.d_2.k.
                j1.e_2 phoneIcon = d.d_2.k;
                if (phoneIcon == null) {
                    j1.d_2 iconBuilder = new j1.d_2("Filled.Phone", false);
                    int pathFillType = j1.z_2.a;
                    f1.k0_2 fill = new f1.k0_2(f1.r_2.b);
                    g.q0_2 path = new g.q0_2(12);
                    path.C(6.62F, 10.79F);
                    path.u(1.44F, 2.83F, 3.76F, 5.14F, 6.59F, 6.59F);
                    path.B(2.2F, -2.2F);
                    path.u(0.27F, -0.27F, 0.67F, -0.36F, 1.02F, -0.24F);
                    path.u(1.12F, 0.37F, 2.33F, 0.57F, 3.57F, 0.57F);
                    path.u(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                    path.I(20.0F);
                    path.u(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                    path.u(-9.39F, 0.0F, -17.0F, -7.61F, -17.0F, -17.0F);
                    path.u(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                    path.z(3.5F);
                    path.u(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                    path.u(0.0F, 1.25F, 0.2F, 2.45F, 0.57F, 3.57F);
                    path.u(0.11F, 0.35F, 0.03F, 0.74F, -0.25F, 1.02F);
                    path.B(-2.2F, 2.2F);
                    path.o();
                    j1.d_2.a(iconBuilder, (ArrayList) path.m_3, 0, fill);
                    phoneIcon = iconBuilder.b();
                    d.d_2.k = phoneIcon;
                }

                String callLabel = o1.s_2.Z(R.string.action_call, composer);
                // Draws the phone icon labelled with the call string, in a colour built from a
                // fixed literal.
                u2_2.b(phoneIcon, callLabel, null, androidx.compose.ui.graphics.a_2.d(4284525918L), composer, 3072, 4);
                return;
            }

            if (variant == 6) {
                if ((changed & 11) == 2 && ((n0.q_2) composer).B()) {
                    ((n0.q_2) composer).P();
                    return;
                }

                // The error icon is kept in g5.f_2.n. This is the same class that holds the apps
                // icon, but a separate field, so the two icons never overwrite each other.
                j1.e_2 errorIcon = g5.f_2.n;
                if (errorIcon == null) {
                    j1.d_2 iconBuilder = new j1.d_2("Filled.Error", false);
                    int pathFillType = j1.z_2.a;
                    f1.k0_2 fill = new f1.k0_2(f1.r_2.b);
                    g.q0_2 path = new g.q0_2(12);
                    path.C(12.0F, 2.0F);
                    path.t(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.G(4.48F, 10.0F, 10.0F, 10.0F);
                    path.G(10.0F, -4.48F, 10.0F, -10.0F);
                    path.F(17.52F, 2.0F, 12.0F, 2.0F);
                    path.o();
                    path.C(13.0F, 17.0F);
                    path.z(-2.0F);
                    path.J(-2.0F);
                    path.z(2.0F);
                    path.J(2.0F);
                    path.o();
                    path.C(13.0F, 13.0F);
                    path.z(-2.0F);
                    path.A(11.0F, 7.0F);
                    path.z(2.0F);
                    path.J(6.0F);
                    path.o();
                    j1.d_2.a(iconBuilder, (ArrayList) path.m_3, 0, fill);
                    errorIcon = iconBuilder.b();
                    g5.f_2.n = errorIcon;
                }

                String errorLabel = o1.s_2.Z(R.string.label_error, composer);
                // The label colour comes from f1.r_2.c, while the fill inside the icon's path uses
                // f1.r_2.b.
                long errorColor = f1.r_2.c;
                u2_2.b(errorIcon, errorLabel, null, errorColor, composer, 3072, 4);
                return;
            }

            // Fallback branch, reached for variant 7 (DEFAULT_CONTENT) and any value other than 0
            // to 6.
            if ((changed & 11) == 2 && ((n0.q_2) composer).B()) {
                ((n0.q_2) composer).P();
                return;
            }

            // The icon comes from c7.a_2.C0() on each render and is not stored here.
            u2_2.b(c7.a_2.C0(), null, null, 0L, composer, 48, 12);
        }

    }

    @Override
    public final Object j(Object composer, Object changed) {
        this.render((n0.m_2) composer, ((Number) changed).intValue());
        return v8.m_2.a;
    }

    static {
        // No constant uses variant 2 or 5. ICON_PLAIN and ICON_OUTLINE draw nothing after the skip
        // check.
        ICON_PLAIN = new ActionContent(0);
        ICON_OUTLINE = new ActionContent(1);
        APPS_ICON = new ActionContent(3);
        MORE_APPS_MESSAGE = new ActionContent(4);
        ERROR_ICON = new ActionContent(6);
        DEFAULT_CONTENT = new ActionContent(7);
    }
}
