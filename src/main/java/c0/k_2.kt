package c0

import r1.s_2

/**
 * Unlike j_2, this does not queue or suspend on a continuation. It returns early when u0() is
 * null.
 */
suspend fun k_2(

    modifier: m_2,

    block: () -> Any?

) {

    val node: a_2 = modifier

    val responder: d_2 = (n6.a_2.a(node, c_2.a) as d_2?) ?: node.y

    val current: s_2 = node.u0() ?: return

    // Hand the bounds to the responder found for this node.
    responder.V(

        current,

        block

    )

}
