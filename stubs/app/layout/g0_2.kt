// Stand-in for androidx.compose.foundation.lazy.LazyListState under its obfuscated name: the first
// visible item and its offset; d is scroll(priority, block), which runs the block (a suspend
// lambda of the scroll scope) with this state as its scope.
package app.layout

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class g0_2(@JvmField var index: Int, @JvmField var offset: Int) {
    suspend fun d(priority: app.dispatch.u1_2, block: f9.e_2) {
        suspendCoroutineUninterceptedOrReturn<Any?> { block.j(this, it) }
    }
}
