// Stand-in for androidx.navigation.NavBackStackEntry, named by the decompiler under app.layout
// (shape only, for dead app/settings code): destination and arguments.
package app.layout;

public abstract class BackStackEntry {
    public NavigationItem destination;

    public abstract android.os.Bundle getArguments();
}
