// Stand-in for androidx.fragment.app.FragmentActivity under its obfuscated name: o is its
// LifecycleRegistry (the activity's own).
package z3;

import androidx.lifecycle.LifecycleRegistry;

public class t_2 extends activity.ComponentActivity {
    public final LifecycleRegistry o = (LifecycleRegistry) getLifecycle();
    // E is its FragmentController (the colour picker dialog of the editor's toolbar is shown
    // through it).
    public final androidx.fragment.app.FragmentController E = new androidx.fragment.app.FragmentController(this);
}
