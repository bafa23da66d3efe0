package app.settings;

import java.util.List;

import androidx.navigation.NavOptionsBuilder;

/**
 * The ScreenActions of screens.ScreenFunctions.navigationHost: its screens are routes of a
 * navigation controller (navigation), named by NavigableContent.name, in the order of the host's
 * list. host and closeEvents are the host's two ways out.
 */
public final class ScreenNavigator implements ScreenActions {
    public final f4.z_2 navigation;
    private final List screens;
    /** close(): leaves the pages, when there is nothing to go back to. */
    public final Exit host;
    /** send(event): leaves the pages once their job is done. */
    public final Exit closeEvents;

    public ScreenNavigator(f4.z_2 navigation, List screens, f9.a_2 onClose, f9.a_2 onDismiss) {
        this.navigation = navigation;
        this.screens = screens;
        this.host = new Exit(onDismiss);
        this.closeEvents = new Exit(onClose);
    }

    @Override
    public void a(boolean keep) {
        String current = navigation.getCurrentBackStackEntry().route;
        int index = 0;
        while (!((NavigableContent) screens.get(index)).name.equals(current)) {
            index++;
        }
        String next = ((NavigableContent) screens.get(index + 1)).name;
        navigation.i(next, keep ? null : (kotlin.jvm.functions.Function1<Object, Object>) options -> {
            ((NavOptionsBuilder) options).popUpTo(current, PopUpToLambda.POP_UP_TO_INCLUSIVE);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The billing connection page's way on once connected (it is not kept on the back stack): a(keep). */
    public void navigateBack(boolean keep) {
        a(keep);
    }

    /** A way out of the host: close() and send(event) both run its action. */
    public static final class Exit {
        private final f9.a_2 action;

        Exit(f9.a_2 action) {
            this.action = action;
        }

        public void close() {
            action.c();
        }

        public void send(Object event) {
            action.c();
        }
    }
}
