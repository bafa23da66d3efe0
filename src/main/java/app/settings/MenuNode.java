/*
 * Base class for sortable menu nodes; each instance draws a random sortId when constructed.
 * compareTo first compares the getOrder values. It breaks ties by case-insensitive title when both
 * nodes are ScreenNode, and otherwise by getTypeRank.
 */
package app.settings;

import java.util.Comparator;

import common.Helpers;

public abstract class MenuNode implements Comparable {
    public long sortId;

    public MenuNode() {
        k9.d_2.l.getClass();
        this.sortId = k9.d_2.m.a().nextLong();
    }

    @Override
    public final int compareTo(Object obj) {
        MenuNode fileNode = (MenuNode) obj;
        Helpers.checkNotNullParameter(fileNode, "other");
        int ord1 = getOrder();
        int ord2 = fileNode.getOrder();
        int i = 0;
        if (ord1 == ord2) {
            i = 0;
        } else if (ord1 == 0 || ord2 == 0) {
            i = -Helpers.compare(ord1, ord2);
        } else {
            if ((ord1 > 0 ? 1 : 0) == (ord2 > 0 ? 1 : 0)) {
                i = Helpers.compare(ord1, ord2);
            } else {
                i = -Helpers.compare(ord1, ord2);
            }
        }

        if (i == 0) {
            if ((this instanceof ScreenNode) && (fileNode instanceof ScreenNode)) {
                Comparator<String> CASE_INSENSITIVE_ORDER = String.CASE_INSENSITIVE_ORDER;
                Helpers.checkNotNullExpressionValue(CASE_INSENSITIVE_ORDER, "CASE_INSENSITIVE_ORDER");
                // Two ScreenNode objects with equal order and titles that match ignoring case
                // compare as 0; their rank is not consulted.
                i = CASE_INSENSITIVE_ORDER.compare(((ScreenNode) this).title, ((ScreenNode) fileNode).title);
            } else {
                return Helpers.compare(getTypeRank(), fileNode.getTypeRank());
            }
        }
        return i;
    }

    public abstract int getTypeRank();

    public abstract q9.c_2 getPath();

    public abstract int getOrder();
}
