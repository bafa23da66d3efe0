package screens;

import android.content.Context;

import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.compose.NavHostKt;

import java.util.List;

import app.settings.NavigableContent;
import app.settings.ScreenNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import util.Helpers;

/** The subscription pages' composables and the subscription flag. */
public final class ScreenFunctions {
    private ScreenFunctions() {
    }

    /** Stores that the user has a subscription (c7.a_2.L0). */
    public static void markSubscribed(Context context) {
        c7.a_2.L0(context);
    }

    /**
     * A navigation host over screens, the first being the start: each screen's route is its name,
     * and it is shown as its secondary content (the toolbar) over its content, both given argument
     * and a ScreenNavigator. onClose runs on the navigator's close events, onDismiss when its host is
     * closed. The one caller leaves modifier, startScreen and title to their defaults and passes
     * false for showNavigationBar; this host draws no navigation bar.
     */
    public static void navigationHost(Object argument, Object modifier, List screens, Object startScreen,
            boolean showNavigationBar, Object title, f9.a_2 onClose, f9.a_2 onDismiss, n0.m_2 composer, int changed,
            int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(-1407862370);
        f4.z_2 controller = NavHostControllerKt.rememberNavController(c);
        Object navigator = c.rememberedValue();
        if (navigator == n0.l_2.l) {
            navigator = new ScreenNavigator(controller, screens, onClose, onDismiss);
            c.updateRememberedValue(navigator);
        }
        ScreenNavigator actions = (ScreenNavigator) navigator;
        NavHostKt.NavHost(controller, ((NavigableContent) screens.get(0)).name, (Function1<Object, Object>) graph -> {
            for (Object item : screens) {
                NavigableContent screen = (NavigableContent) item;
                ((NavGraphBuilder) graph).composable(screen.name, (Function4<Object, Object, Object, Object, Object>)
                        (scope, entry, inner, flags) -> {
                            n0.m_2 page = (n0.m_2) inner;
                            Helpers.column(androidx.compose.foundation.layout.c_2.c, false, () -> {
                                screen.renderSecondary(argument, actions, page, 0);
                                screen.render(argument, actions, page, 0);
                            }, page);
                            return Unit.INSTANCE;
                        });
            }
            return Unit.INSTANCE;
        }, c);
        c.endReplaceableGroup();
    }

    /** message over a button that calls retry (c7.a_2.j). */
    public static void errorView(String message, Object modifier, f9.a_2 retry, n0.m_2 composer, int changed, int defaults) {
        c7.a_2.j(message, modifier, retry, composer, changed, defaults);
    }
}
