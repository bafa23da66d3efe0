/*
 * Holds a title and the texts of a feature's items, both resolved from string resources when it is
 * built. Equality and hash depend only on the resolved texts, so two Features built from the same
 * resource IDs under the same locale are equal.
 */
package app.subscription;

import android.content.Context;

import com.daltalin.writer.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A feature title together with the texts of its items.
 */
public final class Feature implements Serializable {
    public final String title;
    public final List items;

    public Feature(Context context, List items)
    {
        w6.d_2.Y(context, "context");
        // The title always comes from feature_editor, whatever items are passed.
        this.title = context.getString(R.string.feature_editor);
        ArrayList dynamicItems = new ArrayList(i9.a_2.N0(items));
        // Each item must be a Number holding a string resource ID; any other type throws
        // ClassCastException here.
        for (Object n : items)
            dynamicItems.add(context.getString(((Number) n).intValue()));
        this.items = dynamicItems;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Feature)) return false;
        boolean result = w6.d_2.O(this.title, ((Feature) obj).title);
        if (!result) return false;
        result = w6.d_2.O(this.items, ((Feature) obj).items);
        if (!result) return false;
        return true;
    }


    @Override
    public int hashCode() {
        // Combines the hashes with base 31, as title hash times 31 plus the item list hash,
        // matching the fields compared in equals.
        return items.hashCode() + (title.hashCode() * 0x1f);
    }


    @Override
    public String toString() {
        return "Feature(title=" + this.title + ", items=" + this.items + ')';
    }

}
