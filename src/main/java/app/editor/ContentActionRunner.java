/*
 * Adapts a ContentActions.perform call to the zero-argument Function0 interface. The constructor
 * captures an editor view model, a callback, an Android context and a state value, and invoke
 * passes all four to ContentActions.perform and then returns Unit.
 */
package app.editor;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import material.ContentActions;

import runtime.StateValue;

public final class ContentActionRunner extends Lambda implements Function0 {
    public final int variant;
    public final EditorViewModel editor;
    public final Function0 callback;
    public final Context context;
    public final StateValue state;

    public ContentActionRunner(EditorViewModel editor, Function0 callback, Context context, StateValue state, int variant) {
        // Arity 0 given to Lambda matches the Function0 contract of an invoke that takes no
        // arguments.
        super(0);
        this.variant = variant;
        this.editor = editor;
        this.callback = callback;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        StateValue state = this.state;
        EditorViewModel editor = this.editor;
        Function0 callback = this.callback;
        int variant = this.variant;
        // All four branches make the identical ContentActions.perform call with the same
        // arguments, so no variant value, including any value other than 0, changes what invoke
        // does.
        switch (variant) {
            case 0:
                switch (variant) {
                    case 0:
                        ContentActions.perform(editor, callback, context, state);
                        break;
                    default:
                        ContentActions.perform(editor, callback, context, state);
                        break;
                }
                return unit;
            default:
                switch (variant) {
                    case 0:
                        ContentActions.perform(editor, callback, context, state);
                        break;
                    default:
                        ContentActions.perform(editor, callback, context, state);
                        break;
                }
                return unit;
        }
    }
}
