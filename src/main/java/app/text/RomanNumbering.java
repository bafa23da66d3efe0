/*
 * Numbering style of kind 1 that renders a nonzero integer as a lowercase roman numeral from the
 * shared NumberingStyle.numerals table.
 */
package app.text;

import helpers.ComposeHelpers;
import java.util.TreeMap;

public final class RomanNumbering extends NumberingStyle {

    @Override
    public int getKind() {
        return 1;
    }

    @Override
    public CharSequence format(int n) {
        // Zero throws. A negative number gets a leading '-' followed by the numeral of its
        // magnitude.
        if (n == 0) throw new IllegalArgumentException("There is no roman numeral for zero");
        boolean negative = n < 0;
        StringBuilder builder = new StringBuilder();
        if (negative == true) builder.append('-');
        int number = n;
        while (true) {
            if (number != 0) {
                // Integer.MIN_VALUE is read as MAX_VALUE because Math.abs would overflow on it.
                int val = number == Integer.MIN_VALUE ? Integer.MAX_VALUE : Math.abs(number);
                TreeMap numerals = NumberingStyle.numerals;
                // This is a greedy step: floorKey finds the largest key not above the remaining
                // magnitude, and that key is subtracted for positives or added for negatives, so
                // the value always moves toward zero.
                Integer key = (Integer) numerals.floorKey(val);
                Object numeral = numerals.get(key);
                ComposeHelpers.checkNotNull(numeral);
                builder.append((String) numeral);
                ComposeHelpers.checkNotNull(key);
                if (negative == true) number += key;
                else number -= key;
            } else break;
        }
        String text = builder.toString();
        ComposeHelpers.checkNotNullExpressionValue(text, "toString(...)");
        String lowerCase = text.toLowerCase();
        ComposeHelpers.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

}
