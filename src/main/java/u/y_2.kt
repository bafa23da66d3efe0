/*
 * Defines a flow collector whose d handles each emitted value by switchId: storing a predicate's
 * verdict in a state, tracking in-progress interaction events, forwarding only values whose key
 * differs from the last forwarded one, or passing the value to v9.a0_2.j0 with a context. The
 * third case is a hand-built suspend state machine whose continuation records that the downstream
 * call was made.
 */
package u

import l0.h2_2
import l0.m2_2

import n0.i3_2
import n0.r1_2

import v.s1_2

class y_2(val flow: Any?, val scope: Any?, val target: Any?, val switchId: Int) : y9.g_2 {
    /**
     * Builds the switchId 3 collector from a context, a value derived from it by aa.a_2.d, and a
     * z9.g0_2 wrapping the downstream collector.
     */
    constructor(collector: y9.g_2?, context: y8.j_2?) : this(context, aa.a_2.d(context), z9.g0_2(collector, null), 3)

    override fun d(value: Any?, p2: y8.e_2?): Any? {
        var result: Any? = v8.m_2.a
        var isVisible = false
        val coroutine_SUSPENDED = z8.a_2.COROUTINE_SUSPENDED
        when (switchId) {
            0 -> {
                val booleanValue = value as Boolean
                val state = flow as r1_2
                // A false value sets the state to false without reading the predicate.
                if (booleanValue) {
                    val predicate = (target as i3_2).getValue() as f9.e_2
                    val transition = scope as s1_2
                    // The predicate from target receives transition.b() and the value of
                    // transition.c.
                    isVisible = predicate.j(transition.b(), transition.c.getValue()) as Boolean
                }
                state.setValue(isVisible)
                return result
            }
            1 -> {
                val event = value as y.k_2?
                val interactions = flow as MutableList<Any?>
                // Keep only the interactions that are still in progress.
                when (event) {
                    is y.h_2 -> interactions.add(event)
                    is y.i_2 -> interactions.remove(event.a)
                    is y.d_2 -> interactions.add(event)
                    is y.e_2 -> interactions.remove(event.a)
                    is y.o_2 -> interactions.add(event)
                    is y.p_2 -> interactions.remove(event.a)
                    is y.n_2 -> interactions.remove(event.a)
                }
                // The result of w8.p_2.e1 on the remaining list is passed, with target, into the
                // h2_2 launched on scope.
                val last = w8.p_2.e1(interactions) as y.k_2?
                g5.f_2.w0(scope as v9.z_2?, null, 0, h2_2(target as m2_2?, last, null), 3)
                return result
            }
            2 -> {
                // Reuse the caller's continuation when this is a resumed call, else start a new one.
                var continuation: y9.d_2? = null
                if (p2 is y9.d_2) {
                    val label = p2.q
                    if ((label and Int.MIN_VALUE) != 0) {
                        p2.q = label - Int.MIN_VALUE
                        continuation = p2
                    }
                }
                if (continuation == null) {
                    continuation = y9.d_2(this, p2)
                }
                val outcome = continuation.o
                val local2 = continuation.q
                // A label of 1 means the downstream call already happened, so the resumed call
                // just returns unit; any label other than 0 or 1 throws.
                if (local2 != 0) {
                    if (local2 != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    f6.a_2.p0(outcome)
                } else {
                    f6.a_2.p0(outcome)
                    val distinctFlow = flow as y9.e_2
                    val key = distinctFlow.m.n(value)
                    val previousKey = scope as g9.t_2<Any?>
                    val previous = previousKey.l
                    // Forward only values whose key differs from the previous one.
                    if (previous === z9.c_2.b || !(distinctFlow.n.j(previous, key) as Boolean)) {
                        // The key is recorded before forwarding, and the label is set to 1 before
                        // the call so a resumption lands in the branch above.
                        previousKey.l = key
                        val downstream = target as y9.g_2
                        continuation.q = 1
                        if (downstream.d(value, continuation) === coroutine_SUSPENDED) {
                            result = coroutine_SUSPENDED
                        }
                    }
                }
                return result
            }
            else -> {
                val result2 = v9.a0_2.j0(flow as y8.j_2?, value, scope, target as f9.e_2?, p2)
                // Suspension from j0 is passed through; any other result becomes unit.
                return if (result2 === coroutine_SUSPENDED) result2 else result
            }
        }
    }
}
