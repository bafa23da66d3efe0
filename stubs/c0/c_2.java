// Stand-in for the BringIntoViewParent modifier-local key holder under its obfuscated name (shape
// only, for dead code c0/*.kt).
package c0;

public final class c_2 {
    public static final Object a = new Object();

    private c_2() {
    }
}
