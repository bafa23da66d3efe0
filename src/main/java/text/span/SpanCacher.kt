/*
 * Caches the spans of one class found in a text, both as a list and as an array whose runtime type
 * is that class. The cache is cleared when a matching span is inserted or removed in that same
 * text, or when its flags change. getSpanArray builds on getSpanList, which builds on
 * cachedSpanList. All four fields are reset together.
 */
package text.span

import app.text.SpanCharSequence
import app.text.SpanDispatcher
import app.text.SpanEvent

class SpanCacher(@JvmField val text: SpanCharSequence, @JvmField val type: Class<*>) : BaseSpan(), SpanWatcher, SpanMarker2 {

    /**
     * Registers for span events only when the text is itself a dispatcher.
     */
    init {
        if (text is SpanDispatcher) {
            text.move(this, 0)
        }
    }

    private var cachedSpans: ArrayList<BaseSpan>? = null
    private var cachedArray: Array<Any?>? = null
    /**
     * Because this field is public, a list set here from outside is mapped by getSpanList instead
     * of a fresh query.
     */
    @JvmField var cachedSpanList: List<SpanEvent>? = null
    @JvmField var cachedHolders: Array<SpanEvent>? = null

    override fun onSpanChanged(
        dispatcher: SpanDispatcher,
        span: BaseSpan,
        start: Int,
        end: Int,
        oldFlags: Int,
        newStart: Int,
        newEnd: Int,
        newFlags: Int,
        flagged: Boolean
    ) {
        // Only a change in the top byte of the flags invalidates the cache
        if (newFlags ushr 24 != oldFlags ushr 24 && type.isInstance(span) && dispatcher === text) {
            // With oldFlags 0x01000033 and newFlags 0x02000033, the shifted values are 1 and 2, so
            // the cache clears. A change only in the lower 24 bits keeps it.
            clearCache()
        }
    }

    override fun onSpanInserted(dispatcher: SpanDispatcher, span: BaseSpan, start: Int, end: Int, flagged: Int, flags: Boolean) {
        if (type.isInstance(span) && dispatcher === text) {
            clearCache()
        }
    }

    override fun onSpanRemoved(dispatcher: SpanDispatcher, span: BaseSpan, start: Int, end: Int, flags: Int, flagged: Boolean) {
        if (type.isInstance(span) && dispatcher === text) {
            clearCache()
        }
    }

    override fun onEditEnd(dispatcher: SpanDispatcher, dispatch: Boolean) {
    }

    override fun onEditStart(dispatcher: SpanDispatcher, cleartNeeded: Boolean) {
    }

    private fun clearCache() {
        cachedSpans = null
        cachedArray = null
        cachedSpanList = null
        cachedHolders = null
    }

    override fun getSpanFlags(): Int {
        return -16777145
    }

    fun getSpanList(): ArrayList<BaseSpan> {
        if (cachedSpans == null) {
            if (cachedSpanList == null) {
                val list = mutableListOf<SpanEvent>()
                // Queries the whole text, from 0 to its length, for spans of the cached type.
                list.addAll(text.findSpans(0, text.length, type) as Sequence<SpanEvent>)
                cachedSpanList = list
            }
            val list: List<SpanEvent> = cachedSpanList!!
            // Unwraps each event to its span, keeping the query order.
            cachedSpans = list.mapTo(ArrayList(list.size)) { it.getSpan() }
        }
        return cachedSpans!!
    }


    fun getSpanArray(): Array<Any?> {
        if (cachedArray == null) {
            val spanList = getSpanList()
            // The array's runtime component type is the cached span type
            @Suppress("UNCHECKED_CAST")
            val array = java.lang.reflect.Array.newInstance(type, spanList.size) as Array<Any?>
            var i = 0
            for (span in spanList) {
                array[i] = span
                i++
            }
            cachedArray = array
        }
        return cachedArray!!
    }

    override fun toString(): String {
        return "Cacher[" + type.name + "]"
    }
}
