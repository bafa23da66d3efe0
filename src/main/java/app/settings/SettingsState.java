/*
 * Holds two observable values per instance: nameState starts as an empty string and queryState
 * starts as null.
 */
package app.settings;

import app.state.StateFactory;
import compose.runtime.EmptyStateFactory;
import compose.runtime.ObservableState;

public final class SettingsState {
    public final ObservableState nameState = StateFactory.mutableStateOf("", EmptyStateFactory.INSTANCE);
    public final ObservableState queryState = StateFactory.mutableStateOf(null, EmptyStateFactory.INSTANCE);
}
