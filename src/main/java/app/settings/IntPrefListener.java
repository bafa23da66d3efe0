/*
 * Mirrors the text-size preference into a state holder: on a change to that key it rereads the
 * integer and writes it into state. The watched key and the key read are both fixed to the same
 * preference name.
 */
package app.settings;

import android.content.SharedPreferences;

import common.Helpers;

public final class IntPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final String watchedKey;
    public final n0.e1_2 state;
    public final SharedPreferences prefs;
    public final String prefKey;
    public final int defaultValue;

    public IntPrefListener(n0.e1_2 mutableState, SharedPreferences sharedPreferences) {
        this.watchedKey = "com.daltalin.writer.pref.text_size";
        this.state = mutableState;
        this.prefs = sharedPreferences;
        this.prefKey = "com.daltalin.writer.pref.text_size";
        // Used only when the preference has no stored value, both here and on each reread.
        this.defaultValue = 10;
    }
    
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedpreferences, String str) {
        if (Helpers.areEqual(str, this.watchedKey)) {
            this.state.setValue(Integer.valueOf(this.prefs.getInt(this.prefKey, this.defaultValue)));
        }
    }
}
