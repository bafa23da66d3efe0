// Stand-in for kotlin.jvm.internal.Ref.IntRef under its obfuscated name: l is element.
package g9;

public final class r_2 {
    public int l;
}
