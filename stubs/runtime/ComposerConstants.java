// Stand-in for Composer.Empty under a readable alias: the same object as n0.l_2.l.
package runtime;

public final class ComposerConstants {
    public static final slottable.EmptyMarker EMPTY = n0.l_2.l;

    private ComposerConstants() {
    }
}
