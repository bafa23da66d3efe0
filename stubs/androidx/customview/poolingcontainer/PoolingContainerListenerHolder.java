// Stand-in for androidx.customview.poolingcontainer.PoolingContainerListenerHolder (shape only, for
// DocumentTransferTask variant 3): a the listeners of a view.
package androidx.customview.poolingcontainer;

public final class PoolingContainerListenerHolder {
    public final java.util.ArrayList<Object> a = new java.util.ArrayList<>();
}
