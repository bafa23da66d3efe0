/*
 * An OrderedEntry for a clickable menu row holding text, optional leading and trailing icons, an
 * enabled flag, a click handler, a path and an order. getTitle returns the text, and compareTo
 * delegates to the same androidx.lifecycle.u0_2.q used by MenuGroup, so items and groups sort
 * together. equals and hashCode include every field, onClick among them, so two items with
 * identical text but separate click lambdas count as different unless those lambdas are equal.
 * toString labels the object MenuItem.
 */
package app.settings;

import common.Helpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuItem2 implements OrderedEntry {
    public final String text;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final boolean enabled;
    public final Function0 onClick;
    public final q9.c_2 path;
    public final int order;

    /**
     * text, onClick and path are checked for null here; both icons may be null.
     */
    public MenuItem2(String str, Function2 leadingIcon, Function2 trailingIcon, boolean z, Function0 function0, q9.c_2 path, int i) {
        Helpers.checkNotNullParameter(str, "text");
        Helpers.checkNotNullParameter(function0, "onClick");
        Helpers.checkNotNullParameter(path, "path");
        this.text = str;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.enabled = z;
        this.onClick = function0;
        this.path = path;
        this.order = i;
    }

    @Override
    public final String getTitle() {
        return this.text;
    }

    @Override
    public final int compareTo(Object obj) {
        // The argument must be an OrderedEntry or the cast throws ClassCastException.
        return androidx.lifecycle.u0_2.q(this, (OrderedEntry) obj);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuItem2)) {
            return false;
        }
        MenuItem2 menuItem2 = (MenuItem2) obj;
        if (!Helpers.areEqual(this.text, menuItem2.text)) {
            return false;
        }
        if (!Helpers.areEqual(this.leadingIcon, menuItem2.leadingIcon)) {
            return false;
        }
        if (!Helpers.areEqual(this.trailingIcon, menuItem2.trailingIcon)) {
            return false;
        }
        if (this.enabled != menuItem2.enabled) {
            return false;
        }
        if (!Helpers.areEqual(this.onClick, menuItem2.onClick)) {
            return false;
        }
        if (!Helpers.areEqual(this.path, menuItem2.path)) {
            return false;
        }
        return this.order == menuItem2.order;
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
        Function2 leading = this.leadingIcon;
        int withLeading = (result + (leading == null ? 0 : leading.hashCode())) * 31;
        Function2 trailing = this.trailingIcon;
        // Null icons add 0, and the enabled flag adds 1231 or 1237, the values Boolean.hashCode
        // uses; each field is folded in with a multiply by 31, in the same order that equals
        // checks them.
        return (((((((withLeading + (trailing != null ? trailing.hashCode() : 0)) * 31) + (this.enabled ? 1231 : 1237)) * 31) + this.onClick.hashCode()) * 31) + this.path.hashCode()) * 31 + this.order;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MenuItem(text=").append(this.text).append(", leadingIcon=").append(this.leadingIcon).append(", trailingIcon=").append(this.trailingIcon).append(", enabled=").append(this.enabled).append(", onClick=").append(this.onClick).append(", path=").append(this.path).append(", order=");
        return a.b_2.q(sb, this.order, ')');
    }
}
