/*
 * Base for tracked positions. Two positions are equal when both return the very same affinity()
 * object and TextIndex.equalsIndex accepts their index values. The hash and text form use the
 * decoded position and affinity of index().
 */
package text.span;

import app.text.SpanCharSequence;
import app.text.TextIndex;

public abstract class TrackedIndexBase {

    @Override
    public final boolean equals(final Object obj) {
        int i = 0;
        TrackedIndexBase trackedIndex2 = obj instanceof TrackedIndexBase ? (TrackedIndexBase) obj : null;
        if (trackedIndex2 == null) {
            return false;
        }
        // Affinity objects are compared by identity, so positions in distinct but equal texts are
        // never equal.
        if (affinity() == trackedIndex2.affinity() && TextIndex.equalsIndex(this.index(), trackedIndex2.index())) {
            i = 1;
        }
        return i != 0;
    }

    @Override
    public final int hashCode() {
        // Combines the TextIndex affinity ordinal with 31 times the position; the affinity()
        // object is not part of the hash.
        return TextIndex.getAffinity(this.index()).ordinal() + TextIndex.getIndex(this.index()) * 31;
    }

    @Override
    public final String toString() {
        return "TrackedIndex[" + TextIndex.getIndex(this.index()) + ", " + TextIndex.getAffinity(this.index()) + "]";
    }

    public abstract int index();

    public abstract SpanCharSequence affinity();
}
