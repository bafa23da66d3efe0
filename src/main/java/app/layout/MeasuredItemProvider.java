/*
 * Measures one list item at a time and wraps the result in a MeasuredItem carrying the layout
 * settings given at construction. Placeables are cached per item index in the b0.v_2 scope's map
 * o, so only the first request for an index runs the content factory and measures. Every
 * measurement uses wrappedConstraints, in which one side is unbounded according to isVertical.
 */
package app.layout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MeasuredItemProvider {
    public final boolean isVertical;
    public final b0.u_2 density;
    public final int itemCount;
    public final int spaceBetweenItems;
    public final z0.c_2 horizontalAlignment;
    public final z0.d_2 verticalArrangement;
    public final boolean isLookingAhead;
    public final int contentOffset;
    public final int crossAxisCount;
    public final long itemConstraints;
    public final ListState slotIds;
    public final ItemProvider measureScope;
    /**
     * Holds the same constructor argument as density; measureItem reads the cache through this
     * field and the layout direction through density.
     */
    public final b0.u_2 itemProvider;
    public final long wrappedConstraints;

    public MeasuredItemProvider(long constraints, boolean isVertical, ItemProvider measureScope, b0.u_2 density, int itemCount, int spaceBetweenItems, z0.c_2 horizontalAlignment, z0.d_2 verticalArrangement, boolean isLookingAhead, int contentOffset, int crossAxisCount, long itemConstraints, ListState slotIds) {
        this.isVertical = isVertical;
        this.density = density;
        this.itemCount = itemCount;
        this.spaceBetweenItems = spaceBetweenItems;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.isLookingAhead = isLookingAhead;
        this.contentOffset = contentOffset;
        this.crossAxisCount = crossAxisCount;
        this.itemConstraints = itemConstraints;
        this.slotIds = slotIds;
        this.measureScope = measureScope;
        this.itemProvider = density;
        // When vertical, the first value comes from m2.a_2.h(constraints) and the second is
        // Integer.MAX_VALUE; otherwise the first is Integer.MAX_VALUE and the second comes from
        // m2.a_2.g(constraints).
        this.wrappedConstraints = o1.s_2.b(isVertical ? m2.a_2.h(constraints) : Integer.MAX_VALUE, isVertical ? Integer.MAX_VALUE : m2.a_2.g(constraints), 5);
    }

    public final MeasuredItem measureItem(int i) {
        ItemProviderImpl provider = (ItemProviderImpl) this.measureScope;
        // Key and content type come from measureScope on every call, whether or not the placeables
        // are cached.
        Object key = provider.getKey(i);
        Object contentType = provider.getContentType(i);
        b0.v_2 scope = (b0.v_2) this.itemProvider;
        HashMap hashMap = scope.o;
        List list = (List) hashMap.get(Integer.valueOf(i));
        // On a cache miss, scope.l builds the content for the index, scope.m returns its
        // measurables, and each is measured with wrappedConstraints. The resulting list is stored
        // under the index.
        if (list == null) {
            ItemProviderImpl scopeProvider = (ItemProviderImpl) scope.n;
            Object scopeKey = scopeProvider.getKey(i);
            Object scopeContentType = scopeProvider.getContentType(i);
            f9.e_2 content = scope.l.a(scopeKey, i, scopeContentType);
            List measurables = scope.m.q(scopeKey, content);
            int size = measurables.size();
            ArrayList arrayList = new ArrayList(size);
            for (int index = 0; index < size; index++) {
                arrayList.add(((r1.i0) measurables.get(index)).f(this.wrappedConstraints));
            }
            hashMap.put(Integer.valueOf(i), arrayList);
            list = arrayList;
        }
        // The last item gets no trailing spacing: with itemCount 5, index 4 gets 0 and index 2
        // gets spaceBetweenItems.
        int spacing = i == this.itemCount - 1 ? 0 : this.spaceBetweenItems;
        return new MeasuredItem(i, list, this.isVertical, this.horizontalAlignment, this.verticalArrangement, ((b0.v_2) this.density).m.getLayoutDirection(), this.isLookingAhead, this.contentOffset, this.crossAxisCount, spacing, this.itemConstraints, key, contentType, this.slotIds.itemAnimator);
    }
}
