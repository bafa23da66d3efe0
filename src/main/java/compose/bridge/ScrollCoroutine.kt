/*
 * Delegates to the controller's scroller, animating it to the given offset.
 */
package compose.bridge

private suspend inline fun scrollTo(state: ScrollController, offset: Long) {
    state.scroller.animateTo(offset)
}
