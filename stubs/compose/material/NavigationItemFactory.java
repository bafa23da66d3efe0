// Stand-in for androidx.compose.material3.DrawerState under a readable name (shape only: no screen
// shows a navigation drawer): close(continuation) closes the drawer.
package compose.material;

public class NavigationItemFactory {
    public boolean open;

    public Object close(kotlin.coroutines.Continuation<?> continuation) {
        open = false;
        return kotlin.Unit.INSTANCE;
    }
}
