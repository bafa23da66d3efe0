/*
 * j makes a fresh copy through p for the given continuation and runs its body r, which starts
 * drawerState.close with itself as the continuation.
 */
package app.settings;

import compose.material.NavigationItemFactory;

import kotlin.coroutines.Continuation;

/**
 * Launched by ActionDispatcher kind 4: closes the navigation drawer.
 */
public final class DrawerActionCoroutine extends a9.i_2 implements f9.e_2 {
    public final NavigationItemFactory drawerState;
    private int label;

    public DrawerActionCoroutine(NavigationItemFactory drawerState, y8.e_2 continuation) {
        super(2, continuation);
        this.drawerState = drawerState;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((DrawerActionCoroutine) p(scope, y8.e_2.adapt((Continuation<?>) continuation))).r(v8.m_2.a);
    }

    @Override
    public final y8.e_2 p(Object value, y8.e_2 continuation) {
        return new DrawerActionCoroutine(drawerState, continuation);
    }

    @Override
    public final Object r(Object result) {
        f6.a_2.p0(result);
        // label 0 marks the first run; setting it to 1 before calling close means a later
        // resumption of r returns v8.m_2.a instead of closing again.
        if (label == 0) {
            label = 1;
            return drawerState.close(this);
        }
        return v8.m_2.a;
    }
}
