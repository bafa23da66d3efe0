// Stand-in for androidx.navigation.compose.NavHostKt: NavHost(controller, startDestination,
// builder) composes the content registered for the route on top of the controller's back stack
// (in a group of its own per back-stack entry); a back press pops the stack while it holds more
// than the start destination. builder is a kotlin Function1 of androidx.navigation.NavGraphBuilder,
// run on every pass.
package androidx.navigation.compose;

import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.NavGraphBuilder;

public final class NavHostKt {
    private static final androidx.compose.animation.AnimatedContentScope SCOPE =
            new androidx.compose.animation.AnimatedContentScope() {
            };

    private NavHostKt() {
    }

    @SuppressWarnings("unchecked")
    public static void NavHost(f4.z_2 controller, String startDestination, Object builder, n0.m_2 composer) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceableGroup(-1361000245);
        NavGraphBuilder graph = new NavGraphBuilder();
        ((kotlin.jvm.functions.Function1<Object, Object>) builder).invoke(graph);
        controller.start(startDestination);
        f4.i_2 entry = controller.getCurrentBackStackEntry();
        androidx.activity.compose.BackHandlerKt.BackHandler(controller.getBackStack().size() > 1,
                (kotlin.jvm.functions.Function0<Object>) controller::popBackStack, composer);
        Object content = graph.destinations.get(entry.route);
        c.startReplaceableGroup(entry.id);
        if (content != null) {
            ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) content).invoke(SCOPE, entry, composer, 0);
        }
        c.endReplaceableGroup();
        c.endReplaceableGroup();
    }
}
