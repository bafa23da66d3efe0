// Stand-in for androidx.navigation.NavGraphBuilder (with NavGraphBuilderKt.composable): the
// receiver of NavHost's builder lambda; composable(route, content) registers a destination whose
// content is a composable lambda of (AnimatedContentScope, NavBackStackEntry f4.i_2, composer,
// changed).
package androidx.navigation;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NavGraphBuilder {
    public final Map<String, Object> destinations = new LinkedHashMap<>();

    public void composable(String route, Object content) {
        destinations.put(route, content);
    }
}
