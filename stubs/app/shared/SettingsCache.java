// Stand-in for an R8 leftover under a readable name: record(value) keeps nothing and returns value.
package app.shared;

public final class SettingsCache {
    private SettingsCache() {
    }

    public static Object record(Object value) {
        return value;
    }
}
