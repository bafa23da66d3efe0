/*
 * A deferred factory: each invoke builds a new ComposeLayoutNode from the stored arguments,
 * casting the view to Compose's Owner, and returns its layoutNode.
 */
package compose.bridge

import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner
import n0.o_2
import n0.u_2
import w0.m_2

private class LayoutNodeCreator(
    private val context: Context,
    private val layoutFactory: (Any) -> Any,
    owner: o_2,
    private val parent: m_2,
    private val index: Int,
    private val view: View
) : Function0<Any> {
    private val owner: u_2 = owner
    override fun invoke(): Any {
        return ComposeLayoutNode(context, layoutFactory, owner, parent, index, view as Owner).layoutNode
    }
}
