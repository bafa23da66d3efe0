// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under its obfuscated name: a
// list whose changes schedule a recomposition, like a state write.
package x0;

import java.util.ArrayList;

public class v_2 extends ArrayList<Object> {
    public v_2() {
    }

    @Override
    public boolean add(Object element) {
        super.add(element);
        androidx.compose.runtime.Recomposer.invalidate();
        return true;
    }

    @Override
    public boolean remove(Object element) {
        boolean removed = super.remove(element);
        if (removed) {
            androidx.compose.runtime.Recomposer.invalidate();
        }
        return removed;
    }
}
