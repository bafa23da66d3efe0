/*
 * Holds a list of NavigableContent entries and a callback. selectMatching passes the first entry
 * whose name equals a destination's route to the callback. SubmitItemCoroutine registers it with a
 * navigation host.
 */
package app.settings;

import java.util.List;
import java.util.NoSuchElementException;

import app.compose.ComposeHelpers;
import app.functions.Function1;
import app.layout.NavigationItem;

public final class ItemSelector {
    public final List items;
    public final Function1 callback;

    public ItemSelector(List list, Function1 function1) {
        this.items = list;
        this.callback = function1;
    }

    // hands the entry whose name matches the destination's route to the callback
    public final void selectMatching(NavigationItem navigationItem) {
        for (NavigableContent content : (List<NavigableContent>) items) {
            if (ComposeHelpers.areEqual(content.name, navigationItem.route)) {
                callback.invoke(content);
                return;
            }
        }
        // Reached only when no entry name matches the route, so an unmatched destination throws
        // instead of calling back.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
