// Stand-in for androidx.navigation.PopUpToBuilder under its obfuscated name: a is inclusive.
package f4;

public final class i0 {
    public boolean a;
}
