/*
 * Immutable MenuNode for a titled entry with an optional subtitle and icon, placed by a q9.c_2
 * path and an int order. getTypeRank reports kind, getPath and getOrder expose path and order, and
 * equals, hashCode and toString are built from title, subtitle, icon, path and order. kind is
 * fixed in the constructor and is left out of equality and hashing.
 */
package app.settings;

import app.ui.ComposeHelpers;

public final class ScreenNode extends MenuNode {
    public final String title;
    public final String subtitle;
    public final f9.e_2 icon;
    public final q9.c_2 path;
    public final int order;
    public final int kind;

    public ScreenNode(final String title, final String subtitle, final f9.e_2 icon, final q9.c_2 path, final int order) {
        super();
        ComposeHelpers.checkNotNullParameter(title, "title");
        ComposeHelpers.checkNotNullParameter(path, "path");
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.path = path;
        this.order = order;
        // Every ScreenNode gets rank 1, while SettingNode uses 3.
        this.kind = 1;
    }

    @Override
    public final int getTypeRank() { return this.kind; }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ScreenNode)) return false;
        final ScreenNode that = (ScreenNode) o;
        return ComposeHelpers.areEqual(this.title, that.title)
            && ComposeHelpers.areEqual(this.subtitle, that.subtitle)
            && ComposeHelpers.areEqual(this.icon, that.icon)
            && ComposeHelpers.areEqual(this.path, that.path)
            && this.order == that.order;
    }

    @Override
    public final q9.c_2 getPath() { return this.path; }

    @Override
    public final int getOrder() { return this.order; }

    @Override
    public final int hashCode() {
        int h = this.title.hashCode();
        // subtitle and icon may be null and then add 0, while title and path are hashed directly.
        // Example: title hash 1, null subtitle and icon, path hash 0 and order 2 give 31, then
        // 961, then 29791, then 31*29791+2 = 923523.
        h = 31 * h + ((this.subtitle == null) ? 0 : this.subtitle.hashCode());
        h = 31 * h + ((this.icon == null) ? 0 : this.icon.hashCode());
        h = 31 * h + this.path.hashCode();
        h = 31 * h + this.order;
        return h;
    }

    @Override
    public final String toString() { return "ScreenNode(title=" + this.title + ", subtitle=" + this.subtitle + ", icon=" + this.icon + ", path=" + this.path + ", order=" + this.order + ')'; }
}
