/*
 * Immutable MenuNode whose title, subtitle and badge are f9.e_2 values and whose onClick is an
 * f9.a_2, placed by a q9.c_2 path and an int order. getTypeRank returns kind, and equals, hashCode
 * and toString cover the six constructor fields but not kind.
 */
package app.settings;

import app.ui.ComposeHelpers;

/** A clickable setting row with an optional subtitle and badge. */
public final class SettingNode extends MenuNode {
    public final f9.e_2 title;
    public final f9.e_2 subtitle;
    public final f9.e_2 badge;
    public final f9.a_2 onClick;
    public final q9.c_2 path;
    public final int order;
    public final int kind;

    public SettingNode(final f9.e_2 title, final f9.e_2 subtitle, final f9.e_2 badge, final f9.a_2 onClick, final q9.c_2 path, final int order) {
        super();
        ComposeHelpers.checkNotNullParameter(title, "title");
        // title, onClick and path go through checkNotNullParameter, while subtitle and badge do
        // not. This matches hashCode, which null-tests only those two.
        ComposeHelpers.checkNotNullParameter(onClick, "onClick");
        ComposeHelpers.checkNotNullParameter(path, "path");
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.onClick = onClick;
        this.path = path;
        this.order = order;
        // Every SettingNode gets rank 3, against 1 for ScreenNode.
        this.kind = 3;
    }

    @Override
    public final int getTypeRank() { return this.kind; }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof SettingNode)) return false;
        final SettingNode that = (SettingNode) o;
        return ComposeHelpers.areEqual(this.title, that.title)
            && ComposeHelpers.areEqual(this.subtitle, that.subtitle)
            && ComposeHelpers.areEqual(this.badge, that.badge)
            && ComposeHelpers.areEqual(this.onClick, that.onClick)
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
        h = 31 * h + ((this.subtitle == null) ? 0 : this.subtitle.hashCode());
        h = 31 * h + ((this.badge == null) ? 0 : this.badge.hashCode());
        // onClick is hashed without a null test. Example: if every hash is 0 and order is 5, the
        // chain stays 0 until the last step and the result is 5.
        h = 31 * h + this.onClick.hashCode();
        h = 31 * h + this.path.hashCode();
        h = 31 * h + this.order;
        return h;
    }

    @Override
    public final String toString() { return "SettingNode(title=" + this.title + ", subtitle=" + this.subtitle + ", badge=" + this.badge + ", onClick=" + this.onClick + ", path=" + this.path + ", order=" + this.order + ')'; }
}
