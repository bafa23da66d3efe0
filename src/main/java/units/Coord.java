package units;

import regex.RegexPattern;

/**
 * A length with its unit, such as 12.5pt. toString gives the form PATTERN reads back.
 */
public final class Coord {
    /** Group 1 is the number, group 2 the unit. */
    public static final RegexPattern PATTERN = new RegexPattern("([+-]?(?:\\d+\\.?\\d*|\\.\\d+))\\s*([a-zA-Z]+)");

    public final float value;
    public final Axis unit;

    public Coord(float value, Axis unit) {
        this.value = value;
        this.unit = unit;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Coord)) return false;
        Coord coord = (Coord) other;
        return Float.compare(value, coord.value) == 0 && unit == coord.unit;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value) * 31 + unit.hashCode();
    }

    @Override
    public String toString() {
        return value + unit.name().toLowerCase(java.util.Locale.ROOT);
    }
}
