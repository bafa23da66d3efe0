/*
 * Mutable start/end pair compared by value.
 */
package text.span;

import strings.StringBuilders;

public final class Modification {
    public int end;
    public int start;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Modification)) {
            return false;
        }
        Modification modification = (Modification) obj;
        return this.start == modification.start && this.end == modification.end;
    }

    @Override
    public final int hashCode() {
        // For start 2 and end 5 the hash is 2*31+5 = 67; since both fields are public and mutable,
        // the hash changes with them.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Modification(start=");
        sb.append(this.start);
        sb.append(", end=");
        return StringBuilders.finishWithInt(sb, this.end, ')');
    }
}
