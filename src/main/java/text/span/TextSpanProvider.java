package text.span;

import app.text.SpanDispatcher;
import collections.MatchGroups;
import composables.ComposableFunctions;
import executors.TaskExecutor;
import helpers.ComposeHelpers;
import holders.DefaultHolder;
import holders.InstanceHolder;
import inject.Provider;
import modes.AutoMode;
import ranges.IntRangeFactory;
import regex.RegexMatch;
import regex.RegexUtils;
import units.Coord;
import workers.WorkerFactory;

import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;

public final class TextSpanProvider implements Provider {
    public int kind;

    public TextSpanProvider() {
        // The default kind 25 matches no case in get, so it yields WorkerFactory(0).
        this.kind = 25;
    }

    /**
     * Matching is exact and case-sensitive; any other string gives AUTO.
     */
    public static AutoMode parseAutoMode(String str) {
        return ComposeHelpers.areEqual(str, "on") ? AutoMode.ON : ComposeHelpers.areEqual(str, "off") ? AutoMode.OFF : AutoMode.AUTO;
    }

    /**
     * Reuses the TreeSpan already registered for cls, or registers a new one. This keeps one per
     * class as long as every creation goes through here.
     */
    public static TreeSpan getOrCreateSpan(SpanDispatcher spanDispatcher, Class<?> cls) {
        Object obj;
        ComposeHelpers.checkNotNullParameter(spanDispatcher, "text");
        Iterator it = spanDispatcher.getSpans(TreeSpan.class).iterator();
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
     * Same lookup as getOrCreateSpan, for LineSpan. It only adds a span when none exists for cls.
     */
    public static void ensureSpan(SpanDispatcher spanDispatcher, Class<?> cls) {
        Object obj;
        ComposeHelpers.checkNotNullParameter(spanDispatcher, "text");
        Iterator it = spanDispatcher.getSpans(LineSpan.class).iterator();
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

    public static Coord parseSize(String str) {
        RegexMatch i = RegexUtils.find(Coord.PATTERN, str);
        if (i != null) {
            Matcher matcher = i.matcher;
            // The match must cover the whole string. For a four-character input it must span
            // indices 0 to 3; a partial match falls through to the exception.
            if (ComposeHelpers.areEqual(ComposableFunctions.until(matcher.start(), matcher.end()), new IntRangeFactory(0, str.length() - 1, 1))) {
                float parseFloat = Float.parseFloat((String) ((MatchGroups) i.groupValues()).get(1));
                // Uppercasing uses Locale.ROOT so the unit name does not depend on the device
                // locale.
                String upperCase = ((String) ((MatchGroups) i.groupValues()).get(2)).toUpperCase(Locale.ROOT);
                ComposeHelpers.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                return new Coord(parseFloat, ComposeHelpers.parseSizeUnit(upperCase));
            }
        }
        // Thrown both when nothing matches and when the match covers only part of the string.
        throw new IllegalArgumentException("'" + str + "' is not a size");
    }

    @Override
    public final Object get() {
        // kind chooses what get returns. Every kind outside 19 to 23 gets WorkerFactory(0).
        switch (this.kind) {
            case 19:
                // A new single-thread executor is created on every call; none is shared.
                return new TaskExecutor(1, Executors.newSingleThreadExecutor());
            case 20:
                return "com.google.android.datatransport.events";
            case 21:
                return InstanceHolder.INSTANCE;
            case 22: {
                DefaultHolder defaultHolder = DefaultHolder.DEFAULT;
                // A null holder is rejected with NullPointerException instead of being returned.
                if (defaultHolder == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return defaultHolder;
            }
            case 23:
                return new WorkerFactory(1);
            default:
                return new WorkerFactory(0);
        }
    }

    public TextSpanProvider(int i) {
        this.kind = i;
    }

    /**
     * The second argument is ignored. For example, kind 5 is kept and kind 15 becomes 0.
     */
    public TextSpanProvider(int kind, int ignored) {
        // Kinds 1-12 and 27-29 are kept, any other kind becomes 0
        this((kind >= 1 && kind <= 12) || (kind >= 27 && kind <= 29) ? kind : 0);
    }
}
