/*
 * An OrderedEntry for a group header holding text, an optional leading icon, a path and an order.
 * Its title is the text, and ordering is delegated to androidx.lifecycle.u0_2.q, the same call
 * MenuItem2 uses, so groups and items share one comparison. equals and hashCode cover all four
 * fields, so two groups with the same text but different icon lambdas are unequal unless those
 * lambdas compare equal.
 */
package app.settings;

import common.Helpers;
import kotlin.jvm.functions.Function2;

public final class MenuGroup implements OrderedEntry {
    public final String text;
    /**
     * May be null; equals and hashCode handle that case, and toString prints it as null.
     */
    public final Function2 leadingIcon;
    public final q9.c_2 path;
    public final int order;

    public MenuGroup(String str, Function2 leadingIcon, q9.c_2 path, int i) {
        Helpers.checkNotNullParameter(str, "text");
        Helpers.checkNotNullParameter(path, "path");
        this.text = str;
        this.leadingIcon = leadingIcon;
        this.path = path;
        this.order = i;
    }

    @Override
    public final String getTitle() {
        return this.text;
    }

    @Override
    public final int compareTo(Object obj) {
        // Casts the argument to OrderedEntry, so comparing against any other type throws
        // ClassCastException.
        return androidx.lifecycle.u0_2.q(this, (OrderedEntry) obj);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuGroup)) {
            return false;
        }
        MenuGroup other = (MenuGroup) obj;
        if (!Helpers.areEqual(this.text, other.text)) {
            return false;
        }
        if (!Helpers.areEqual(this.leadingIcon, other.leadingIcon)) {
            return false;
        }
        if (!Helpers.areEqual(this.path, other.path)) {
            return false;
        }
        return this.order == other.order;
    }

    @Override
    public final q9.c_2 getPath() {
        return this.path;
    }

    @Override
    public final int getOrder() {
        return this.order;
    }

    public final int hashCode() {
        int result = this.text.hashCode() * 31;
        Function2 icon = this.leadingIcon;
        // A null icon contributes 0, so text hash 1, no icon, path hash 2 and order 3 give ((31 +
        // 0) * 31 + 2) * 31 + 3 = 29856.
        int withIcon = (result + (icon == null ? 0 : icon.hashCode())) * 31;
        return ((withIcon + this.path.hashCode()) * 31) + this.order;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MenuGroup(text=").append(this.text).append(", leadingIcon=").append(this.leadingIcon).append(", path=").append(this.path).append(", order=");
        return a.b_2.q(sb, this.order, ')');
    }
}
