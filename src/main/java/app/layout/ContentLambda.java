/*
 * Packages a fixed set of layout arguments into a two-argument callback. The constructor stores
 * sixteen values, and each call to j forwards them to y4.h0_2.e, along with the n0.m_2 received as
 * the first argument. The second argument is only cast to Number. The captured totalItemCount and
 * startIndex are passed through n0.s_2.n, the first with its lowest bit forced on.
 */
package app.layout;

import x.b1_2;

import z.r0_2;

public final class ContentLambda extends g9.h_2 implements f9.e_2 {
    public final z0.q_2 items;
    public final ListState itemState;
    public final r0_2 lookaheadScope;
    public final boolean vertical;
    public final boolean reverseLayout;
    public final b1_2 scrollPaddingStart;
    public final boolean reverseWrappingLayout;
    public final int index;
    public final z0.c_2 verticalArrangement;
    public final z.g_2 sizeSpec;
    public final z0.d_2 horizontalArrangement;
    public final z.e_2 measureSpec;
    public final f9.c_2 contentFactory;
    public final int totalItemCount;
    public final int startIndex;
    public final int endIndex;

    /**
     * Stores every argument as given, with no checks, so j later passes these same references on.
     */
    public ContentLambda(z0.q_2 items, ListState itemState, r0_2 lookaheadScope, boolean vertical, boolean reverseLayout, b1_2 scrollPaddingStart, boolean reverseWrappingLayout, int index, z0.c_2 verticalArrangement, z.g_2 sizeSpec, z0.d_2 horizontalArrangement, z.e_2 measureSpec, f9.c_2 contentFactory, int totalItemCount, int startIndex, int endIndex) {
        super(2);
        this.items = items;
        this.itemState = itemState;
        this.lookaheadScope = lookaheadScope;
        this.vertical = vertical;
        this.reverseLayout = reverseLayout;
        this.scrollPaddingStart = scrollPaddingStart;
        this.reverseWrappingLayout = reverseWrappingLayout;
        this.index = index;
        this.verticalArrangement = verticalArrangement;
        this.sizeSpec = sizeSpec;
        this.horizontalArrangement = horizontalArrangement;
        this.measureSpec = measureSpec;
        this.contentFactory = contentFactory;
        this.totalItemCount = totalItemCount;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        n0.m_2 composer = (n0.m_2) obj;
        ((Number) obj2).intValue();
        // totalItemCount | 1 sets the lowest bit, so 4 becomes 5 while 5 stays 5; endIndex alone
        // is passed as is, without n0.s_2.n.
        y4.h0_2.e(this.items, this.itemState, this.lookaheadScope, this.vertical, this.reverseLayout, this.scrollPaddingStart, this.reverseWrappingLayout, this.index, this.verticalArrangement, this.sizeSpec, this.horizontalArrangement, this.measureSpec, this.contentFactory, composer, n0.s_2.n(this.totalItemCount | 1), n0.s_2.n(this.startIndex), this.endIndex);
        // Whatever y4.h0_2.e does, j returns the same v8.m_2.a value on every call.
        return v8.m_2.a;
    }
}
