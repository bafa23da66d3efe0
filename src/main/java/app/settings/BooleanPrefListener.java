/*
 * Keeps a state holder in sync with one boolean preference: when the changed key equals
 * watchedKey, it rereads prefKey with defaultValue as the fallback and writes the boxed result
 * into state. Changes to other keys are ignored.
 */
package app.settings;

import android.content.SharedPreferences;

import common.Helpers;

public final class BooleanPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final String watchedKey;
    public final n0.e1_2 state;
    public final SharedPreferences prefs;
    public final String prefKey;
    public final boolean defaultValue;

    public BooleanPrefListener(String str, n0.e1_2 mutableState, SharedPreferences sharedPreferences, String str2, boolean z) {
        this.watchedKey = str;
        this.state = mutableState;
        this.prefs = sharedPreferences;
        this.prefKey = str2;
        this.defaultValue = z;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedpreferences, String str) {
        // The watched key and the key read are separate fields, so a change to one key can refresh
        // the value of another.
        if (Helpers.areEqual(str, this.watchedKey)) {
            this.state.setValue(Boolean.valueOf(this.prefs.getBoolean(this.prefKey, this.defaultValue)));
        }
    }
}
