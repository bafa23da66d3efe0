/*
 * For each g_2 entry in its list, finds a responder and, when u0 yields a value, hands that value
 * to V with a DispatchLambda carrying d. With no entries it returns at once.
 */
package c0

import p0.i_2
import app.dispatch.DispatchLambda as y0_2

class f_2 {

    val a = i_2(arrayOfNulls<g_2>(16))

    suspend fun a(d: e1.d_2?) {

        val size = a.n

        if (size <= 0) {

            return

        }

        val nodes = a.l

        repeat(size) { i ->

            with(nodes[i] as g_2) {

                val responder = (n6.a_2.a(this, c_2.a) as d_2?) ?: y

                val coordinates = u0()

                if (coordinates != null) {

                    responder.V(coordinates, y0_2(d, 1, this))

                }

            }

        }

    }

}
