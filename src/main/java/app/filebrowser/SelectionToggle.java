/*
 * A no-argument action that either flips a select-all state or reports that there is nothing to
 * act on. With a non-empty item list it calls the selection callback with the opposite of
 * $allSelected, so true becomes false; with an empty list it calls $onEmpty instead.
 */
package app.filebrowser;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectionToggle extends Lambda implements Function0 {
    public final boolean $allSelected;
    public final List $items;
    public final Function0 $onEmpty;
    public final Function1 $onSelectionChanged;

    /**
     * Argument order differs from field order: the list comes first, then the selection callback,
     * the flag and the empty-list callback.
     */
    public SelectionToggle(List list, Function1 function1, boolean z, Function0 function0) {
        super(0);
        this.$items = list;
        this.$onSelectionChanged = function1;
        this.$allSelected = z;
        this.$onEmpty = function0;
    }

    @Override
    public final Object invoke() {
        // The list is checked each time the action runs, so the same instance behaves differently
        // as items are added or removed.
        if (!this.$items.isEmpty()) {
            this.$onSelectionChanged.invoke(!this.$allSelected);
        } else {
            this.$onEmpty.invoke();
        }
        return Unit.INSTANCE;
    }
}
