/*
 * Wraps one MutableState. ActionDispatcher kind 0 sets it to false before running its action.
 */
package app.settings;

import compose.runtime.MutableState;

public final class StateHolder {
    public final MutableState state;

    public StateHolder(MutableState mutableState) {
        this.state = mutableState;
    }
}
