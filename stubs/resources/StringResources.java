// Stand-in for androidx.compose.ui.res.StringResources_androidKt under a readable name (o1.s_2.Z).
package resources;

public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, n0.m_2 composer) {
        return o1.s_2.Z(id, composer);
    }
}
