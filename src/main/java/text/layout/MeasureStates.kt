/*
 * Gives the rendering engine's measure states and its Long packing of state, width and height
 * their short names.
 */
package text.layout

import app.rendering.MeasureMode
import app.rendering.MeasureSpec
import app.rendering.MeasuringState
import app.rendering.UnmeasuredState

/** TreeLineView's names for the measure states and packed results of app.rendering.MeasureSpec. */
typealias Measured = app.rendering.MeasuredState

val Unmeasured: MeasureMode = UnmeasuredState.INSTANCE
val Measuring: MeasureMode = MeasuringState.INSTANCE

object MeasureResult {
    /**
     * The engine's own unmeasured spec, so it compares equal to MeasureSpec's value.
     */
    @JvmField val UNMEASURED: Long = MeasureSpec.UNMEASURED_SPEC

    @JvmStatic fun pack(state: MeasureMode, width: Int, height: Int): Long = MeasureSpec.pack(state, width, height)
}
