// Stand-in for androidx.compose.ui.node.DelegatableNodeKt under its obfuscated name (shape only,
// for dead code: DispatchLambda selectors 0, 10, 11).
package t1;

public final class g_2 {
    private g_2() {
    }

    public static Object p(Object node, r1.v0_2 key) {
        throw new UnsupportedOperationException();
    }

    // pop of the traversal stack: the last node, or null when it is empty
    public static z0.p_2 f(p0.i_2 stack) {
        if (stack == null || stack.n == 0) {
            return null;
        }
        return (z0.p_2) stack.l[--stack.n];
    }

    public static Object z(Object node) {
        throw new UnsupportedOperationException();
    }
}
