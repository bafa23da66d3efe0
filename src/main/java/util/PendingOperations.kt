/*
 * Hands operations to depth.releaseHandles and returns whatever that returns.
 */
package util

import app.text.UnsafeCountProperty

fun processPendingOperations(depth: UnsafeCountProperty, operations: MutableList<out () -> Any?>) =
    depth.releaseHandles(operations)
