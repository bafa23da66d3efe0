// Stand-in for androidx.navigation.NavController's destination listeners and back stack, named by
// the decompiler under app.layout (shape only, for dead app/settings code: nothing makes one).
package app.layout;

public class NavigationHost extends f4.z_2 {
    public final java.util.ArrayList<Object> listeners = new java.util.ArrayList<>();
    public final kotlin.collections.ArrayDeque<Object> backStack = new kotlin.collections.ArrayDeque<>();
}
