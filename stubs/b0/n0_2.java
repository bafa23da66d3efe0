// Stand-in for the lazy-layout key-index map under its obfuscated name (shape only, for
// DocumentTransferTask variant 0): the keys of the items in range.
package b0;

public final class n0_2 {
    public n0_2(m9.d_2 range, Object content) {
    }
}
