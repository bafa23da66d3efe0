/*
 * Bundles a zero-argument action with two captured objects, owner and receiver, whose types depend
 * on kind. run switches on kind and casts them to the types that kind needs, and invoke runs it
 * and returns Unit.INSTANCE. The two-argument constructor always uses kind 3. NavigationBarContent
 * builds a kind 4 instance to launch a DrawerActionCoroutine from a drawer. Any kind outside 0 to
 * 4 takes the ScreenEntry branch.
 */
package app.settings;

import android.content.Context;
import android.widget.Toast;

import app.common.ContinuationBase;
import app.compose.ComposeHelpers;
import app.concurrent.CoroutineScope;
import app.core.Unit;
import app.files.FilePath;
import app.functions.Consumer2;
import app.functions.Function0;
import app.state.StateFactory;
import compose.material.NavigationItemFactory;
import compose.runtime.MutableState;

public final class ActionDispatcher extends ContinuationBase implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object owner;

    /**
     * The argument order matters: the first argument becomes owner and the last becomes receiver,
     * with kind between them.
     */
    public ActionDispatcher(Object object, int i, Object obj) {
        super(0);
        this.kind = i;
        this.owner = object;
        this.receiver = obj;
    }

    /**
     * Fixes kind 3, where receiver is the function run first and owner is the controller whose
     * callback runs after it.
     */
    public ActionDispatcher(Function0 function0, ScreenController screenController) {
        super(0);
        this.kind = 3;
        this.receiver = function0;
        this.owner = screenController;
    }

    public final void run() {
        Object receiver = this.receiver;
        Object owner = this.owner;
        switch (this.kind) {
            // Clears the holder's state to false before invoking the receiver, so the receiver
            // runs with the flag already cleared.
            case 0:
                ((StateHolder) owner).state.setValue(Boolean.FALSE);
                ((Function0) receiver).invoke();
                return;
            case 1: {
                Context context = (Context) owner;
                String text = (String) receiver;
                ComposeHelpers.checkNotNullParameter(context, "context");
                ComposeHelpers.checkNotNullParameter(text, "text");
                Toast.makeText(context, text, Toast.LENGTH_LONG).show();
                return;
            }
            // Owner must be a FilePath, which is written into the receiver state.
            case 2:
                ((MutableState) receiver).setValue((FilePath) owner);
                return;
            // Runs the receiver first and then the callback, and owner must be a
            // ScreenControllerImpl here because its callback field is read directly.
            case 3:
                ((Function0) receiver).invoke();
                ((ScreenControllerImpl) owner).callback.invoke();
                return;
            case 4:
                // Owner serves as the coroutine scope and receiver as the NavigationItemFactory
                // for the new DrawerActionCoroutine. The null, 0 and 3 are passed to
                // StateFactory.launch as given.
                StateFactory.launch((CoroutineScope) owner, null, 0, new DrawerActionCoroutine((NavigationItemFactory) receiver, null), 3);
                return;
            default: {
                Consumer2 output = (Consumer2) owner;
                // The receiver must be a ScreenEntry. The output gets the
                // node value and its transformed value.
                ScreenEntry entry = (ScreenEntry) receiver;
                ScreenEntry node = entry;
                output.invoke(node.value, entry.getTransform().apply(node.value));
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }
}
