// Stand-in for androidx.fragment.app.FragmentActivity under its obfuscated name: o is its
// LifecycleRegistry (the activity's own).
package z3;

import androidx.lifecycle.LifecycleRegistry;

public class t_2 extends activity.ComponentActivity {
    public final LifecycleRegistry o = (LifecycleRegistry) getLifecycle();
}
