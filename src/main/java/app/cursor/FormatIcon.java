/*
 * Draws one of eight filled formatting icons as a two-argument callback that takes a composer and
 * an int flags value. j unpacks the arguments and hands them to drawIcon, which switches on
 * iconIndex. Each case may first return early through the composer's skip check. It then reads its
 * vector from a static field in another class, building it only while that field is null, and
 * passes it with a string resource to l0.u2_2.b. EditorIcons wraps the eight shared instances
 * exposed here.
 */
package app.cursor;

import com.daltalin.writer.R;

import java.util.ArrayList;

import compat.support.CompatHelpers;
import c7.ComposableFunctions;
import f6.ArrayUtils;
import g5.StateFactory;
import n6.PathHelpers;
import w6.ComposeHelpers;

/**
 * Composable lambda that draws one of the filled text-formatting icons, chosen by
 * {@link #iconIndex}. Each icon's vector is built once and cached in a static field.
 */
public final class FormatIcon extends g9.h_2 implements f9.e_2 {
    /**
     * There is one shared instance for each index from 0 to 7. The index given here decides which
     * drawIcon case runs, so it must match the case that draws the intended shape.
     */
    public static final FormatIcon boldIcon = new FormatIcon( 0 );
    public static final FormatIcon italicIcon = new FormatIcon( 1 );
    public static final FormatIcon underlineIcon = new FormatIcon( 2 );
    public static final FormatIcon strikethroughIcon = new FormatIcon( 3 );
    public static final FormatIcon bulletedListIcon = new FormatIcon( 4 );
    public static final FormatIcon numberedListIcon = new FormatIcon( 5 );
    public static final FormatIcon decreaseIndentIcon = new FormatIcon( 6 );
    public static final FormatIcon increaseIndentIcon = new FormatIcon( 7 );
    /**
     * Chooses the drawIcon case. Values 0 to 6 each have their own case, and every other value,
     * including 7, falls to the default branch, which draws the increase-indent shape.
     */
    public final int iconIndex;

    public FormatIcon(int index) {
        // Passes 2 to the superclass, which matches the two parameters of j.
        super(2);
        this.iconIndex = index;
    }

    @Override
    public final Object j(Object composer, Object flags) {
        kotlin.Unit unit = v8.m_2.a;
        switch (this.iconIndex) {
            case 0:
                drawIcon((n0.m_2) composer, ((Number) flags).intValue());
                return unit;
            case 1:
                drawIcon((n0.m_2) composer, ((Number) flags).intValue());
                return unit;
            case 2:
                drawIcon((n0.m_2) composer, ((Number) flags).intValue());
                return unit;
            case 3:
                drawIcon((n0.m_2) composer, ((Number) flags).intValue());
                return unit;
            case 4:
                drawIcon((n0.m_2) composer, ((Number) flags).intValue());
                return unit;
            case 5:
                drawIcon((n0.m_2) composer, ((Number) flags).intValue());
                return unit;
            case 6:
                drawIcon((n0.m_2) composer, ((Number) flags).intValue());
                return unit;
            default:
                drawIcon((n0.m_2) composer, ((Number) flags).intValue());
                return unit;
        }
    }

    public final void drawIcon(n0.m_2 composer, int n) {
        j1.d_2 builder;
        j1.e_2 vector;
        f1.k0_2 solidBrush;
        g.q0_2 pathBuilder;

        // Each case repeats one pattern: skip check, cache read, build on null, store, draw.
        // Nothing is shared between cases, so a change to the pattern has to be made in all eight,
        // and a change to one shape touches only its own case.
        switch (iconIndex) {
            case 0:
                // Skip recomposition when nothing changed
                if ((n & 11) == 2) {
                    // The composer is cast to n0.q_2 only inside this test. If B() returns false,
                    // the code falls through and draws as usual; P() is called only on the
                    // early-return path.
                    n0.q_2 stub = (n0.q_2) composer;
                    if (stub.B()) {
                        stub.P();
                        return;
                    }
                }
                // The bold vector is cached in CompatHelpers.highlightPaint, and null means it has
                // not been built yet. Any other code writing that field would change what this
                // case draws.
                vector = CompatHelpers.highlightPaint;
                if (vector == null) {
                    // The name string labels the vector being built. Each case passes its own
                    // name, so names stay distinct across the eight icons.
                    builder = new j1.d_2("Filled.FormatBold", false);
                    int tint = j1.z_2.a;
                    // Each case creates a new f1.k0_2 from f1.r_2.b and hands it to j1.d_2.a as
                    // the brush for its commands.
                    solidBrush = new f1.k0_2(f1.r_2.b);
                    f1.k0_2 brush = solidBrush;
                    // The bold shape is given as three runs of commands. Each run begins with C
                    // and ends with o(), starting at 15.6, 10.79, then at 10, 6.5 and then at
                    // 13.5, 15.5. Changing the order of calls changes the shape.
                    pathBuilder = new g.q0_2(12);
                    pathBuilder.C(15.6f, 10.79f);
                    pathBuilder.u(0.97f, -0.67f, 1.65f, -1.77f, 1.65f, -2.79f);
                    pathBuilder.u(0.0f, -2.26f, -1.75f, -4.0f, -4.0f, -4.0f);
                    pathBuilder.A(7.0f, 4.0f);
                    pathBuilder.J(14.0f);
                    pathBuilder.z(7.04f);
                    pathBuilder.u(2.09f, 0.0f, 3.71f, -1.7f, 3.71f, -3.79f);
                    pathBuilder.u(0.0f, -1.52f, -0.86f, -2.82f, -2.15f, -3.42f);
                    pathBuilder.o();
                    pathBuilder.C(10.0f, 6.5f);
                    pathBuilder.z(3.0f);
                    pathBuilder.u(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f);
                    pathBuilder.G(-0.67f, 1.5f, -1.5f, 1.5f);
                    pathBuilder.z(-3.0f);
                    pathBuilder.J(-3.0f);
                    pathBuilder.o();
                    pathBuilder.C(13.5f, 15.5f);
                    pathBuilder.A(10.0f, 15.5f);
                    pathBuilder.J(-3.0f);
                    pathBuilder.z(3.5f);
                    pathBuilder.u(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f);
                    pathBuilder.G(-0.67f, 1.5f, -1.5f, 1.5f);
                    pathBuilder.o();
                    // Hands the commands collected in pathBuilder.m_3, cast to ArrayList, to
                    // j1.d_2.a together with the brush. Only after that does builder.b() yield the
                    // vector.
                    j1.d_2.a( builder, (ArrayList) pathBuilder.m_3, 0, brush );
                    vector = builder.b();
                    // Storing the vector makes every later call skip the whole build. Setting this
                    // field back to null makes the next draw rebuild it.
                    CompatHelpers.highlightPaint = vector;
                }
                // Draws the vector with the action_bold string resource, resolved through o1.s_2.Z
                // against the same composer. The remaining arguments are null, 0L, 0 and 12 in
                // every case.
                l0.u2_2.b(vector, o1.s_2.Z(R.string.action_bold, composer), null, 0L, composer, 0, 12);
                return;
            // Same pattern as case 0 for the italic shape.
            case 1:
                if ((n & 11) == 2) {
                    n0.q_2 stub = (n0.q_2) composer;
                    if (stub.B()) {
                        stub.P();
                        return;
                    }
                }
                // The italic vector is cached in ComposeHelpers.italicIcon.
                vector = ComposeHelpers.italicIcon;
                if (vector == null) {
                    builder = new j1.d_2("Filled.FormatItalic", false);
                    int tint = j1.z_2.a;
                    solidBrush = new f1.k0_2(f1.r_2.b);
                    f1.k0_2 brush = solidBrush;
                    pathBuilder = new g.q0_2(12);
                    // The italic shape is a single run from 10, 4 that ends with one o().
                    pathBuilder.C(10.0f, 4.0f);
                    pathBuilder.J(3.0f);
                    pathBuilder.z(2.21f);
                    pathBuilder.B(-3.42f, 8.0f);
                    pathBuilder.y(6.0f);
                    pathBuilder.J(3.0f);
                    pathBuilder.z(8.0f);
                    pathBuilder.J(-3.0f);
                    pathBuilder.z(-2.21f);
                    pathBuilder.B(3.42f, -8.0f);
                    pathBuilder.y(18.0f);
                    pathBuilder.I(4.0f);
                    pathBuilder.o();
                    j1.d_2.a( builder, (ArrayList) pathBuilder.m_3, 0, brush );
                    vector = builder.b();
                    ComposeHelpers.italicIcon = vector;
                }
                // Italic uses R.string.action_italic. Nothing links a shape to its resource except
                // this line, so each case must name the resource that matches its shape.
                l0.u2_2.b(vector, o1.s_2.Z(R.string.action_italic, composer), null, 0L, composer, 0, 12);
                return;
            case 2:
                if ((n & 11) == 2) {
                    n0.q_2 stub = (n0.q_2) composer;
                    if (stub.B()) {
                        stub.P();
                        return;
                    }
                }
                // The underline vector is cached in StateFactory.underlineIcon, and the default
                // case caches in StateFactory.increaseIndentIcon. The two fields must stay
                // distinct, or one icon would draw the other's shape.
                vector = StateFactory.underlineIcon;
                if (vector == null) {
                    builder = new j1.d_2("Filled.FormatUnderlined", false);
                    int tint = j1.z_2.a;
                    solidBrush = new f1.k0_2(f1.r_2.b);
                    f1.k0_2 brush = solidBrush;
                    pathBuilder = new g.q0_2(12);
                    // Two runs, starting at 12, 17 and at 5, 19, each ending with o().
                    pathBuilder.C(12.0f, 17.0f);
                    pathBuilder.u(3.31f, 0.0f, 6.0f, -2.69f, 6.0f, -6.0f);
                    pathBuilder.A(18.0f, 3.0f);
                    pathBuilder.z(-2.5f);
                    pathBuilder.J(8.0f);
                    pathBuilder.u(0.0f, 1.93f, -1.57f, 3.5f, -3.5f, 3.5f);
                    pathBuilder.F(8.5f, 12.93f, 8.5f, 11.0f);
                    pathBuilder.A(8.5f, 3.0f);
                    pathBuilder.A(6.0f, 3.0f);
                    pathBuilder.J(8.0f);
                    pathBuilder.u(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
                    pathBuilder.o();
                    pathBuilder.C(5.0f, 19.0f);
                    pathBuilder.J(2.0f);
                    pathBuilder.z(14.0f);
                    pathBuilder.J(-2.0f);
                    pathBuilder.A(5.0f, 19.0f);
                    pathBuilder.o();
                    j1.d_2.a( builder, (ArrayList) pathBuilder.m_3, 0, brush );
                    vector = builder.b();
                    StateFactory.underlineIcon = vector;
                }
                l0.u2_2.b(vector, o1.s_2.Z(R.string.action_underline, composer), null, 0L, composer, 0, 12);
                return;
            case 3:
                if ((n & 11) == 2) {
                    n0.q_2 stub = (n0.q_2) composer;
                    if (stub.B()) {
                        stub.P();
                        return;
                    }
                }
                // The strikethrough vector is cached in ComposableFunctions.strikethroughIcon. The
                // same class also holds the bulleted-list cache used by case 4, and each field
                // belongs to exactly one case.
                vector = ComposableFunctions.strikethroughIcon;
                if (vector == null) {
                    builder = new j1.d_2("Filled.StrikethroughS", false);
                    int tint = j1.z_2.a;
                    solidBrush = new f1.k0_2(f1.r_2.b);
                    f1.k0_2 brush = solidBrush;
                    pathBuilder = new g.q0_2(12);
                    // Two runs, beginning at 6.85, 7.08 and at 21, 12, each ending with o().
                    pathBuilder.C(6.85f, 7.08f);
                    pathBuilder.t(6.85f, 4.37f, 9.45f, 3.0f, 12.24f, 3.0f);
                    pathBuilder.u(1.64f, 0.0f, 3.0f, 0.49f, 3.9f, 1.28f);
                    pathBuilder.u(0.77f, 0.65f, 1.46f, 1.73f, 1.46f, 3.24f);
                    pathBuilder.z(-3.01f);
                    pathBuilder.u(0.0f, -0.31f, -0.05f, -0.59f, -0.15f, -0.85f);
                    pathBuilder.u(-0.29f, -0.86f, -1.2f, -1.28f, -2.25f, -1.28f);
                    pathBuilder.u(-1.86f, 0.0f, -2.34f, 1.02f, -2.34f, 1.7f);
                    pathBuilder.u(0.0f, 0.48f, 0.25f, 0.88f, 0.74f, 1.21f);
                    pathBuilder.t(10.97f, 8.55f, 11.36f, 8.78f, 12.0f, 9.0f);
                    pathBuilder.y(7.39f);
                    pathBuilder.t(7.18f, 8.66f, 6.85f, 8.11f, 6.85f, 7.08f);
                    pathBuilder.o();
                    pathBuilder.C(21.0f, 12.0f);
                    pathBuilder.J(-2.0f);
                    pathBuilder.y(3.0f);
                    pathBuilder.J(2.0f);
                    pathBuilder.z(9.62f);
                    pathBuilder.u(1.15f, 0.45f, 1.96f, 0.75f, 1.96f, 1.97f);
                    pathBuilder.u(0.0f, 1.0f, -0.81f, 1.67f, -2.28f, 1.67f);
                    pathBuilder.u(-1.54f, 0.0f, -2.93f, -0.54f, -2.93f, -2.51f);
                    pathBuilder.y(6.4f);
                    pathBuilder.u(0.0f, 0.55f, 0.08f, 1.13f, 0.24f, 1.58f);
                    pathBuilder.u(0.81f, 2.29f, 3.29f, 3.3f, 5.67f, 3.3f);
                    pathBuilder.u(2.27f, 0.0f, 5.3f, -0.89f, 5.3f, -4.05f);
                    pathBuilder.u(0.0f, -0.3f, -0.01f, -1.16f, -0.48f, -1.94f);
                    pathBuilder.y(21.0f);
                    pathBuilder.I(12.0f);
                    pathBuilder.o();
                    j1.d_2.a( builder, (ArrayList) pathBuilder.m_3, 0, brush );
                    vector = builder.b();
                    ComposableFunctions.strikethroughIcon = vector;
                }
                l0.u2_2.b(vector, o1.s_2.Z(R.string.action_strikethrough, composer), null, 0L, composer, 0, 12);
                return;
            case 4:
                if ((n & 11) == 2) {
                    n0.q_2 stub = (n0.q_2) composer;
                    if (stub.B()) {
                        stub.P();
                        return;
                    }
                }
                // The bulleted-list vector is cached in ComposableFunctions.bulletedListIcon.
                vector = ComposableFunctions.bulletedListIcon;
                if (vector == null) {
                    builder = new j1.d_2("Filled.FormatListBulleted", false);
                    int tint = j1.z_2.a;
                    solidBrush = new f1.k0_2(f1.r_2.b);
                    f1.k0_2 brush = solidBrush;
                    pathBuilder = new g.q0_2(12);
                    // Three runs at x = 4, starting at y 10.5, 4.5 and 16.5, each close with o().
                    // Three more start at x = 7: two end with PathHelpers.addCircle calls with
                    // arguments 7, 17, 2 and 7, 11, 2, and the one at 7, 5 ends with o().
                    pathBuilder.C(4.0f, 10.5f);
                    pathBuilder.u(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f);
                    pathBuilder.G(0.67f, 1.5f, 1.5f, 1.5f);
                    pathBuilder.G(1.5f, -0.67f, 1.5f, -1.5f);
                    pathBuilder.G(-0.67f, -1.5f, -1.5f, -1.5f);
                    pathBuilder.o();
                    pathBuilder.C(4.0f, 4.5f);
                    pathBuilder.u(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f);
                    pathBuilder.F(3.17f, 7.5f, 4.0f, 7.5f);
                    pathBuilder.F(5.5f, 6.83f, 5.5f, 6.0f);
                    pathBuilder.F(4.83f, 4.5f, 4.0f, 4.5f);
                    pathBuilder.o();
                    pathBuilder.C(4.0f, 16.5f);
                    pathBuilder.u(-0.83f, 0.0f, -1.5f, 0.68f, -1.5f, 1.5f);
                    pathBuilder.G(0.68f, 1.5f, 1.5f, 1.5f);
                    pathBuilder.G(1.5f, -0.68f, 1.5f, -1.5f);
                    pathBuilder.G(-0.67f, -1.5f, -1.5f, -1.5f);
                    pathBuilder.o();
                    pathBuilder.C(7.0f, 19.0f);
                    pathBuilder.z(14.0f);
                    pathBuilder.J(-2.0f);
                    PathHelpers.addCircle(pathBuilder, 7.0f, 17.0f, 2.0f);
                    pathBuilder.C(7.0f, 13.0f);
                    pathBuilder.z(14.0f);
                    pathBuilder.J(-2.0f);
                    PathHelpers.addCircle(pathBuilder, 7.0f, 11.0f, 2.0f);
                    pathBuilder.C(7.0f, 5.0f);
                    pathBuilder.J(2.0f);
                    pathBuilder.z(14.0f);
                    pathBuilder.A(21.0f, 5.0f);
                    pathBuilder.A(7.0f, 5.0f);
                    pathBuilder.o();
                    j1.d_2.a( builder, (ArrayList) pathBuilder.m_3, 0, brush );
                    vector = builder.b();
                    ComposableFunctions.bulletedListIcon = vector;
                }
                l0.u2_2.b(vector, o1.s_2.Z(R.string.action_bulleted_list, composer), null, 0L, composer, 0, 12);
                return;
            case 5:
                if ((n & 11) == 2) {
                    n0.q_2 stub = (n0.q_2) composer;
                    if (stub.B()) {
                        stub.P();
                        return;
                    }
                }
                // The numbered-list vector is cached in CompatHelpers.linePaint, next to the bold
                // cache in the same class.
                vector = CompatHelpers.linePaint;
                if (vector == null) {
                    builder = new j1.d_2("Filled.FormatListNumbered", false);
                    int tint = j1.z_2.a;
                    solidBrush = new f1.k0_2(f1.r_2.b);
                    f1.k0_2 brush = solidBrush;
                    pathBuilder = new g.q0_2(12);
                    // Runs start at 2, 17, at 3, 8 and at 2, 11, the last finishing with a
                    // PathHelpers.addCircle call. The three runs at x = 7 repeat the y 5, 17 and
                    // 11 layout of case 4.
                    pathBuilder.C(2.0f, 17.0f);
                    pathBuilder.z(2.0f);
                    pathBuilder.J(0.5f);
                    pathBuilder.A(3.0f, 17.5f);
                    pathBuilder.J(1.0f);
                    pathBuilder.z(1.0f);
                    pathBuilder.J(0.5f);
                    pathBuilder.A(2.0f, 19.0f);
                    pathBuilder.J(1.0f);
                    pathBuilder.z(3.0f);
                    pathBuilder.J(-4.0f);
                    pathBuilder.A(2.0f, 16.0f);
                    pathBuilder.J(1.0f);
                    pathBuilder.o();
                    pathBuilder.C(3.0f, 8.0f);
                    pathBuilder.z(1.0f);
                    pathBuilder.A(4.0f, 4.0f);
                    pathBuilder.A(2.0f, 4.0f);
                    pathBuilder.J(1.0f);
                    pathBuilder.z(1.0f);
                    pathBuilder.J(3.0f);
                    pathBuilder.o();
                    pathBuilder.C(2.0f, 11.0f);
                    pathBuilder.z(1.8f);
                    pathBuilder.A(2.0f, 13.1f);
                    pathBuilder.J(0.9f);
                    pathBuilder.z(3.0f);
                    pathBuilder.J(-1.0f);
                    pathBuilder.A(3.2f, 13.0f);
                    pathBuilder.A(5.0f, 10.9f);
                    pathBuilder.A(5.0f, 10.0f);
                    PathHelpers.addCircle(pathBuilder, 2.0f, 10.0f, 1.0f);
                    pathBuilder.C(7.0f, 5.0f);
                    pathBuilder.J(2.0f);
                    pathBuilder.z(14.0f);
                    pathBuilder.A(21.0f, 5.0f);
                    pathBuilder.A(7.0f, 5.0f);
                    pathBuilder.o();
                    pathBuilder.C(7.0f, 19.0f);
                    pathBuilder.z(14.0f);
                    pathBuilder.J(-2.0f);
                    PathHelpers.addCircle(pathBuilder, 7.0f, 17.0f, 2.0f);
                    pathBuilder.C(7.0f, 13.0f);
                    pathBuilder.z(14.0f);
                    pathBuilder.J(-2.0f);
                    PathHelpers.addCircle(pathBuilder, 7.0f, 11.0f, 2.0f);
                    j1.d_2.a( builder, (ArrayList) pathBuilder.m_3, 0, brush );
                    vector = builder.b();
                    CompatHelpers.linePaint = vector;
                }
                // Uses action_numbered_list and, like each case, returns right after drawing so no
                // later case runs.
                l0.u2_2.b(vector, o1.s_2.Z(R.string.action_numbered_list, composer), null, 0L, composer, 0, 12);
                return;
            case 6:
                if ((n & 11) == 2) {
                    n0.q_2 stub = (n0.q_2) composer;
                    if (stub.B()) {
                        stub.P();
                        return;
                    }
                }
                // The decrease-indent vector is cached in ArrayUtils.decreaseIndentIcon.
                vector = ArrayUtils.decreaseIndentIcon;
                if (vector == null) {
                    builder = new j1.d_2("Filled.FormatIndentDecrease", false);
                    int tint = j1.z_2.a;
                    solidBrush = new f1.k0_2(f1.r_2.b);
                    f1.k0_2 brush = solidBrush;
                    pathBuilder = new g.q0_2(12);
                    // This case shares its runs starting at 11, 17, at 3, 21, at 3, 3, at 11, 9
                    // and at 11, 13 with the default case. Only the run at 3, 12 differs, where
                    // the default case has one at 3, 8, so edits to the common runs belong in
                    // both.
                    pathBuilder.C(11.0f, 17.0f);
                    pathBuilder.z(10.0f);
                    pathBuilder.J(-2.0f);
                    PathHelpers.addCircle(pathBuilder, 11.0f, 15.0f, 2.0f);
                    pathBuilder.C(3.0f, 12.0f);
                    pathBuilder.B(4.0f, 4.0f);
                    pathBuilder.A(7.0f, 8.0f);
                    pathBuilder.B(-4.0f, 4.0f);
                    pathBuilder.o();
                    pathBuilder.C(3.0f, 21.0f);
                    pathBuilder.z(18.0f);
                    pathBuilder.J(-2.0f);
                    PathHelpers.addCircle(pathBuilder, 3.0f, 19.0f, 2.0f);
                    pathBuilder.C(3.0f, 3.0f);
                    pathBuilder.J(2.0f);
                    pathBuilder.z(18.0f);
                    pathBuilder.A(21.0f, 3.0f);
                    pathBuilder.A(3.0f, 3.0f);
                    pathBuilder.o();
                    pathBuilder.C(11.0f, 9.0f);
                    pathBuilder.z(10.0f);
                    pathBuilder.A(21.0f, 7.0f);
                    PathHelpers.addCircle(pathBuilder, 11.0f, 7.0f, 2.0f);
                    pathBuilder.C(11.0f, 13.0f);
                    pathBuilder.z(10.0f);
                    pathBuilder.J(-2.0f);
                    PathHelpers.addCircle(pathBuilder, 11.0f, 11.0f, 2.0f);
                    j1.d_2.a( builder, (ArrayList) pathBuilder.m_3, 0, brush );
                    vector = builder.b();
                    ArrayUtils.decreaseIndentIcon = vector;
                }
                // Uses R.string.action_decrease_indent for this shape.
                l0.u2_2.b(vector, o1.s_2.Z(R.string.action_decrease_indent, composer), null, 0L, composer, 0, 12);
                return;
            // Reached for iconIndex 7 and for any value not matched above. A FormatIcon built with
            // an out-of-range index through the public constructor still draws this shape instead
            // of failing.
            default:
                if ((n & 11) == 2) {
                    n0.q_2 stub = (n0.q_2) composer;
                    if (stub.B()) {
                        stub.P();
                        return;
                    }
                }
                // The increase-indent vector is cached in StateFactory.increaseIndentIcon.
                vector = StateFactory.increaseIndentIcon;
                if (vector == null) {
                    builder = new j1.d_2("Filled.FormatIndentIncrease", false);
                    int tint = j1.z_2.a;
                    solidBrush = new f1.k0_2(f1.r_2.b);
                    f1.k0_2 brush = solidBrush;
                    pathBuilder = new g.q0_2(12);
                    // Six runs, at 3, 21, at 3, 8, at 11, 17, at 3, 3, at 11, 9 and at 11, 13.
                    // Only the one at 3, 8 differs from case 6, whose counterpart starts at 3, 12.
                    pathBuilder.C(3.0f, 21.0f);
                    pathBuilder.z(18.0f);
                    pathBuilder.J(-2.0f);
                    PathHelpers.addCircle(pathBuilder, 3.0f, 19.0f, 2.0f);
                    pathBuilder.C(3.0f, 8.0f);
                    pathBuilder.J(8.0f);
                    pathBuilder.B(4.0f, -4.0f);
                    pathBuilder.B(-4.0f, -4.0f);
                    pathBuilder.o();
                    pathBuilder.C(11.0f, 17.0f);
                    pathBuilder.z(10.0f);
                    pathBuilder.J(-2.0f);
                    PathHelpers.addCircle(pathBuilder, 11.0f, 15.0f, 2.0f);
                    pathBuilder.C(3.0f, 3.0f);
                    pathBuilder.J(2.0f);
                    pathBuilder.z(18.0f);
                    pathBuilder.A(21.0f, 3.0f);
                    pathBuilder.A(3.0f, 3.0f);
                    pathBuilder.o();
                    pathBuilder.C(11.0f, 9.0f);
                    pathBuilder.z(10.0f);
                    pathBuilder.A(21.0f, 7.0f);
                    PathHelpers.addCircle(pathBuilder, 11.0f, 7.0f, 2.0f);
                    pathBuilder.C(11.0f, 13.0f);
                    pathBuilder.z(10.0f);
                    pathBuilder.J(-2.0f);
                    PathHelpers.addCircle(pathBuilder, 11.0f, 11.0f, 2.0f);
                    j1.d_2.a( builder, (ArrayList) pathBuilder.m_3, 0, brush );
                    vector = builder.b();
                    StateFactory.increaseIndentIcon = vector;
                }
                // Uses action_increase_indent and returns right after drawing.
                l0.u2_2.b(vector, o1.s_2.Z(R.string.action_increase_indent, composer), null, 0L, composer, 0, 12);
                return;
        }
    }

}
