/*
 * Suspend body that swaps one entry in a PathNodesHolder's nodes list for a node built by action,
 * unless current already holds action. p() makes a fresh copy bound to a new continuation, and j()
 * builds that copy and runs r() on it. current and target are shared n0.e1_2 holders that are read
 * and written on each run.
 */
package app.settings;

import java.util.Iterator;

public final class SelectionSuspendLambda extends a9.i_2 implements f9.e_2 {
    public final f9.c_2 action;
    public final PathNodesHolder node;
    public final n0.e1_2 current;
    public final n0.e1_2 target;

    public SelectionSuspendLambda(final f9.c_2 action, final PathNodesHolder node, final n0.e1_2 current, final n0.e1_2 target, final y8.e_2 continuation) {
        super(2, continuation);
        this.action = action;
        this.node = node;
        this.current = current;
        this.target = target;
    }

    @Override
    public final Object j(final Object o, final Object o2) {
        return ((SelectionSuspendLambda)this.p((v9.z_2)o, (y8.e_2)o2)).r(v8.m_2.a);
    }

    @Override
    public final y8.e_2 p(final Object o, final y8.e_2 continuation) {
        return new SelectionSuspendLambda(this.action, this.node, this.current, this.target, continuation);
    }

    // Replaces the target node with one built by the action, keeping its position and sort id.
    @Override
    public final Object r(final Object o) {
        f6.a_2.p0(o);
        final n0.e1_2 current = this.current;
        // This is an identity comparison: if current already holds this same action object,
        // nothing changes, so repeated runs with one action do nothing.
        if ((f9.c_2)current.getValue() == this.action) {
            return v8.m_2.a;
        }
        final PathNodesHolder node = this.node;
        final Iterator iterator = node.nodes.iterator();
        int i = 0;
        // Linear search by reference for target's value. i ends as the matching position, or -1 if
        // the list ends without a match; for example, nodes [a, b, c] with target b gives i = 1.
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            }
            if ((MenuNode)iterator.next() == (MenuNode)this.target.getValue()) {
                break;
            }
            ++i;
        }
        // With no match, the list, target and current are all left as they were.
        if (i != -1) {
            final MenuNode menuNode = (MenuNode)this.action.n(node.path);
            // The new node inherits target's sortId before it is stored into target and at index
            // i. current is set last, so a later run with the same action stops at the first
            // check.
            menuNode.sortId = ((MenuNode)this.target.getValue()).sortId;
            this.target.setValue(menuNode);
            node.nodes.set(i, menuNode);
            current.setValue(this.action);
        }
        return v8.m_2.a;
    }
}
