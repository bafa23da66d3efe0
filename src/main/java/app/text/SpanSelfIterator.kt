package app.text

/**
 * Walks the entries added to the builder's registry in the current unlock session, by index, so
 * entries added while walking are visited too.
 */
class SpanSelfIterator(private val builder: SpannableBuilder) : Iterator<SpanData> {
    private var index = 0

    override fun hasNext(): Boolean = index < builder.engine.addedEntries.size

    override fun next(): SpanData {
        if (!hasNext()) throw NoSuchElementException()
        return builder.engine.addedEntries[index++]
    }
}
