/*
 * Pairs a SortField with a SortDirection as an immutable value. It offers component accessors, a
 * copy that keeps fields selected by a bit mask, equality on both fields and a hash built from
 * both. Instances can serve as map keys or be compared directly to detect a changed sort setting.
 */
package app.filebrowser;

import app.ui.ComposeHelpers;

public final class Sorting {
    public final SortField type;
    public final SortDirection order;

    public Sorting(SortField sortField, SortDirection sortDirection) {
        super();
        this.type = sortField;
        this.order = sortDirection;
    }

    // Kotlin's val (type, order) = sorting
    public final SortField component1() {
        return this.type;
    }

    public final SortDirection component2() {
        return this.order;
    }

    /**
     * Bit 1 of i4 keeps the original type and bit 2 keeps the original order; for example copy(s,
     * null, newOrder, 1) keeps s.type and takes newOrder, and both results must be non-null.
     */
    public static Sorting copy(Sorting sorting, SortField type, SortDirection order, int i4) {
        if ((i4 & 1) != 0) {
            type = sorting.type;
        }
        if ((i4 & 2) != 0) {
            order = sorting.order;
        }
        ComposeHelpers.checkNotNullParameter(type, "type");
        ComposeHelpers.checkNotNullParameter(order, "order");
        Sorting sorting2 = new Sorting(type, order);
        return sorting2;
    }

    @Override
    public final boolean equals(Object object) {
        Sorting anotherSorting;
        if (this == object) {
            return true;
        }
        if (!(object instanceof Sorting)) {
            return false;
        }
        anotherSorting = (Sorting) object;
        SortField type2 = anotherSorting.type;
        // Fields are compared with != and ==, that is by reference, not with equals.
        if (this.type != type2) {
            return false;
        }
        boolean equal = this.order == anotherSorting.order;
        return equal;
    }

    @Override
    public final int hashCode() {
        // The type's hash is multiplied by 31 and the order's hash added, so hashes of 10 and 3
        // give 313.
        int i3 = this.type.hashCode() * 31;
        int result = this.order.hashCode() + i3;
        return result;
    }

    @Override
    public final String toString() {
        // Gives text such as Sorting(type=X, order=Y), using each field's own toString.
        return "Sorting(type=" + this.type + ", order=" + this.order + ")";
    }
}
