/*
 * Forwards each ordinal-named toolbar entry point to one TextFormatterControls item, passing its
 * formatter, action, composer, changed and defaults arguments unchanged. The ordinal says nothing
 * about the control itself. The mapping is fixed only here, so changing which item a method
 * forwards to changes what every caller of that name shows.
 */
package app.cursor;

import java.text.NumberFormat;

import text.span.SpanFormatter;

/**
 * The toolbar items under the names their recompose scopes and state listeners use: TextFormatterControls'
 * items in the order of their recompose index.
 */
public abstract class FormatToolbar extends TextFormatterControls {
    /**
     * The same NumberFormat object as ONE_DECIMAL_FORMAT, not a copy, so any setting changed
     * through one shows through the other.
     */
    public static final NumberFormat numberFormat = ONE_DECIMAL_FORMAT;

    /**
     * Indices one to three are the alignments, in the order center, left, right.
     */
    public static void firstItem(SpanFormatter formatter, f9.a_2 onAction, n0.m_2 composer, int changed, int defaults) {
        centerAlignItem(formatter, onAction, composer, changed, defaults);
    }

    public static void secondItem(SpanFormatter formatter, f9.a_2 onAction, n0.m_2 composer, int changed, int defaults) {
        leftAlignItem(formatter, onAction, composer, changed, defaults);
    }

    public static void thirdItem(SpanFormatter formatter, f9.a_2 onAction, n0.m_2 composer, int changed, int defaults) {
        rightAlignItem(formatter, onAction, composer, changed, defaults);
    }

    /**
     * Index four is background color, five is bold and six is the underlineItem control.
     */
    public static void fourthItem(SpanFormatter formatter, f9.a_2 onAction, n0.m_2 composer, int changed, int defaults) {
        backgroundColorItem(formatter, onAction, composer, changed, defaults);
    }

    public static void fifthItem(SpanFormatter formatter, f9.a_2 onAction, n0.m_2 composer, int changed, int defaults) {
        boldItem(formatter, onAction, composer, changed, defaults);
    }

    public static void sixthItem(SpanFormatter formatter, f9.a_2 onAction, n0.m_2 composer, int changed, int defaults) {
        underlineItem(formatter, onAction, composer, changed, defaults);
    }

    /**
     * Indices seven and eight go to clearFormattingItem and resetFormattingItem; nine to twelve go
     * to italic, strikethrough, highlight and sample letter.
     */
    public static void seventhItem(SpanFormatter formatter, f9.a_2 onAction, n0.m_2 composer, int changed, int defaults) {
        clearFormattingItem(formatter, onAction, composer, changed, defaults);
    }

    public static void eighthItem(SpanFormatter formatter, f9.a_2 onAction, n0.m_2 composer, int changed, int defaults) {
        resetFormattingItem(formatter, onAction, composer, changed, defaults);
    }

    public static void ninthItem(SpanFormatter formatter, f9.a_2 onAction, n0.m_2 composer, int changed, int defaults) {
        italicItem(formatter, onAction, composer, changed, defaults);
    }

    public static void tenthItem(SpanFormatter formatter, f9.a_2 onAction, n0.m_2 composer, int changed, int defaults) {
        strikethroughItem(formatter, onAction, composer, changed, defaults);
    }

    public static void eleventhItem(SpanFormatter formatter, f9.a_2 onAction, n0.m_2 composer, int changed, int defaults) {
        highlightItem(formatter, onAction, composer, changed, defaults);
    }

    public static void twelfthItem(SpanFormatter formatter, f9.a_2 onAction, n0.m_2 composer, int changed, int defaults) {
        sampleLetterItem(formatter, onAction, composer, changed, defaults);
    }

    public static void thirteenthItem(SpanFormatter formatter, f9.a_2 onAction, n0.m_2 composer, int changed, int defaults) {
        fontFamilyItem(formatter, onAction, composer, changed, defaults);
    }

    /**
     * Index fourteen uses underlineItemSpan, a separate control from the underlineItem that
     * sixthItem reaches.
     */
    public static void fourteenthItem(SpanFormatter formatter, f9.a_2 onAction, n0.m_2 composer, int changed, int defaults) {
        underlineItemSpan(formatter, onAction, composer, changed, defaults);
    }
}
