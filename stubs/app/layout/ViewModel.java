// Stand-in for androidx.navigation.NavHostController, named by the decompiler under app.layout
// (shape only, for dead app/settings code).
package app.layout;

public class ViewModel extends NavigationHost {
}
