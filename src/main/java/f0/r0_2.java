/*
 * Adds one composable destination to the NavGraphBuilder it is called with for each element of
 * screens, using that screen's name as the route. Each destination renders its screen with the
 * shared argument and navigator, and the scope and back-stack entry handed to the lambda are not
 * read.
 */
package f0;

import androidx.navigation.NavGraphBuilder;

import java.util.List;

import app.settings.NavigableContent;
import app.settings.ScreenActions;

/**
 * The NavHost builder of PageContentLambda (id 4): one destination per screen, routed by its name,
 * that renders the screen with the argument and the navigator.
 */
public final class r0_2 extends g9.h_2 implements f9.c_2 {
    public final List screens;
    public final Object argument;
    public final ScreenActions navigator;
    public final int changed;
    public final int id;

    public r0_2(List screens, Object argument, ScreenActions navigator, int changed, int id) {
        super(1);
        this.screens = screens;
        this.argument = argument;
        this.navigator = navigator;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public final Object n(Object graph) {
        // Every element is cast to NavigableContent, so a list holding anything else throws
        // ClassCastException here, before its route is added.
        for (Object item : screens) {
            NavigableContent screen = (NavigableContent) item;
            ((NavGraphBuilder) graph).composable(screen.name, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>)
                    (scope, entry, composer, flags) -> {
                        screen.render(argument, navigator, (n0.m_2) composer, 0);
                        return v8.m_2.a;
                    });
        }
        return v8.m_2.a;
    }
}
