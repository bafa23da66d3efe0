// Stand-in for the alignment-lines steps of a measure pass under their obfuscated name (shape only,
// for DocumentTransferTask variant 2): o before and p after placing the children.
package t1;

public final class f_2 {
    public static final f_2 o = new f_2();
    public static final f_2 p = new f_2();

    private f_2() {
    }
}
