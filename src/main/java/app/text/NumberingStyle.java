/*
 * Each nested style reports a kind number and turns an order into text. getMinStart reads only
 * getKind, so a subclass's kind alone sets its lowest start. The static block runs before the
 * style constants are built, as Java runs static initializers in textual order, so numerals is
 * full before any style exists.
 */
package app.text;

import java.util.TreeMap;

/**
 * How a list item's number is shown. Kinds: 0 bullet, 1 lower roman, 2 decimal, 3 lower alpha,
 * 4 dash.
 */
public abstract class NumberingStyle {

    /** Roman numeral values, read with floorKey by RomanNumbering. */
    public static final TreeMap<Integer, String> numerals = new TreeMap<>();

    static {
        // Subtractive pairs are keys of their own, so floorKey of 94 is 90 ("XC") and of 4 is 4
        // ("IV").
        numerals.put(1, "I");
        numerals.put(4, "IV");
        numerals.put(5, "V");
        numerals.put(9, "IX");
        numerals.put(10, "X");
        numerals.put(40, "XL");
        numerals.put(50, "L");
        numerals.put(90, "XC");
        numerals.put(100, "C");
        numerals.put(400, "CD");
        numerals.put(500, "D");
        numerals.put(900, "CM");
        numerals.put(1000, "M");
    }

    public static final NumberingStyle BULLET = new BulletNumbering();
    public static final NumberingStyle DECIMAL = new Decimal();
    public static final NumberingStyle LOWER_ALPHA = new LowerAlpha();
    public static final NumberingStyle DASH = new Dash();

    public abstract int getKind();

    public abstract CharSequence format(int order);

    /** The lowest number format accepts: roman and alphabetic numbering start at 1. */
    public int getMinStart() {
        int kind = getKind();
        // Kinds 1 and 3 give 1; any other kind, such as Decimal's 2, gives 0.
        return kind == 1 || kind == 3 ? 1 : 0;
    }

    private static final class Decimal extends NumberingStyle {
        @Override
        public int getKind() {
            return 2;
        }

        @Override
        public CharSequence format(int order) {
            // A negative order keeps its minus sign.
            return Integer.toString(order);
        }
    }

    /** 1 is a, 26 is z, 27 is aa. */
    private static final class LowerAlpha extends NumberingStyle {
        @Override
        public int getKind() {
            return 3;
        }

        @Override
        public CharSequence format(int order) {
            StringBuilder builder = new StringBuilder();
            // Letters are built last first, then reversed. For 28: (27 % 26) gives 'b', n becomes
            // 1, which gives 'a', so the result is "ab". An order of 0 or below gives an empty
            // string.
            for (int n = order; n > 0; n = (n - 1) / 26) {
                builder.append((char) ('a' + (n - 1) % 26));
            }
            return builder.reverse().toString();
        }
    }

    private static final class Dash extends NumberingStyle {
        @Override
        public int getKind() {
            return 4;
        }

        @Override
        public CharSequence format(int order) {
            // The same en dash for every order.
            return "\u2013";
        }
    }
}
