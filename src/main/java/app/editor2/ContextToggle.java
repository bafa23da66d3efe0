package app.editor2;

import android.content.Context;

/**
 * The settings' switches (SettingsPage): writes the checked state into the boolean preference of
 * id: 3 word wrap, 4 show count, 5 line numbers, 6 app lock.
 */
public final class ContextToggle extends g9.h_2 implements app.functions.Function1 {
    public final Context context;
    public final int id;

    public ContextToggle(Context context, int id) {
        super(1);
        this.context = context;
        this.id = id;
    }

    @Override
    public final Object invoke(Object checked) {
        String key;
        switch (id) {
            case 3:
                key = "com.daltalin.writer.pref.word_wrap";
                break;
            case 4:
                key = "com.daltalin.writer.pref.show_count";
                break;
            case 5:
                key = "com.daltalin.writer.pref.line_numbers";
                break;
            default:
                key = "com.daltalin.writer.pref.app_lock";
        }
        w6.d_2.B0(context).edit().putBoolean(key, (Boolean) checked).apply();
        return v8.m_2.a;
    }
}
