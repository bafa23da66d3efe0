// Stand-in for androidx.navigation.NavBackStackEntry under its obfuscated name: one destination on
// the back stack (its route and an id unique in its controller).
package f4;

public final class i_2 {
    public final String route;
    public final int id;

    i_2(String route, int id) {
        this.route = route;
        this.id = id;
    }
}
