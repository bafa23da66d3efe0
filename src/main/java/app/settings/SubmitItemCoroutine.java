/*
 * Runs a suspend block that hooks an ItemSelector into a navigation host, so the entry matching
 * the host's current destination is passed to onResult. invoke builds a fresh instance through
 * create and resumes it with Unit at once, so the block runs within the call. resume does the
 * actual work.
 */
package app.settings;

import java.util.List;

import kotlin.collections.ArrayDeque;
import app.concurrent.CoroutineScope;
import kotlin.Unit;
import app.coroutines.Continuation;
import app.coroutines.internal.SuspendLambdaBase;
import app.functions.Consumer2;
import app.functions.Function1;
import app.layout.BackStackEntry;
import app.layout.NavigationHost;
import app.layout.NavigationItem;
import app.layout.ViewModel;
import app.util.ArrayUtils;

public final class SubmitItemCoroutine extends SuspendLambdaBase implements Consumer2 {
    public final ViewModel host;
    public final List items;
    public final Function1 onResult;

    public SubmitItemCoroutine(ViewModel viewModel, List list, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.host = viewModel;
        this.items = list;
        this.onResult = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // create copies the captured host, items and callback into a new instance tied to the
        // given continuation, leaving this one untouched.
        SubmitItemCoroutine coroutine = (SubmitItemCoroutine) this.create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.resume(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SubmitItemCoroutine(host, items, onResult, continuation);
    }

    // registers the selector and applies it at once to the current back stack entry
    @Override
    public final Object resume(Object object) {
        ArrayUtils.throwOnFailure(object);
        ItemSelector selector = new ItemSelector(items, onResult);
        NavigationHost navigationHost = host;
        // The selector is added to the listeners even when the back stack is empty. In that case
        // only the immediate match below is skipped.
        navigationHost.listeners.add(selector);
        ArrayDeque backStack = navigationHost.backStack;
        if (!backStack.isEmpty()) {
            BackStackEntry entry = (BackStackEntry) backStack.last();
            NavigationItem item = entry.destination;
            entry.getArguments();
            // Uses the destination of the last back stack entry. If no item name equals its route,
            // selectMatching throws NoSuchElementException out of resume.
            selector.selectMatching(item);
        }
        return Unit.INSTANCE;
    }
}
