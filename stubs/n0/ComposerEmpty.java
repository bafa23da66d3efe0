// Stand-in for Composer.Empty under a readable alias: the same object as n0.l_2.l.
package n0;

public final class ComposerEmpty {
    public static final k0.b0_2 Empty = l_2.l;

    private ComposerEmpty() {
    }
}
