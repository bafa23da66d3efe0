/*
 * Builds the controls of a text-formatting toolbar as composable functions over a
 * text.span.SpanFormatter. Most items follow one path. On first composition they read the current
 * span of one type into a remembered holder and launch a lambda given both the formatter and that
 * holder. They highlight themselves from the holder's value, and they wire a click that chains the
 * caller's action with an item-specific action through chainedModifier. When composerImpl.v()
 * returns a scope, each item stores in it an object carrying its own arguments, so the item can be
 * run again with the same inputs. findStyleSpan and showTextColorPicker work directly on an
 * app.text.SpanDispatcher, and ONE_DECIMAL_FORMAT is the one piece of shared state, used to print
 * the size label.
 */
package app.cursor;

import android.content.Context;

import com.daltalin.writer.R;

import java.text.NumberFormat;
import java.util.ArrayList;

import l0.u2_2;
import l0.y6_2;

import n0.i2_2;
import n0.l3_2;

import text.span.UnderlineSpan;
import text.span.SizeSpan;
import text.span.StrikethroughSpan;

/**
 * Holds only static members, so no instance state exists; the icons built on demand are cached in
 * static fields of f6.a_2 and c7.a_2.
 */
public abstract class TextFormatterControls {

    /**
     * Within this file only highlightItem uses it. NumberFormat instances are not synchronized, so
     * every caller shares this single formatter.
     */
    public static final NumberFormat ONE_DECIMAL_FORMAT;

    static {
        // getInstance() follows the default locale, so the decimal separator and grouping depend
        // on the device settings.
        final NumberFormat numberFormat = NumberFormat.getInstance();
        // Only the maximum is set, and the minimum stays 0. In an English locale 12.0f prints as
        // "12", 10.66f as "10.7" and 1234.5f as "1,234.5".
        numberFormat.setMaximumFractionDigits(1);
        ONE_DECIMAL_FORMAT = numberFormat;
    }

    /**
     * Shared body of the three alignment items. The option is highlighted when the alignment of
     * the current AlignmentSpan equals the alignment argument. With no AlignmentSpan the compared
     * value is null, so none of the three callers, which pass non-null alignments, is highlighted.
     * The click chains onAction with a w.y0_2 built from formatter and alignment.
     */
    public static final void alignmentOption(final text.span.SpanFormatter formatter, final style.Alignment alignment, final f9.a_2 onAction, final n0.m_2 composer, final int changed) {
        final n0.q_2 composerImpl = (n0.q_2) composer;
        composerImpl.V(1709222760);
        composerImpl.U(-1266677152);
        composerImpl.U(1767165524);
        // The slot value is compared with n0.l_2.l. Only on a match is formatter.currentSpan
        // queried and the wrapped result passed to f0; later passes that find a stored value reuse
        // it and do not read the formatter again.
        Object remembered = composerImpl.K();
        if (remembered == n0.l_2.l) {
            remembered = g5.f_2.B0(formatter.currentSpan(text.span.AlignmentSpan.class), l3_2.a);
            composerImpl.f0(remembered);
        }
        final n0.e1_2 spanState = (n0.e1_2) remembered;
        composerImpl.t(false);
        // The lambda gets both formatter and spanState. The key v8.m_2.a is a fixed value, so the
        // same key is passed on every composition, whatever the formatter or alignment.
        n0.s_2.c(v8.m_2.a, new AlignmentStateLambda(formatter, spanState, null), composerImpl);
        // Read on each composition from the holder, not from the formatter, so the highlight
        // reflects whatever spanState holds at this point.
        final text.span.AlignmentSpan span = (text.span.AlignmentSpan) spanState.getValue();
        composerImpl.U(-1054593115);
        final z0.q_2 base = z0.n_2.b;
        // The highlight color comes from w6.d_2.G0 applied to the l0.o1_2.a value read from the
        // composer; a non-matching option keeps the bare base modifier.
        final z0.q_2 modifier = (span != null ? span.alignment : null) == alignment
                ? androidx.compose.foundation.a_2.b(base, w6.d_2.G0((l0.m1_2) composerImpl.m(l0.o1_2.a), composerImpl), f1.e0_2.a) : base;
        composerImpl.t(false);
        g9.g_2.d(chainedModifier(onAction, new w.y0_2(formatter, 21, alignment)), modifier, false, null, null, g5.f_2.T(composerImpl, -954825351, new u.f_2(14, alignment)),
                composerImpl, 196608, 28);
        composerImpl.t(false);
        final n0.v1_2 scope = composerImpl.v();
        if (scope != null) {
            // Receives the caller's original changed flags, not the shifted value the alignment
            // wrappers derive, together with the fixed tag 8.
            scope.d = new b0.e0_2(formatter, alignment, onAction, changed, 8);
        }
    }

    public static final void centerAlignItem(final text.span.SpanFormatter formatter, final f9.a_2 onAction, final n0.m_2 composer, final int changed, final int defaults) {
        final n0.q_2 composerImpl = (n0.q_2) composer;
        composerImpl.V(-1366093946);
        // Bit 0x2 of defaults marks onAction as not supplied. AlwaysFalse.INSTANCE then
        // replaces it, both for the click and for the value stored in the scope.
        final f9.a_2 action = ((defaults & 0x2) != 0x0) ? AlwaysFalse.INSTANCE : onAction;
        // The flags for alignmentOption are derived from the caller's. changed is shifted left by
        // 3 and masked with 0x380, which keeps only its bits 4 to 6, and then 0x38 is set. For
        // changed = 0x10 this gives 0x80 | 0x38 = 0xB8; for changed = 0 it gives 0x38.
        alignmentOption(formatter, style.Alignment.CENTER, action, composerImpl, changed << 3 & 0x380 | 0x38);
        final n0.v1_2 scope = composerImpl.v();
        if (scope == null) {
            return;
        }
        // The resolved action is stored, not onAction, so a default stays a default on later runs.
        // The last argument is 0 here and differs for each of the fourteen item methods that use
        // RecomposeUpdate, running 0 to 13.
        scope.d = new RecomposeUpdate(formatter, action, changed, defaults, 0);
    }

    public static final void leftAlignItem(final text.span.SpanFormatter formatter, final f9.a_2 onAction, final n0.m_2 composer, final int changed, final int defaults) {
        final n0.q_2 composerImpl = (n0.q_2) composer;
        composerImpl.V(-838236296);
        // Same defaults rule and flag derivation as centerAlignItem; only the default action,
        // Alignment.LEFT and the tag 1 differ.
        final f9.a_2 action = ((defaults & 0x2) != 0x0) ? FalseResultTask.INSTANCE : onAction;
        alignmentOption(formatter, style.Alignment.LEFT, action, composerImpl, changed << 3 & 0x380 | 0x38);
        final n0.v1_2 scope = composerImpl.v();
        if (scope == null) {
            return;
        }
        scope.d = new RecomposeUpdate(formatter, action, changed, defaults, 1);
    }

    public static final void rightAlignItem(final text.span.SpanFormatter formatter, final f9.a_2 onAction, final n0.m_2 composer, final int changed, final int defaults) {
        final n0.q_2 composerImpl = (n0.q_2) composer;
        composerImpl.V(-5100609);
        // Same pattern again with Alignment.RIGHT, its own default action and tag 2.
        final f9.a_2 action = ((defaults & 0x2) != 0x0) ? ReturnFalseLambdaOne.INSTANCE : onAction;
        alignmentOption(formatter, style.Alignment.RIGHT, action, composerImpl, changed << 3 & 0x380 | 0x38);
        final n0.v1_2 scope = composerImpl.v();
        if (scope == null) {
            return;
        }
        scope.d = new RecomposeUpdate(formatter, action, changed, defaults, 2);
    }

    /**
     * Background color swatch: icon, label and a bar in the current background color. The click is
     * chained with TextRunTask kind 0.
     */
    public static final void backgroundColorItem(final text.span.SpanFormatter formatter, final f9.a_2 onAction, final n0.m_2 composer, final int changed, final int defaults) {
        final n0.q_2 composerImpl = (n0.q_2) composer;
        composerImpl.V(-2051498655);
        final f9.a_2 action;
        if ((defaults & 0x2) != 0x0) {
            action = ReturnFalse.falseInstance;
        }
        else {
            action = onAction;
        }
        // n6.a_2.t takes the same two keys that alignmentOption passes to U one at a time before
        // its K read; its result is tested against n0.l_2.l in the same way.
        Object remembered = n6.a_2.t(composerImpl, -1266677152, 1767165524);
        if (remembered == n0.l_2.l) {
            remembered = g5.f_2.B0(formatter.currentSpan(text.span.BackgroundColorSpan.class), l3_2.a);
            composerImpl.f0(remembered);
        }
        final n0.e1_2 spanState = (n0.e1_2) remembered;
        composerImpl.t(false);
        n0.s_2.c(v8.m_2.a, new BackgroundColorStateLambda(formatter, spanState, null), composerImpl);
        final text.span.BackgroundColorSpan span = (text.span.BackgroundColorSpan) spanState.getValue();
        // The cast throws ClassCastException if w6.d_2.w0 returns anything other than a z3.t_2.
        final z3.t_2 activity = (z3.t_2) w6.d_2.w0(composerImpl);
        // With no BackgroundColorSpan the swatch falls back to DefaultColors.BACKGROUND. The same
        // int feeds TextRunTask here and the bar below, so the value handed to the click always
        // equals the color shown.
        final int color = span != null ? span.color : style.DefaultColors.BACKGROUND;
        final z0.n_2 base = z0.n_2.b;
        final z0.q_2 clickable = androidx.compose.foundation.a_2.f(base, chainedModifier(action, new TextRunTask(activity, formatter, color, 0)));
        final float spacing = 10;
        final float smallSpacing = 5;
        final z0.q_2 padded = androidx.compose.foundation.layout.b_2.m(clickable, spacing, spacing, spacing, smallSpacing);
        final z0.g_2 horizontalAlignment = z0.b_2.t;
        composerImpl.U(-483455358);
        final r1.j0 measurePolicy = z.t_2.a(z.i_2.c, horizontalAlignment, composerImpl);
        composerImpl.U(-1323940314);
        final int compositeKeyHash = composerImpl.P;
        final n0.p1_2 localMap = composerImpl.p();
        final t1.j_2 constructor = t1.k_2.b;
        final v0.b_2 skippableUpdate = androidx.compose.ui.layout.a_2.i(padded);
        // If v9.a0_2.M returns, throw null raises a NullPointerException, so the layout steps
        // below run only when a_3 is an n0.d_2.
        if (!(composerImpl.a_3 instanceof n0.d_2)) {
            v9.a0_2.M();
            throw null;
        }
        composerImpl.X();
        // O selects between o(constructor) and i0(); the node factory t1.k_2.b is used only on the
        // O path.
        if (composerImpl.O) {
            composerImpl.o(constructor);
        }
        else {
            composerImpl.i0();
        }
        g5.f_2.U0(composerImpl, measurePolicy, t1.k_2.e);
        g5.f_2.U0(composerImpl, localMap, t1.k_2.d);
        final t1.i_2 setCompositeKeyHash = t1.k_2.f;
        // n6.a_2.y runs when O is set or when the value read by K differs from compositeKeyHash
        // according to w6.d_2.O; otherwise the stored hash is left alone.
        if (composerImpl.O || !w6.d_2.O(composerImpl.K(), compositeKeyHash)) {
            n6.a_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        a.b_2.y(0, skippableUpdate, new i2_2(composerImpl), composerImpl, 2058660585);
        // The icon is built only while f6.a_2.f is null and then stored there, so the path is
        // assembled once per process and shared by every later call.
        j1.e_2 icon = f6.a_2.f;
        if (icon == null) {
            final j1.d_2 builder = new j1.d_2("Filled.FormatPaint", false);
            final int fillType = j1.z_2.a;
            final f1.k0_2 fill = new f1.k0_2(f1.r_2.b);
            final g.q0_2 path = new g.q0_2(12);
            path.C(18.0f, 4.0f);
            path.I(3.0f);
            path.u(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
            path.y(5.0f);
            path.u(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
            path.J(4.0f);
            path.u(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
            path.z(12.0f);
            path.u(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            path.I(6.0f);
            path.z(1.0f);
            path.J(4.0f);
            path.y(9.0f);
            path.J(11.0f);
            path.u(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
            path.z(2.0f);
            path.u(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
            path.J(-9.0f);
            path.z(8.0f);
            path.I(4.0f);
            path.z(-3.0f);
            path.o();
            // path.m_3 is cast to a raw ArrayList before being handed to the builder together with
            // the solid fill.
            j1.d_2.a(builder, (ArrayList) path.m_3, 0, fill);
            icon = builder.b();
            f6.a_2.f = icon;
        }
        // The label comes from R.string.action_background_color and is resolved through the
        // composer on each composition.
        u2_2.b(icon, o1.s_2.Z(R.string.action_background_color, composerImpl), null, 0L, composerImpl, 0, 12);
        androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.c_2.c(base, 2), composerImpl);
        // The color bar uses smallSpacing, 5, for one of its dimensions and 20 for the other; it
        // is painted with the same color value that the click hands to TextRunTask.
        androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.j(base,
                20), smallSpacing), androidx.compose.ui.graphics.a_2.b(color), f1.e0_2.a), composerImpl);
        // These five closing calls follow the order t(false), t(true), t(false), t(false),
        // t(false); fontFamilyItem ends its layout with the same sequence.
        composerImpl.t(false);
        composerImpl.t(true);
        composerImpl.t(false);
        composerImpl.t(false);
        composerImpl.t(false);
        final n0.v1_2 scope = composerImpl.v();
        if (scope == null) {
            return;
        }
        scope.d = new RecomposeUpdate(formatter, action, changed, defaults, 3);
    }

    /**
     * A toggle over BoldSpan: highlighted whenever any BoldSpan is current, whatever its fields.
     * The click chains with FormatterIndexLambda index 0; italicItem, sampleLetterItem and
     * underlineItemSpan use 1, 2 and 3.
     */
    public static final void boldItem(final text.span.SpanFormatter formatter, f9.a_2 onAction, final n0.m_2 composer, final int changed, final int defaults) {
        final n0.q_2 composerImpl = (n0.q_2) composer;
        composerImpl.V(779071533);
        if ((defaults & 0x2) != 0x0) {
            // The parameter itself is reassigned, so both the click and the scope update below see
            // the default when bit 0x2 is set.
            onAction = AlwaysFalseAlt.INSTANCE;
        }
        Object remembered = n6.a_2.t(composerImpl, -1266677152, 1767165524);
        if (remembered == n0.l_2.l) {
            remembered = g5.f_2.B0(formatter.currentSpan(text.span.BoldSpan.class), l3_2.a);
            composerImpl.f0(remembered);
        }
        final n0.e1_2 spanState = (n0.e1_2) remembered;
        composerImpl.t(false);
        n0.s_2.c(v8.m_2.a, new LayoutCoroutine(formatter, spanState, null), composerImpl);
        final text.span.BoldSpan span = (text.span.BoldSpan) spanState.getValue();
        composerImpl.U(925718120);
        final z0.n_2 base = z0.n_2.b;
        final z0.q_2 modifier = span != null
                ? androidx.compose.foundation.a_2.b(base, w6.d_2.G0((l0.m1_2) composerImpl.m(l0.o1_2.a), composerImpl), f1.e0_2.a) : base;
        composerImpl.t(false);
        g9.g_2.d(chainedModifier(onAction, new FormatterIndexLambda(formatter, 0)), modifier, false, null, null, FormatterControlIcons.boldIcon, composerImpl, 196608, 28);
        composerImpl.t(false);
        final n0.v1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new RecomposeUpdate(formatter, onAction, changed, defaults, 4);
        }
    }

    /**
     * Tracks ListItemSpan, not UnderlineSpan, and is highlighted only when w6.d_2.O matches the
     * span's format with ListFormat.SIMPLE (bullets); a missing span passes null.
     */
    public static final void underlineItem(final text.span.SpanFormatter formatter, f9.a_2 onAction, final n0.m_2 composer, final int changed, final int defaults) {
        final n0.q_2 composerImpl = (n0.q_2) composer;
        composerImpl.V(1947300231);
        if ((defaults & 0x2) != 0x0) {
            onAction = ReturnFalseLambdaTwo.INSTANCE;
        }
        Object remembered = n6.a_2.t(composerImpl, -1266677152, 1767165524);
        if (remembered == n0.l_2.l) {
            remembered = g5.f_2.B0(formatter.currentSpan(text.span.ListItemSpan.class), l3_2.a);
            composerImpl.f0(remembered);
        }
        final n0.e1_2 spanState = (n0.e1_2) remembered;
        composerImpl.t(false);
        n0.s_2.c(v8.m_2.a, new ListItemStateCoroutine(formatter, spanState, null), composerImpl);
        final text.span.ListItemSpan span = (text.span.ListItemSpan) spanState.getValue();
        composerImpl.U(1167053118);
        final z0.q_2 base = z0.n_2.b;
        final z0.q_2 modifier = w6.d_2.O(span != null ? span.format : null, app.text.ListFormat.SIMPLE)
                ? androidx.compose.foundation.a_2.b(base, w6.d_2.G0((l0.m1_2) composerImpl.m(l0.o1_2.a), composerImpl), f1.e0_2.a) : base;
        composerImpl.t(false);
        // ApplyStyleAction gets the span read above, possibly null, with index 0;
        // strikethroughItem passes index 1.
        g9.g_2.d(chainedModifier(onAction, new ApplyStyleAction(span, formatter, 0)), modifier, false, null, null, FormatterControlIcons.underlineIcon, composerImpl, 196608, 28);
        composerImpl.t(false);
        final n0.v1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new RecomposeUpdate(formatter, onAction, changed, defaults, 5);
        }
    }

    /**
     * Has no span tracking and no highlight, so it passes null as the modifier and 30 rather than
     * 28 as the last argument. The click chains with HandleStepAction index 0 built from the
     * formatter and the Context; resetFormattingItem uses index 1.
     */
    public static final void clearFormattingItem(final text.span.SpanFormatter formatter, f9.a_2 onAction, final n0.m_2 composer, final int changed, final int defaults) {
        final n0.q_2 composerImpl = (n0.q_2) composer;
        composerImpl.V(1611531090);
        if ((defaults & 0x2) != 0x0) {
            onAction = ReturnFalseLambdaThree.INSTANCE;
        }
        // The Context is read from the composer with u1.y0_2.b and cast; a value of another type
        // would throw ClassCastException here.
        final Context context = (Context) composerImpl.m(u1.y0_2.b);
        g9.g_2.d(chainedModifier(onAction, new HandleStepAction(formatter, context, 0)), null, false, null, null, FormatterControlIcons.clearFormattingIcon, composerImpl, 196608, 30);
        final n0.v1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new RecomposeUpdate(formatter, onAction, changed, defaults, 6);
        }
    }

    /**
     * Same as clearFormattingItem except for its default action, HandleStepAction index 1 and
     * RecomposeUpdate tag 7.
     */
    public static final void resetFormattingItem(final text.span.SpanFormatter formatter, f9.a_2 onAction, final n0.m_2 composer, final int changed, final int defaults) {
        final n0.q_2 composerImpl = (n0.q_2) composer;
        composerImpl.V(-1419410698);
        if ((defaults & 0x2) != 0x0) {
            onAction = FalseFunctionA.INSTANCE;
        }
        final Context context = (Context) composerImpl.m(u1.y0_2.b);
        g9.g_2.d(chainedModifier(onAction, new HandleStepAction(formatter, context, 1)), null, false, null, null, FormatterControlIcons.resetFormattingIcon, composerImpl, 196608, 30);
        final n0.v1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new RecomposeUpdate(formatter, onAction, changed, defaults, 7);
        }
    }

    /**
     * A toggle over ItalicSpan, highlighted whenever one is current; the click chains with
     * FormatterIndexLambda index 1.
     */
    public static final void italicItem(final text.span.SpanFormatter formatter, f9.a_2 onAction, final n0.m_2 composer, final int changed, final int defaults) {
        final n0.q_2 composerImpl = (n0.q_2) composer;
        composerImpl.V(-1383884776);
        if ((defaults & 0x2) != 0x0) {
            onAction = FalseFunctionB.INSTANCE;
        }
        Object remembered = n6.a_2.t(composerImpl, -1266677152, 1767165524);
        if (remembered == n0.l_2.l) {
            remembered = g5.f_2.B0(formatter.currentSpan(text.span.ItalicSpan.class), l3_2.a);
            composerImpl.f0(remembered);
        }
        final n0.e1_2 spanState = (n0.e1_2) remembered;
        composerImpl.t(false);
        n0.s_2.c(v8.m_2.a, new EditorSyncCoroutine(formatter, spanState, null), composerImpl);
        final text.span.ItalicSpan span = (text.span.ItalicSpan) spanState.getValue();
        composerImpl.U(-1034677233);
        final z0.n_2 base = z0.n_2.b;
        final z0.q_2 modifier = span != null
                ? androidx.compose.foundation.a_2.b(base, w6.d_2.G0((l0.m1_2) composerImpl.m(l0.o1_2.a), composerImpl), f1.e0_2.a) : base;
        composerImpl.t(false);
        g9.g_2.d(chainedModifier(onAction, new FormatterIndexLambda(formatter, 1)), modifier, false, null, null, FormatterControlIcons.italicIcon, composerImpl, 196608, 28);
        composerImpl.t(false);
        final n0.v1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new RecomposeUpdate(formatter, onAction, changed, defaults, 8);
        }
    }

    /**
     * Also tracks ListItemSpan, highlighted only for ListFormat.DEFAULT (numbers).
     */
    public static final void strikethroughItem(final text.span.SpanFormatter formatter, f9.a_2 onAction, final n0.m_2 composer, final int changed, final int defaults) {
        final n0.q_2 composerImpl = (n0.q_2) composer;
        composerImpl.V(958397774);
        if ((defaults & 0x2) != 0x0) {
            onAction = FalseLambda.INSTANCE;
        }
        Object remembered = n6.a_2.t(composerImpl, -1266677152, 1767165524);
        if (remembered == n0.l_2.l) {
            remembered = g5.f_2.B0(formatter.currentSpan(text.span.ListItemSpan.class), l3_2.a);
            composerImpl.f0(remembered);
        }
        final n0.e1_2 spanState = (n0.e1_2) remembered;
        composerImpl.t(false);
        n0.s_2.c(v8.m_2.a, new EditorStoreLambda(formatter, spanState, null), composerImpl);
        final text.span.ListItemSpan span = (text.span.ListItemSpan) spanState.getValue();
        composerImpl.U(-1316482450);
        final z0.q_2 base = z0.n_2.b;
        final z0.q_2 modifier = w6.d_2.O(span != null ? span.format : null, app.text.ListFormat.DEFAULT)
                ? androidx.compose.foundation.a_2.b(base, w6.d_2.G0((l0.m1_2) composerImpl.m(l0.o1_2.a), composerImpl), f1.e0_2.a) : base;
        composerImpl.t(false);
        g9.g_2.d(chainedModifier(onAction, new ApplyStyleAction(span, formatter, 1)), modifier, false, null, null, FormatterControlIcons.strikethroughIcon, composerImpl, 196608, 28);
        composerImpl.t(false);
        final n0.v1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new RecomposeUpdate(formatter, onAction, changed, defaults, 9);
        }
    }

    /**
     * Shows the current size, converted to points and printed to one decimal, followed by a
     * drop-down arrow. A click chains action with a FontSizeDialogAction built from the context,
     * the points value shown and the formatter. It tracks SizeSpan.
     */
    public static final void highlightItem(final text.span.SpanFormatter formatter, final f9.a_2 onAction, final n0.m_2 composer, final int changed, final int defaults) {
        final n0.q_2 composerImpl = (n0.q_2) composer;
        composerImpl.V(1223321769);
        final f9.a_2 action;
        if ((defaults & 0x2) != 0x0) {
            action = FalseFunctionC.INSTANCE;
        }
        else {
            action = onAction;
        }
        final Context context = (Context) composerImpl.m(u1.y0_2.b);
        composerImpl.U(1081832328);
        // The rendering engine occupies its own slot ahead of the span holder. w6.d_2.C0 is called
        // only while that slot is empty, so the IllegalStateException can only come from the first
        // pass.
        Object remembered = composerImpl.K();
        // The same empty marker is reused for both slot checks below.
        final k0.b0_2 empty = n0.l_2.l;
        if (remembered == empty) {
            remembered = w6.d_2.C0(formatter.text);
            if (remembered == null) {
                throw new IllegalStateException("The text being formatted must have a rendering engine attached");
            }
            composerImpl.f0(remembered);
        }
        final app.rendering.RenderingEngine renderingEngine = (app.rendering.RenderingEngine) remembered;
        composerImpl.t(false);
        composerImpl.U(-1266677152);
        composerImpl.U(1767165524);
        Object rememberedState = composerImpl.K();
        if (rememberedState == empty) {
            rememberedState = g5.f_2.B0(formatter.currentSpan(SizeSpan.class), l3_2.a);
            composerImpl.f0(rememberedState);
        }
        final n0.e1_2 spanState = (n0.e1_2) rememberedState;
        composerImpl.t(false);
        n0.s_2.c(v8.m_2.a, new TextPerformanceStoreLambda(formatter, spanState, null), composerImpl);
        final SizeSpan span = (SizeSpan) spanState.getValue();
        units.Coord size;
        if (span == null || (size = span.size) == null) {
            // Without a size span, fall back to the engine's default size
            size = renderingEngine.defaultStyle.size;
        }
        // The same points value feeds the label and the dialog. If m0 yields 10.66, the label
        // reads "10.7" while FontSizeDialogAction receives the unrounded 10.66.
        final float points = c7.a_2.m0(size, context, units.Axis.PT);
        final String sizeText = ONE_DECIMAL_FORMAT.format(Float.valueOf(points));
        final FontSizeDialogAction fontSizeAction = new FontSizeDialogAction(context, points, formatter);
        final z0.q_2 clickable = androidx.compose.foundation.a_2.f(z0.n_2.b, chainedModifier(action, fontSizeAction));
        final float spacing = 10;
        // The padding values are 10, 10, 5, 10 here, whereas the color items pass 10, 10, 10, 5.
        final z0.q_2 padded = androidx.compose.foundation.layout.b_2.m(clickable, spacing, spacing, 5, spacing);
        final z0.h_2 verticalAlignment = z0.b_2.q;
        composerImpl.U(693286680);
        final r1.j0 measurePolicy = z.y0_2.a(z.i_2.a, verticalAlignment, composerImpl);
        composerImpl.U(-1323940314);
        final int compositeKeyHash = composerImpl.P;
        final n0.p1_2 localMap = composerImpl.p();
        final t1.j_2 constructor = t1.k_2.b;
        final v0.b_2 skippableUpdate = androidx.compose.ui.layout.a_2.i(padded);
        if (!(composerImpl.a_3 instanceof n0.d_2)) {
            v9.a0_2.M();
            throw null;
        }
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.o(constructor);
        }
        else {
            composerImpl.i0();
        }
        g5.f_2.U0(composerImpl, measurePolicy, t1.k_2.e);
        g5.f_2.U0(composerImpl, localMap, t1.k_2.d);
        final t1.i_2 setCompositeKeyHash = t1.k_2.f;
        if (composerImpl.O || !w6.d_2.O(composerImpl.K(), compositeKeyHash)) {
            n6.a_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        a.b_2.y(0, skippableUpdate, new i2_2(composerImpl), composerImpl, 2058660585);
        // The size label is drawn at c7.a_2.r1(20, composerImpl) with the f2.m_2.q value, the same
        // parameters fontFamilyItem uses for its "A".
        y6_2.b(sizeText, null, 0L, c7.a_2.r1(20, composerImpl), null, f2.m_2.q, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                196608, 0, 131030);
        // The arrow icon is built only while c7.a_2.f is null and then cached there, just as the
        // paint icon is cached in f6.a_2.f.
        j1.e_2 icon = c7.a_2.f;
        if (icon == null) {
            final j1.d_2 builder = new j1.d_2("Filled.ArrowDropDown", false);
            final int fillType = j1.z_2.a;
            final f1.k0_2 fill = new f1.k0_2(f1.r_2.b);
            final ArrayList list = new ArrayList<>(32);
            list.add(new j1.l_2(7.0f, 10.0f));
            list.add(new j1.p_2(5.0f, 5.0f));
            list.add(new j1.p_2(5.0f, -5.0f));
            list.add(j1.h_2.b);
            j1.d_2.a(builder, list, 0, fill);
            icon = builder.b();
            c7.a_2.f = icon;
        }
        // Passes null where backgroundColorItem passes its resolved label string.
        u2_2.b(icon, null, null, 0L, composerImpl, 48, 12);
        // The four flags follow the order of the first four t calls that end backgroundColorItem
        // and fontFamilyItem, and the t(false) that follows matches their fifth.
        n6.a_2.D(composerImpl, false, true, false, false);
        composerImpl.t(false);
        final n0.v1_2 scope = composerImpl.v();
        if (scope == null) {
            return;
        }
        scope.d = new RecomposeUpdate(formatter, action, changed, defaults, 10);
    }

    /**
     * A toggle over StrikethroughSpan: highlighted whenever one is current, with a click that
     * chains FormatterIndexLambda index 2.
     */
    public static final void sampleLetterItem(final text.span.SpanFormatter formatter, f9.a_2 onAction, final n0.m_2 composer, final int changed, final int defaults) {
        final n0.q_2 composerImpl = (n0.q_2) composer;
        composerImpl.V(-975103137);
        if ((defaults & 0x2) != 0x0) {
            onAction = FalseFunctionD.INSTANCE;
        }
        Object remembered = n6.a_2.t(composerImpl, -1266677152, 1767165524);
        if (remembered == n0.l_2.l) {
            remembered = g5.f_2.B0(formatter.currentSpan(StrikethroughSpan.class), l3_2.a);
            composerImpl.f0(remembered);
        }
        final n0.e1_2 spanState = (n0.e1_2) remembered;
        composerImpl.t(false);
        n0.s_2.c(v8.m_2.a, new StrikethroughStateLambda(formatter, spanState, null), composerImpl);
        final StrikethroughSpan span = (StrikethroughSpan) spanState.getValue();
        composerImpl.U(-1640784760);
        final z0.n_2 base = z0.n_2.b;
        final z0.q_2 modifier = span != null
                ? androidx.compose.foundation.a_2.b(base, w6.d_2.G0((l0.m1_2) composerImpl.m(l0.o1_2.a), composerImpl), f1.e0_2.a) : base;
        composerImpl.t(false);
        g9.g_2.d(chainedModifier(onAction, new FormatterIndexLambda(formatter, 2)), modifier, false, null, null, FormatterControlIcons.sampleLetterIcon, composerImpl, 196608, 28);
        composerImpl.t(false);
        final n0.v1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new RecomposeUpdate(formatter, onAction, changed, defaults, 11);
        }
    }

    /**
     * Tracks ColorSpan: shows "A" over a bar in the current text color, or DefaultColors.TEXT with
     * no span. TextRunTask kind 1.
     */
    public static final void fontFamilyItem(final text.span.SpanFormatter formatter, final f9.a_2 onAction, final n0.m_2 composer, final int changed, final int defaults) {
        final n0.q_2 composerImpl = (n0.q_2) composer;
        composerImpl.V(1025308034);
        final f9.a_2 action;
        if ((defaults & 0x2) != 0x0) {
            action = FalseFunctionE.INSTANCE;
        }
        else {
            action = onAction;
        }
        Object remembered = n6.a_2.t(composerImpl, -1266677152, 1767165524);
        if (remembered == n0.l_2.l) {
            remembered = g5.f_2.B0(formatter.currentSpan(text.span.ColorSpan.class), l3_2.a);
            composerImpl.f0(remembered);
        }
        final n0.e1_2 spanState = (n0.e1_2) remembered;
        composerImpl.t(false);
        n0.s_2.c(v8.m_2.a, new ColorStateLambda(formatter, spanState, null), composerImpl);
        final text.span.ColorSpan span = (text.span.ColorSpan) spanState.getValue();
        final z3.t_2 activity = (z3.t_2) w6.d_2.w0(composerImpl);
        // With no ColorSpan the bar and the click both use DefaultColors.TEXT, so TextRunTask kind
        // 1 always receives the color that is on screen.
        final int color = span != null ? span.color : style.DefaultColors.TEXT;
        final z0.n_2 base = z0.n_2.b;
        final z0.q_2 clickable = androidx.compose.foundation.a_2.f(base, chainedModifier(action, new TextRunTask(activity, formatter, color, 1)));
        final float spacing = 10;
        final float smallSpacing = 5;
        final z0.q_2 padded = androidx.compose.foundation.layout.b_2.m(clickable, spacing, spacing, spacing, smallSpacing);
        final z0.g_2 horizontalAlignment = z0.b_2.t;
        composerImpl.U(-483455358);
        final r1.j0 measurePolicy = z.t_2.a(z.i_2.c, horizontalAlignment, composerImpl);
        composerImpl.U(-1323940314);
        final int compositeKeyHash = composerImpl.P;
        final n0.p1_2 localMap = composerImpl.p();
        final t1.j_2 constructor = t1.k_2.b;
        final v0.b_2 skippableUpdate = androidx.compose.ui.layout.a_2.i(padded);
        if (!(composerImpl.a_3 instanceof n0.d_2)) {
            v9.a0_2.M();
            throw null;
        }
        composerImpl.X();
        if (composerImpl.O) {
            composerImpl.o(constructor);
        }
        else {
            composerImpl.i0();
        }
        g5.f_2.U0(composerImpl, measurePolicy, t1.k_2.e);
        g5.f_2.U0(composerImpl, localMap, t1.k_2.d);
        final t1.i_2 setCompositeKeyHash = t1.k_2.f;
        if (composerImpl.O || !w6.d_2.O(composerImpl.K(), compositeKeyHash)) {
            n6.a_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        a.b_2.y(0, skippableUpdate, new i2_2(composerImpl), composerImpl, 2058660585);
        final float textSize = 20;
        // textSize sets both the letter size and one dimension of the bar below it, so changing it
        // changes both.
        y6_2.b("A", null, 0L, c7.a_2.r1(textSize, composerImpl), null, f2.m_2.q, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 196614, 0, 131030);
        androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.j(base,
                textSize), smallSpacing), androidx.compose.ui.graphics.a_2.b(color), f1.e0_2.a), composerImpl);
        composerImpl.t(false);
        composerImpl.t(true);
        composerImpl.t(false);
        composerImpl.t(false);
        composerImpl.t(false);
        final n0.v1_2 scope = composerImpl.v();
        if (scope == null) {
            return;
        }
        scope.d = new RecomposeUpdate(formatter, action, changed, defaults, 12);
    }

    /**
     * A toggle over UnderlineSpan: highlighted whenever one is current, with a click that chains
     * FormatterIndexLambda index 3 and RecomposeUpdate tag 13.
     */
    public static final void underlineItemSpan(final text.span.SpanFormatter formatter, f9.a_2 onAction, final n0.m_2 composer, final int changed, final int defaults) {
        final n0.q_2 composerImpl = (n0.q_2) composer;
        composerImpl.V(47486360);
        if ((defaults & 0x2) != 0x0) {
            onAction = FalseFunctionF.INSTANCE;
        }
        Object remembered = n6.a_2.t(composerImpl, -1266677152, 1767165524);
        if (remembered == n0.l_2.l) {
            remembered = g5.f_2.B0(formatter.currentSpan(UnderlineSpan.class), l3_2.a);
            composerImpl.f0(remembered);
        }
        final n0.e1_2 spanState = (n0.e1_2) remembered;
        composerImpl.t(false);
        n0.s_2.c(v8.m_2.a, new UnderlineStateLambda(formatter, spanState, null), composerImpl);
        final UnderlineSpan span = (UnderlineSpan) spanState.getValue();
        composerImpl.U(1894681311);
        final z0.n_2 base = z0.n_2.b;
        final z0.q_2 modifier = span != null
                ? androidx.compose.foundation.a_2.b(base, w6.d_2.G0((l0.m1_2) composerImpl.m(l0.o1_2.a), composerImpl), f1.e0_2.a) : base;
        composerImpl.t(false);
        g9.g_2.d(chainedModifier(onAction, new FormatterIndexLambda(formatter, 3)), modifier, false, null, null, FormatterControlIcons.underlineSpanIcon, composerImpl, 196608, 28);
        composerImpl.t(false);
        final n0.v1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new RecomposeUpdate(formatter, onAction, changed, defaults, 13);
        }
    }

    /**
     * Returns null when there is no selection or when the caret's paragraph starts at 0. Otherwise
     * filters the ListItemSpans ending where that paragraph starts, maps them through
     * listItemSelector, keeps those matching listFormat and returns what o9.n_2.t1 yields from that
     * chain: the list item of the paragraph before, so a new item continues its list.
     */
    public static final text.span.ListItemSpan findStyleSpan(final app.text.SpanDispatcher dispatcher, final app.text.ListFormat listFormat) {
        // A null caret, meaning no selection, ends the search before any span is read.
        final app.text.TextIndex caret = cursor.SelectionUtils.toCursor(dispatcher);

        if (caret == null) {
            return null;
        }
        // Only the selection start is used, so for a range the result depends on that single
        // position.
        final int lookup = app.text.ChangeIds.paragraphStart(app.text.TextIndex.getIndex(caret.index), dispatcher);
        // A paragraph start of 0 means the caret is in the first paragraph, so there is no
        // paragraph before it to continue from.
        if (lookup == 0) {
            return null;
        }
        final o9.h_2 matching = o9.n_2.s1(dispatcher.getSpanIterator(text.span.ListItemSpan.class), new l4.b_2(lookup, 1));
        final SpanMapper mapper = SpanMapper.listItemSelector;
        // Example: with the caret at offset 57 in a paragraph that starts at 40, only
        // ListItemSpans whose end is 40 pass the first filter. They are mapped by listItemSelector
        // and filtered by listFormat, and o9.n_2.t1 then picks the result from what remains.
        return (text.span.ListItemSpan) o9.n_2.t1(o9.n_2.s1(new o9.c_2(matching, mapper, 2), new o1.o0_2(17, listFormat)));
    }

    public static final void showTextColorPicker(final z3.t_2 activity, final app.text.SpanDispatcher dispatcher, final int color, final IntCallback callback) {
        // Both fields are set before builder.a() is called, so the dialog opens with
        // R.string.action_text_color and the incoming color.
        final q8.h_2 builder = q8.i_2.Y();
        builder.a = R.string.action_text_color;
        builder.d = color;
        final q8.i_2 dialog = builder.a();
        // saved is read before j1 is called with null, so the SpanDispatcher listener gets the
        // value from before that call. When I0 returns null, j1 is skipped and null is passed on.
        final state.StateFactory saved = w6.d_2.I0(dispatcher);
        if (saved != null) {
            w6.d_2.j1(dispatcher, null);
        }
        // The listener is attached to u0 before T is called, so it is already in place when the
        // dialog is shown.
        dialog.u0 = new SpanDispatcher(callback, saved, dispatcher);
        dialog.T(activity.E.h(), null);
    }

    // Combines the caller's action with the item's own action.
    public static final ChainedRunnable chainedModifier(final f9.a_2 first, final f9.a_2 second) {
        // Every item in this file builds its click through here, with the caller's action as first
        // and the item's own action as second, always with the kind 0.
        return new ChainedRunnable(first, second, 0);
    }
}
