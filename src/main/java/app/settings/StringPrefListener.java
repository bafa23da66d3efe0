/*
 * Mirrors one string preference into a state holder: when the changed key equals watchedKey, it
 * rereads prefKey and stores the result. The fallback is null, so a missing or removed value sets
 * the state to null.
 */
package app.settings;

import android.content.SharedPreferences;

import common.Helpers;

public final class StringPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final String watchedKey;
    public final n0.e1_2 state;
    public final SharedPreferences prefs;
    public final String prefKey;
    public final String defaultValue;

    public StringPrefListener(String str, n0.e1_2 mutableState, SharedPreferences sharedPreferences, String str2) {
        this.watchedKey = str;
        this.state = mutableState;
        this.prefs = sharedPreferences;
        this.prefKey = str2;
        this.defaultValue = null;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedpreferences, String str) {
        if (Helpers.areEqual(str, this.watchedKey)) {
            this.state.setValue(this.prefs.getString(this.prefKey, this.defaultValue));
        }
    }
}
