/*
 * Animates the scroller, swapping the two arguments to animateScroll when reversed is true.
 */
package compose.bridge

import m2.p_2

private suspend inline fun reverseScroll(reversed: Boolean, state: ScrollController, offset: Long) {
    if (!reversed) {
        state.scroller.animateScroll(p_2.b, offset)
    } else {
        state.scroller.animateScroll(offset, p_2.b)
    }
}
