package range

import app.ranges.IntRangeFactory
import app.util.ListenerUtils

/** The exclusive end of a selected range. */
val IntRangeFactory.after: Int
    get() = ListenerUtils.getEnd(this)
