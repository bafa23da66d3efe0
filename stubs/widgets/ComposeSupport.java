// Stand-in for Compose library members under a readable name; each part adds its members in its
// own section.
package widgets;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    // Compose runtime

    public static void invalidApplier() {
        v9.a0_2.M();
    }
}
