/*
 * A MenuNode for a named category at a path with a sort order. Its type rank of 2 sorts it after
 * nodes of lower rank when MenuNode.compareTo finds equal orders. equals and hashCode use name,
 * path and order, not the rank or the random sortId inherited from MenuNode.
 */
package app.settings;

import common.Helpers;

public final class CategoryNode extends MenuNode {
    public final String name;
    public final q9.c_2 path;
    public final int order;
    public final int rank = 2;

    public CategoryNode(String str, q9.c_2 path, int i) {
        Helpers.checkNotNullParameter(str, "name");
        Helpers.checkNotNullParameter(path, "path");
        this.name = str;
        this.path = path;
        this.order = i;
    }

    @Override
    public final int getTypeRank() {
        return this.rank;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryNode)) {
            return false;
        }
        CategoryNode other = (CategoryNode) obj;
        if (!Helpers.areEqual(this.name, other.name)) {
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
        // Folds the fields in with the usual multiplier 31, name first, then path, then order;
        // name hash 1, path hash 2 and order 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        return ((this.path.hashCode() + (this.name.hashCode() * 31)) * 31) + this.order;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CategoryNode(name=").append(this.name).append(", path=").append(this.path).append(", order=");
        return a.b_2.q(sb, this.order, ')');
    }
}
