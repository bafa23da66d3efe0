// Stand-in for androidx.compose.ui.res.StringResources_androidKt under a readable name (o1.s_2.Z).
package platform;

public final class StringResources {
    private StringResources() {
    }

    public static String string(int id, n0.m_2 composer) {
        return o1.s_2.Z(id, composer);
    }
}
