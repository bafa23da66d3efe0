// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its obfuscated name: l is element.
package g9;

public final class p_2 {
    public boolean l;
}
