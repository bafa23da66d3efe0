package c0

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import r1.s_2
import x.p_2

/**
 * Queues a request to bring the bounds given by [block] into view and suspends until it is handled.
 */
suspend fun j_2(

    modifier: m_2,

    node: s_2,

    block: () -> Any?

) {

    val contentNode = modifier.A as x.s_2

    val bounds = i_2(modifier, node, block)

    val current = bounds.c() as e1.d_2?

    if (current != null && !contentNode.w0(contentNode.H, current)) {

        suspendCancellableCoroutine<Unit> { cont ->

            val request = p_2(bounds, cont)

            val queue = contentNode.C

            val target = bounds.c() as e1.d_2?

            if (target == null) {

                cont.resume(Unit)

            } else {

                // The cancellation handler is registered before insertion, so a cancelled caller
                // is tied to this queue and request.
                cont.invokeOnCancellation(w.s_2(queue, 3, request))

                val requests = queue.a

                var index = m9.d_2(0, requests.n - 1, 1).m

                run insert@{

                    if (index >= 0) {

                        while (true) {

                            val other = (requests.l[index] as p_2).a.c() as e1.d_2?

                            if (other != null) {

                                val intersection = target.d(other)

                                // Insert after a request whose bounds contain the target.
                                if (intersection == target) {

                                    requests.a(index + 1, request)

                                    return@insert

                                }

                                if (intersection != other) {

                                    val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")

                                    var i = requests.n - 1

                                    if (index <= i) {

                                        while (true) {

                                            (requests.l[i] as p_2).b.x(cause)

                                            // With four queued entries and index 1, x(cause) runs
                                            // on entries 3, 2 and 1 in that order, and entry 0 is
                                            // still checked next.
                                            if (i == index) {

                                                break

                                            }

                                            i--

                                        }

                                    }

                                }

                            }

                            if (index == 0) {

                                break

                            }

                            index--

                        }

                    }

                    // When no entry matched, the request goes at position 0.
                    requests.a(0, request)

                }

                if (!contentNode.I) {

                    contentNode.x0()

                }

            }

        }

    }

}
