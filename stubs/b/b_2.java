// Stand-in for androidx.customview.poolingcontainer.PoolingContainerListener under its obfuscated
// name (shape only, for DocumentTransferTask variant 3).
package b;

public interface b_2 {
    void a();
}
