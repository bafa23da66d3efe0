/*
 * Immutable value pairing three relative coordinates with an AnchorResolver; equals and hashCode
 * use all four fields, while toString shows only the coordinates.
 */
package app.rendering;

import app.modifier.RendererModifiers;
import shared.createFutureStubForTwoKeysWith;
import ui.AnchorResolver;
import w6.d_2;

public final class AnchoredPosition extends RendererModifiers {
    public final int relX;
    public final int relY;
    public final int relZ;
    public final AnchorResolver resolver;

    public AnchoredPosition(int relX, int relY, int relZ, AnchorResolver resolver) {
        this.relX = relX;
        this.relY = relY;
        this.relZ = relZ;
        this.resolver = resolver;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchoredPosition)) {
            return false;
        }
        AnchoredPosition anchoredPosition = (AnchoredPosition) obj;
        return this.relX == anchoredPosition.relX && this.relY == anchoredPosition.relY && this.relZ == anchoredPosition.relZ && d_2.O(this.resolver, anchoredPosition.resolver);
    }

    @Override
    public final int hashCode() {
        // Folds the coordinates with multiplier 31 and adds the resolver's hash, so resolver must
        // be non-null here; relX=1, relY=2, relZ=3 gives ((31+2)*31+3)*31 = 31806 plus that hash.
        return this.resolver.hashCode() + (((((this.relX * 31) + this.relY) * 31) + this.relZ) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnchoredPosition[relX: ");
        sb.append(this.relX);
        sb.append(", relY: ");
        sb.append(this.relY);
        sb.append(", relZ: ");
        // relZ and the closing bracket are appended by
        // createFutureStubForTwoKeysWith.appendWithClose, whose String result is returned as the
        // whole text.
        return createFutureStubForTwoKeysWith.appendWithClose(sb, this.relZ, ']');
    }
}
