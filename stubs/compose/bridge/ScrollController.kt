// Stand-in for a nested-scroll dispatcher holder under a readable name (shape only, for dead code
// compose/bridge/*Coroutine.kt): scroller.animateScroll and animateTo.
package compose.bridge

abstract class ScrollController {
    abstract val scroller: Scroller

    interface Scroller {
        suspend fun animateScroll(first: Long, second: Long)

        suspend fun animateTo(offset: Long)
    }
}
