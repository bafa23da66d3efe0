package uikit;

/**
 * Compose helpers under a readable name (Updater.set, composableLambda) next to the app's own
 * members. Each part adds its members in its own section.
 */
public final class UiFunctions {
    private UiFunctions() {
    }

    // Compose runtime

    public static void update(n0.m_2 composer, Object value, Object setter) {
        g5.f_2.U0(composer, value, setter);
    }

    public static v0.b_2 wrapContent(n0.m_2 composer, int key, Object block) {
        return g5.f_2.T(composer, key, block);
    }

    // Subscription pages: the subscription page's icon, built once; the decompiled code
    // does not carry its paths, so the vector has only its name.
    private static j1.e_2 subscriptionIcon;

    public static j1.e_2 subscriptionIcon() {
        if (subscriptionIcon == null) {
            subscriptionIcon = new j1.d_2("Subscription", false).b();
        }
        return subscriptionIcon;
    }
}
