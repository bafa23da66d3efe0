/*
 * A node tied to an f_2 owner. n0 calls l and then b on the owner's list with this node, and o0
 * calls only l.
 */
package c0

class g_2(

    var A: f_2

) : a_2() {

    override fun n0() {

        A.run {

            a.l(this@g_2)

        }

        with(A) {

            a.b(this@g_2)

        }

    }

    override fun o0() {

        with(A) {

            a.l(this@g_2)

        }

    }

}
