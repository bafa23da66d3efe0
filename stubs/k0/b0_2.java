// Stand-in for the class of Composer.Empty under its obfuscated name. The one instance is n0.l_2.l.
package k0;

public final class b0_2 extends b_2 implements slottable.EmptyMarker {
    public b0_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
