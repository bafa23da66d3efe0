/*
 * Converts list item spans to and from element attributes: parse builds a ListItemSpan from id,
 * type, level and an optional index range, and write emits the same keys from a span. The format
 * names map one to one in both directions, numerals to DEFAULT and bullets to SIMPLE, and accepts
 * admits only spans with those two formats. The LIST instance, named "List", is created in the
 * static block.
 */
package app.span.handlers;

import androidx.lifecycle.u0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.cursor.AndroidTextPlatform;
import app.text.ListFormat;
import app.text.SpanCharSequence;
import app.text.SpanDispatcher;
import app.text.SpanHandle;
import app.text.SpanRecordView;

import i9.IterableUtils;
import p9.StringSearchUtils;

import text.span.Anchor;
import text.span.BaseSpan;
import text.span.ListItemSpan;

import helpers.ComposeHelpers;

public final class ListItemSpanHandler extends SpanHandler {
    public static final ListItemSpanHandler LIST;

    @Override
    public final boolean accepts(BaseSpan anchor) {
        // Only the two formats that write can name are accepted; any other format would make write
        // throw.
        ListFormat listItemSpan$ListFormat = ((ListItemSpan) (Object) anchor).format;
        return ComposeHelpers.areEqual(listItemSpan$ListFormat, ListFormat.DEFAULT) || ComposeHelpers.areEqual(listItemSpan$ListFormat, ListFormat.SIMPLE);
    }

    @Override
    public final BaseSpan parse(ComposeHelpers composeHelpers, SpanDispatcher spanDispatcher2, ElementReader elementReader3) {
        // Every failure, including the checked SpanParseException, passes through the catch below
        // and is rethrown unchanged via sneakyThrow, so parse needs no throws clause.
        try {
            ComposeHelpers.checkNotNullParameter(composeHelpers, "context");
            ComposeHelpers.checkNotNullParameter(spanDispatcher2, "text");
            ComposeHelpers.checkNotNullParameter(elementReader3, "reader");
            long listInt = Long.parseLong(u0_2.W(elementReader3, "id"));
            final String str5 = u0_2.W(elementReader3, "type");
            // Lower-casing with Locale.ROOT makes the match case-insensitive regardless of the
            // device locale, so "Bullets" maps to SIMPLE; the error message keeps the original
            // spelling.
            String obj9 = str5.toLowerCase(Locale.ROOT);
            ComposeHelpers.checkNotNullExpressionValue(obj9, "toLowerCase(...)");
            ListFormat listItemSpan$ListFormat;
            if (ComposeHelpers.areEqual(obj9, "numerals")) {
                listItemSpan$ListFormat = ListFormat.DEFAULT;
            } else {
                if (ComposeHelpers.areEqual(obj9, "bullets")) {
                    listItemSpan$ListFormat = ListFormat.SIMPLE;
                } else {
                    throw new SpanParseException("Invalid list type ".concat(str5));
                }
            }
            int i18 = Integer.parseInt(u0_2.W(elementReader3, "level"));
            ListItemSpan listItemSpan = new ListItemSpan(listInt, listItemSpan$ListFormat, i18);
            // The index is optional; without it the span is returned with no dispatcher update.
            String index = elementReader3.getAttribute("index");
            if (index != null) {
                // Example: "3, 7" splits into "3" and " 7", each is trimmed and parsed, giving [3,
                // 7] and the call update(tracker, 3, 7, 0); "3" alone or "1,2,3" gives a size
                // other than 2 and throws, and a non-number fails in parseInt.
                Iterable parts = StringSearchUtils.split(index, new char[]{','});
                List list2 = new ArrayList(IterableUtils.collectionSizeOrDefault(parts));
                Iterator iterator = parts.iterator();
                while (iterator.hasNext()) {
                    String str = (String) iterator.next();
                    list2.add(Integer.valueOf(Integer.parseInt(StringSearchUtils.trim(str).toString())));
                }
                if (list2.size() == 2) {
                    spanDispatcher2.update(listItemSpan.tracker, ((Integer) list2.get(0)).intValue(), ((Integer) list2.get(1)).intValue(), 0);
                } else {
                    throw new SpanParseException("List has invalid index", 0);
                }
            }
            return listItemSpan;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void write(AndroidTextPlatform androidTextPlatform, SpanCharSequence spanCharSequence2, BaseSpan baseSpan3, ElementWriter elementWriter4) throws SpanParseException {
        ListItemSpan listItemSpan = (ListItemSpan) baseSpan3;
        SpanRecordView gapRecordView2;
        ListFormat listItemSpan$ListFormat;
        String simple;
        ComposeHelpers.checkNotNullParameter(spanCharSequence2, "text");
        elementWriter4.put("id", String.valueOf(listItemSpan.listId));
        listItemSpan$ListFormat = listItemSpan.format;
        if (ComposeHelpers.areEqual(listItemSpan$ListFormat, ListFormat.DEFAULT)) {
            simple = "numerals";
        } else {
            if (ComposeHelpers.areEqual(listItemSpan$ListFormat, ListFormat.SIMPLE)) {
                simple = "bullets";
            } else {
                throw new SpanParseException("Unsupported list format ".concat(String.valueOf(listItemSpan$ListFormat)));
            }
        }
        elementWriter4.put("type", simple);
        elementWriter4.put("level", String.valueOf(listItemSpan.level));
        // The index is written as "start,end" with no space, and only when the text has a record
        // for this span's tracker; parse reads it back through the same split and trim.
        gapRecordView2 = spanCharSequence2.findRecord(listItemSpan.tracker);
        if (gapRecordView2 != null) {
            SpanHandle handle = gapRecordView2.span;
            elementWriter4.put("index", "" + handle.start + "," + handle.end);
        }
    }

    /**
     * Any two ListItemSpanHandler instances are equal whatever their name or spanClass, and the
     * constant hashCode keeps that consistent.
     */
    public final boolean equals(Object other) {
        boolean equal;
        if (this == other) {
            equal = true;
        } else {
            if (other instanceof ListItemSpanHandler) {
                equal = true;
            } else {
                equal = false;
            }
        }
        return equal;
    }

    public final int hashCode() {
        return -1816564489;
    }

    public final String toString() {
        return "ListItemSpanHandler";
    }

    public ListItemSpanHandler(String name, Class spanClass) {
        super(name, spanClass);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked because of erasure, so any Throwable leaves
        // unchanged, and the RuntimeException return type lets callers write throw in front of the
        // call.
        throw (T) thrown;
    }

    static {
        ListItemSpanHandler listItemSpanHandler = new ListItemSpanHandler("List", ListItemSpan.class);
        LIST = listItemSpanHandler;
    }
}
