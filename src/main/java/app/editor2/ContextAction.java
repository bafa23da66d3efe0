/*
 * Performs one action per id when c is called: 4 and 5 start an activity, 8 and 9 show an
 * information dialog, and the other ids open a single-choice dialog through choose. The dialog's
 * pick is written to the shared preferences with apply. Any id without its own case, not only 10,
 * falls into the lock-time branch.
 */
package app.editor2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.daltalin.writer.R;

import java.util.Locale;

import modes.AutoMode;

import text.span.TextSpanProvider;

/**
 * The clicks of the overflow menu and the settings (SettingsPage), by id: 4 opens the settings, 5
 * the backup; 6 chooses the dark theme, 7 the text size, 10 the lock time, each writing its
 * preference; 8 shows about, 9 the third-party notices.
 */
public final class ContextAction extends g9.h_2 implements f9.a_2 {
    /**
     * These are the sizes offered, in dialog order. The picked index is mapped back through this
     * array, so only these values are ever saved.
     */
    private static final int[] TEXT_SIZES = {8, 10, 12, 14, 16, 18, 20, 24};
    /**
     * This is the longest delay offered. The dialog gets LOCK_MINUTES + 1 items, index 0 for
     * immediately and index n for n minutes, so 5 gives six items.
     */
    private static final int LOCK_MINUTES = 5;

    public final Context context;
    public final int id;

    public ContextAction(Context context, int id) {
        super(0);
        this.context = context;
        this.id = id;
    }

    @Override
    public final Object c() {
        // The preferences are read once here; the dialog callbacks capture this instance and write
        // to it later, after c has returned.
        SharedPreferences prefs = w6.d_2.B0(context);
        switch (id) {
            case 4:
                context.startActivity(new Intent(context, com.daltalin.writer.settings.SettingsActivity.class));
                break;
            case 5:
                context.startActivity(new Intent(context, com.daltalin.writer.backup.BackupActivity.class));
                break;
            case 6: {
                String[] modes = {context.getString(R.string.pref_auto), context.getString(R.string.pref_on),
                        context.getString(R.string.pref_off)};
                // The saved string's AutoMode ordinal preselects an item, and the pick goes back
                // through AutoMode.values()[which], so the auto, on and off labels must follow
                // AutoMode's declared order. Locale.ROOT keeps the lowercased name independent of
                // the device language.
                int mode = TextSpanProvider.parseAutoMode(prefs.getString("com.daltalin.writer.pref.dark_mode", null)).ordinal();
                choose(R.string.pref_dark_theme, modes, mode, which -> prefs.edit().putString("com.daltalin.writer.pref.dark_mode",
                        AutoMode.values()[which].name().toLowerCase(Locale.ROOT)).apply());
                break;
            }
            case 7: {
                String[] sizes = new String[TEXT_SIZES.length];
                // Stays -1 when the saved size is not in the list, so no item is checked.
                int current = -1;
                for (int i = 0; i < TEXT_SIZES.length; i++) {
                    sizes[i] = String.valueOf(TEXT_SIZES[i]);
                    // With nothing saved, the default 10 matches index 1, the second item.
                    if (TEXT_SIZES[i] == prefs.getInt("com.daltalin.writer.pref.text_size", 10)) {
                        current = i;
                    }
                }
                choose(R.string.pref_text_size, sizes, current,
                        which -> prefs.edit().putInt("com.daltalin.writer.pref.text_size", TEXT_SIZES[which]).apply());
                break;
            }
            case 8:
                new AlertDialog.Builder(context).setTitle(R.string.pref_about)
                        .setMessage(context.getString(R.string.message_about, context.getString(R.string.app_name)))
                        .setPositiveButton(R.string.ok, null).show();
                break;
            case 9:
                new AlertDialog.Builder(context).setTitle(R.string.pref_third_party)
                        .setMessage(R.string.message_third_party).setPositiveButton(R.string.ok, null).show();
                break;
            default: {
                String[] times = new String[LOCK_MINUTES + 1];
                times[0] = context.getString(R.string.label_immediately);
                for (int minutes = 1; minutes <= LOCK_MINUTES; minutes++) {
                    times[minutes] = context.getString(R.string.label_minutes, minutes);
                }
                // A null result checks index 0. The pick is saved as its index in text, which
                // equals the minute count, so picking the third item saves "2".
                Integer minutes = p9.h_2.M(prefs.getString("com.daltalin.writer.pref.lock_time", ""));
                choose(R.string.pref_lock_time, times, minutes == null ? 0 : minutes,
                        which -> prefs.edit().putString("com.daltalin.writer.pref.lock_time", String.valueOf(which)).apply());
            }
        }
        return v8.m_2.a;
    }

    // A single-choice dialog: picking an item runs onChosen with its index and closes the dialog.
    private void choose(int title, String[] items, int checked, java.util.function.IntConsumer onChosen) {
        // Cancel has no listener, so it only closes the dialog and writes nothing.
        new AlertDialog.Builder(context).setTitle(title).setSingleChoiceItems(items, checked, (dialog, which) -> {
            onChosen.accept(which);
            dialog.dismiss();
        }).setNegativeButton(R.string.action_cancel, null).show();
    }
}
