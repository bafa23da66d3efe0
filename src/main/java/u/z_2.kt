/*
 * A suspend lambda that, given an r1_2 state, collects the flow from g5.f_2.V0 over x_2 and writes
 * each predicate verdict into that state through a case-0 y_2.
 */
package u

import n0.i3_2
import n0.r1_2

import v.s1_2

class z_2(val viewModelState: s1_2?, val visibleState: i3_2?, p2: y8.e_2?) : a9.KtSuspendLambda(2, p2), f9.e_2 {
    var label: Int = 0
    var value: Any? = null

    /**
     * Each invocation gets a new instance holding the argument, so its label starts at 0.
     */
    override fun p(value: Any?, p2: y8.e_2?): y8.e_2 {
        val continuation = z_2(viewModelState, visibleState, p2)
        continuation.value = value
        return continuation
    }

    override fun j(p1: Any?, p2: Any?): Any? {
        return (p(p1 as r1_2?, p2 as y8.e_2?) as z_2).r(v8.m_2.a)
    }

    override fun r(p1: Any?): Any? {
        val obj = p1
        val coroutine_SUSPENDED = z8.a_2.COROUTINE_SUSPENDED
        val local = label
        if (local != 0) {
            if (local != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            f6.a_2.p0(obj)
        } else {
            f6.a_2.p0(obj)
            val flow = value as r1_2?
            val transition = viewModelState
            val any = g5.f_2.V0(x_2(transition, 0))
            val any2 = visibleState
            val collector = y_2(flow, transition, any2, 0)
            // Set before collecting so a resumption skips to returning unit.
            label = 1
            if (any.c(collector, this) === coroutine_SUSPENDED) {
                return coroutine_SUSPENDED
            }
        }
        return v8.m_2.a
    }
}
