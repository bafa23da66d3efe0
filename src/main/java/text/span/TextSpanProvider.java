/*
 * Static helpers for span setup and value parsing: a three-way mode parser, two lookups that find
 * a per-class TreeSpan or LineSpan on a text and attach one through move with 64 when absent, and
 * a size parser that accepts only strings wholly matched by Coord.PATTERN.
 */
package text.span;

import app.text.SpanDispatcher;
import collections.MatchGroups;
import composables.ComposableFunctions;
import helpers.ComposeHelpers;
import modes.AutoMode;
import ranges.IntRangeFactory;
import regex.RegexMatch;
import regex.RegexUtils;
import units.Axis;
import units.Coord;

import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;

public final class TextSpanProvider {
    /**
     * Exact, case-sensitive match: "on" gives ON, "off" gives OFF, and anything else, such as "On"
     * or "", gives AUTO.
     */
    public static AutoMode parseAutoMode(String str) {
        return ComposeHelpers.areEqual(str, "on") ? AutoMode.ON : ComposeHelpers.areEqual(str, "off") ? AutoMode.OFF : AutoMode.AUTO;
    }

    public static TreeSpan getOrCreateSpan(SpanDispatcher spanDispatcher, Class<?> cls) {
        Object obj;
        ComposeHelpers.checkNotNullParameter(spanDispatcher, "text");
        // Linear scan returning the first TreeSpan whose spanClass equals cls; only when none
        // matches is a new one created and attached.
        Iterator it = spanDispatcher.getSpansOfType(TreeSpan.class).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (ComposeHelpers.areEqual(((TreeSpan) obj).spanClass, cls)) {
                break;
            }
        }
        TreeSpan treeSpan = (TreeSpan) obj;
        if (treeSpan != null) {
            return treeSpan;
        }
        TreeSpan treeSpan2 = new TreeSpan(spanDispatcher, cls);
        spanDispatcher.move(treeSpan2, 64);
        return treeSpan2;
    }

    /**
     * Same search as getOrCreateSpan but over LineSpan.spanType; it only ensures presence and
     * returns nothing.
     */
    public static void ensureSpan(SpanDispatcher spanDispatcher, Class<?> cls) {
        Object obj;
        ComposeHelpers.checkNotNullParameter(spanDispatcher, "text");
        Iterator it = spanDispatcher.getSpansOfType(LineSpan.class).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (ComposeHelpers.areEqual(((LineSpan) obj).spanType, cls)) {
                break;
            }
        }
        LineSpan lineSpan = (LineSpan) obj;
        if (lineSpan != null) {
            return;
        }
        spanDispatcher.move(new LineSpan(spanDispatcher, cls), 64);
    }

    public static Coord parse(String str) {
        return parseSize(str);
    }

    public static Coord parseSize(String str) {
        RegexMatch i = RegexUtils.find(Coord.PATTERN, str);
        if (i != null) {
            Matcher matcher = i.matcher;
            // The match must cover the whole string: for a 6-character input the match range must
            // equal 0..5, so a match found at 1..5 after a leading character is rejected.
            if (ComposeHelpers.areEqual(ComposableFunctions.until(matcher.start(), matcher.end()), new IntRangeFactory(0, str.length() - 1, 1))) {
                float parseFloat = Float.parseFloat((String) ((MatchGroups) i.groupValues()).get(1));
                // Group 1 is the number and group 2 the unit name, upper-cased with Locale.ROOT so
                // the Axis lookup does not depend on the default locale; a unit with no Axis
                // constant makes valueOf throw IllegalArgumentException.
                String upperCase = ((String) ((MatchGroups) i.groupValues()).get(2)).toUpperCase(Locale.ROOT);
                ComposeHelpers.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                return new Coord(parseFloat, Axis.valueOf(upperCase));
            }
        }
        throw new IllegalArgumentException("'" + str + "' is not a size");
    }
}
