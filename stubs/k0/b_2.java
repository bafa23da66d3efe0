// Stand-in for the type of Composer.Empty under an obfuscated name (supertype of k0.b0_2).
package k0;

public class b_2 {
    protected b_2() {
    }
}
