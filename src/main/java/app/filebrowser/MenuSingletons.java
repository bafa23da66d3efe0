package app.filebrowser;

/**
 * The texts and icons of the files screen's overflow menu items (SettingsPage id 0): first the
 * settings, then the subscription, last the backup.
 */
public abstract class MenuSingletons {
    public static final v0.b_2 firstText = new v0.b_2(-1130531373, new MenuContent("Settings", null), false);
    public static final v0.b_2 firstIcon = new v0.b_2(1533604002, new MenuContent(null, "Filled.Settings"), false);
    public static final v0.b_2 subscribeText = new v0.b_2(-1845278478, new MenuContent("Subscribe", null), false);
    public static final v0.b_2 subscribeIcon = new v0.b_2(818856897, new MenuContent(null, "Filled.Star"), false);
    public static final v0.b_2 lastText = new v0.b_2(-1262015730, new MenuContent("Backup", null), false);
    public static final v0.b_2 lastIcon = new v0.b_2(1402120145, new MenuContent(null, "Filled.Backup"), false);

    /** Block of one of these lambdas (composer, changed): the text, or the named material icon. */
    static final class MenuContent extends g9.h_2 implements f9.e_2 {
        final String text;
        final j1.e_2 icon;

        MenuContent(String text, String icon) {
            super(2);
            this.text = text;
            this.icon = icon == null ? null : new j1.d_2(icon, false).b();
        }

        @Override
        public Object j(Object composer, Object changed) {
            n0.q_2 c = (n0.q_2) composer;
            if ((((Number) changed).intValue() & 11) == 2 && c.B()) {
                c.P();
            } else if (text != null) {
                l0.y6_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
            } else {
                l0.u2_2.b(icon, null, null, 0L, c, 48, 12);
            }
            return v8.m_2.a;
        }
    }
}
