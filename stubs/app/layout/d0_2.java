// Stand-in for the suspend lambda { scrollToItem(index, offset) } that LazyListState.scrollToItem
// runs as its scroll block, under its obfuscated name: it moves the state to the item.
package app.layout;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class d0_2 extends a9.i_2 implements f9.e_2 {
    public final g0_2 state;
    public final int index;
    public final int offset;

    public d0_2(g0_2 state, int index, int offset, y8.e_2 completion) {
        super(2, completion);
        this.state = state;
        this.index = index;
        this.offset = offset;
    }

    @Override
    public Object j(Object scope, Object completion) {
        return ((d0_2) p(scope, y8.e_2.adapt((Continuation<?>) completion))).r(v8.m_2.a);
    }

    @Override
    public y8.e_2 p(Object value, y8.e_2 completion) {
        return new d0_2(state, index, offset, completion);
    }

    @Override
    public Object r(Object result) {
        ResultKt.throwOnFailure(result);
        state.index = index;
        state.offset = offset;
        return v8.m_2.a;
    }
}
