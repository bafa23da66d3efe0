/*
 * Ties a SettingsState to an int errorMessage and an f9.c_2 check that may be null. equals,
 * hashCode and toString are all built from those three fields.
 */
package app.settings;

import app.ui.ComposeHelpers;

public final class Check {
    public final SettingsState field;
    public final int errorMessage;
    public final f9.c_2 check;

    public Check(final SettingsState field, final int errorMessage, final f9.c_2 check) {
        super();
        ComposeHelpers.checkNotNullParameter(field, "field");
        this.field = field;
        this.errorMessage = errorMessage;
        this.check = check;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Check)) return false;
        final Check that = (Check) o;
        return ComposeHelpers.areEqual(this.field, that.field)
            && this.errorMessage == that.errorMessage
            && ComposeHelpers.areEqual(this.check, that.check);
    }

    @Override
    public final int hashCode() {
        // field is hashed without a null test, unlike check, which adds 0 when null. Example:
        // field hash 1, errorMessage 2 and a null check give (31*1+2)*31 = 1023.
        int h = 31 * this.field.hashCode() + this.errorMessage;
        h = 31 * h + (this.check == null ? 0 : this.check.hashCode());
        return h;
    }

    @Override
    public final String toString() {
        return "Check(field=" + this.field + ", errorMessage=" + this.errorMessage + ", check=" + this.check + ")";
    }
}
