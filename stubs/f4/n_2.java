// Stand-in for androidx.navigation.NavController under its obfuscated name: a back stack of
// routes kept in a MutableState (a change recomposes). i(route, options) is navigate(route,
// builder), options a kotlin Function1 of androidx.navigation.NavOptionsBuilder or null. o is the
// lifecycle owner and s the observer the app moves between owners.
package f4;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavOptionsBuilder;

import java.util.ArrayList;
import java.util.List;

public class n_2 {
    public LifecycleOwner o;
    public final LifecycleObserver s = (LifecycleEventObserver) (source, event) -> {
    };
    private final n0.e1_2 backStack = g5.f_2.B0(new ArrayList<i_2>(), null);
    private int nextId;

    @SuppressWarnings("unchecked")
    public final List<i_2> getBackStack() {
        return (List<i_2>) backStack.getValue();
    }

    public final i_2 getCurrentBackStackEntry() {
        List<i_2> stack = getBackStack();
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    // The first destination, when nothing is on the stack yet (NavHost's start route).
    public final void start(String route) {
        if (getBackStack().isEmpty()) {
            ArrayList<i_2> stack = new ArrayList<>();
            stack.add(new i_2(route, nextId++));
            backStack.setValue(stack);
        }
    }

    @SuppressWarnings("unchecked")
    public final void i(String route, Object options) {
        NavOptionsBuilder builder = new NavOptionsBuilder();
        if (options != null) {
            ((kotlin.jvm.functions.Function1<Object, Object>) options).invoke(builder);
        }
        ArrayList<i_2> stack = new ArrayList<>(getBackStack());
        if (builder.popUpToRoute != null) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).route.equals(builder.popUpToRoute)) {
                    while (stack.size() > (builder.popUpToInclusive ? i : i + 1)) {
                        stack.remove(stack.size() - 1);
                    }
                    break;
                }
            }
        }
        if (!(builder.launchSingleTop && !stack.isEmpty() && stack.get(stack.size() - 1).route.equals(route))) {
            stack.add(new i_2(route, nextId++));
        }
        backStack.setValue(stack);
    }

    // Pops the top destination; false when only the start destination is left.
    public final boolean popBackStack() {
        List<i_2> stack = getBackStack();
        if (stack.size() <= 1) {
            return false;
        }
        backStack.setValue(new ArrayList<>(stack.subList(0, stack.size() - 1)));
        return true;
    }

    // navigateUp(): with no deep links, popBackStack.
    public final boolean navigateUp() {
        return popBackStack();
    }
}
