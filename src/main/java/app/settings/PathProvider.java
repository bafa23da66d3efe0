package app.settings;

/**
 * The receiver of the settings composables (Category, Preference, SwitchPreference): the place
 * in the settings tree where they add their nodes. PathNodesHolder is the one implementation.
 */
public interface PathProvider {
}
