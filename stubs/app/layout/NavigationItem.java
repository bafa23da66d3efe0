// Stand-in for androidx.navigation.NavDestination, named by the decompiler under app.layout (shape
// only, for dead app/settings code): route.
package app.layout;

public abstract class NavigationItem {
    public String route;
}
