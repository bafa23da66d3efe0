/*
 * Adapts an IntCallback to DispatchTarget: each dispatched integer goes straight to the callback,
 * and release hands the optional StateFactory to d_2.j1 together with the text.
 */
package app.cursor;

import dispatch.DispatchTarget;
import kotlin.jvm.functions.Function1;
import state.StateFactory;
import w6.d_2;

public final class SpanDispatcher implements DispatchTarget {
    public final Function1 callback;
    public final StateFactory resource;
    public final app.text.SpanDispatcher text;

    public SpanDispatcher(IntCallback intCallback, StateFactory stateFactory, app.text.SpanDispatcher spanDispatcher) {
        this.callback = intCallback;
        this.resource = stateFactory;
        this.text = spanDispatcher;
    }

    @Override
    public void dispatch(int value) {
        this.callback.invoke(value);
    }

    @Override
    public void release() {
        StateFactory stateFactory = this.resource;
        // A null resource makes release do nothing.
        if (stateFactory != null) {
            d_2.j1(text, stateFactory);
        }
    }
}
