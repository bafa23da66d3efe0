/*
 * Holds an immutable start and end coordinate, each a value with an axis unit, that make up one
 * indent setting. Equality, hashing and the text form all go by both coordinates together.
 */
package text.span;

import checks.ComposeHelpers;
import units.Axis;
import units.Coord;

public final class Indent {
    public final Coord end;
    public final Coord start;

    // Bit 2 of defaults selects the default start unit, bit 8 the default end unit.
    public Indent(float start, int defaults) {
        // Example: IndentSpan passes defaults 10, which is 2|8, so both coordinates take
        // IndentSpan.defaultUnit; the end value is always 0 through this constructor.
        this(start, (defaults & 2) != 0 ? IndentSpan.defaultUnit : null, 0.0f, (defaults & 8) != 0 ? IndentSpan.defaultUnit : null);
    }

    public Indent(float start, final Axis startUnit, float end, final Axis unit) {
        this(new Coord(start, startUnit), new Coord(end, unit));
        ComposeHelpers.checkNotNullParameter(startUnit, "startUnit");
        ComposeHelpers.checkNotNullParameter(unit, "endUnit");
    }

    public Indent(final Coord start, final Coord end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Builds a new Indent with the given start and the same end coordinate as self; self is left
     * unchanged.
     */
    public static Indent withStart(Indent self, Coord start) {
        return new Indent(start, self.end);
    }

    @Override
    public final boolean equals(final Object other) {
        boolean b = true;
        if (this != other) {
            b = false;
            if (other instanceof Indent) {
                final Indent indent = (Indent) other;
                if (ComposeHelpers.areEqual(this.start, indent.start) && ComposeHelpers.areEqual(this.end, indent.end)) {
                    b = true;
                }
            }
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Uses the same two coordinates that equals compares, so equal indents hash alike.
        return this.end.hashCode() + this.start.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Indent(start=" + this.start + ", end=" + this.end + ")";
    }
}
