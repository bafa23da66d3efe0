// Stand-in for androidx.navigation.NavOptionsBuilder: the receiver of navigate's options lambda.
// popUpTo(route, builder) pops the back stack down to route (route too when the builder, a kotlin
// Function1 of f4.i0, sets inclusive); launchSingleTop keeps route from standing twice on top.
package androidx.navigation;

public final class NavOptionsBuilder {
    public String popUpToRoute;
    public boolean popUpToInclusive;
    public boolean launchSingleTop;

    @SuppressWarnings("unchecked")
    public void popUpTo(String route, Object builder) {
        f4.i0 popUpTo = new f4.i0();
        if (builder != null) {
            ((kotlin.jvm.functions.Function1<Object, Object>) builder).invoke(popUpTo);
        }
        popUpToRoute = route;
        popUpToInclusive = popUpTo.a;
    }

    public void setLaunchSingleTop(boolean launchSingleTop) {
        this.launchSingleTop = launchSingleTop;
    }
}
