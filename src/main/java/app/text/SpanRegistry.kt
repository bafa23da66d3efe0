/*
 * Tracks span handles for a SpanText in a master list, in per-type buckets ordered by flag
 * priority, and in lists of watcher handles whose span arrays are cached. Changes happen between
 * unlock and commit. Unlock starts fresh added and refresh lists. Commit applies pending ranges,
 * prunes invalid watcher handles and drops stale caches, relocks, and then tells the listener
 * about each bucket touched during the round. The lock is a strict toggle. The companion keeps
 * bucket types ordered subtype-first, so lookups that take the first matching bucket get the
 * narrowest one.
 */
package app.text

import s8.p_2
import text.span.BaseSpan
import text.span.ClickSpan
import text.span.LayoutSpan
import text.span.ParagraphSpan
import text.span.SizeSpan2
import text.span.SpanBase
import text.span.SpanMarker3
import text.span.SpanRendererProvider
import text.span.SpanRestorer
import text.span.SpanWatcher
import text.span.StyleSpan
import text.span.TextChangeListener
import text.span.TextDirectionSpan
import text.span.TextProvider
import java.util.LinkedList

class SpanRegistry(@JvmField val text: SpanText) {
    @JvmField val allEntries = LinkedList<SpanHandle>()
    /**
     * There is one TypeQueue per cachedTypes entry, in the same order, so subtype buckets are
     * searched before their supertypes.
     */
    var buckets = cachedTypes.map { TypeQueue(it) }.toTypedArray()
    @JvmField val entriesBySpanId = p_2<SpanHandle>()
    @JvmField var addedEntries = ArrayList<SpanHandle>()
    @JvmField var entriesToRefresh = ArrayList<SpanHandle>()
    /**
     * Commit applies pending state to entriesToRefresh only while this is false, then sets it to
     * true.
     */
    @JvmField var refreshed = true

    /**
     * When set, commit sends one BaseSpan notification covering allEntries before the per-bucket
     * ones, then clears the flag.
     */
    @JvmField var allSpansChanged = false

    var locked = true
        set(value) {
            // Setting the current value again throws, so each unlock must be matched by exactly
            // one lock. Every switch to unlocked increments version.
            if (field == value) error(if(value) "the registry is already locked" else "the registry is already unlocked")
            field = value
            if (!value) {
                version++
            }
        }

    @JvmField val spanSet = hashSetOf<SpanHandle>()
    @JvmField val spanWatcherEntries = ArrayList<SpanHandle>()
    @JvmField val paragraphWatcherEntries = ArrayList<SpanHandle>()
    @JvmField val textWatcherEntries = ArrayList<SpanHandle>()
    val snapshotEntries = ArrayList<SpanHandle>()
    @JvmField var version = 0

    var listener: SpanRegistryListener? = null

    /**
     * Each Dirty flag asks commit to prune invalid handles from its list. The paired cache is
     * nulled only if something was removed, and the getters rebuild it on the next read.
     */
    @JvmField var spanWatchersDirty = false
    @JvmField var spanWatchersCache: Array<SpanWatcher>? = null

    @JvmField var paragraphWatchersDirty = false
    @JvmField var paragraphWatchersCache: Array<SpanRestorer>? = null

    @JvmField var textWatchersDirty = false
    @JvmField var textWatchersCache: Array<TextChangeListener>? = null

    var snapshotDirty = false
    var snapshotCache: Array<TextProvider>? = null

    fun unlock() {
        check(locked) { "Already unlocked" }
        // Fresh lists are allocated instead of cleared, so a list obtained in the previous round
        // keeps its contents.
        addedEntries = ArrayList()
        entriesToRefresh = ArrayList()
        locked = false
    }

    // Resets every pending entry to its current state, discarding entries that were never placed.
    fun revertPending() {
        check(!locked) { "the registry must be unlocked before calling this function" }
        for (entry in entriesToRefresh) {
            // Invalid handles are skipped entirely.
            if (!entry.invalid) {
                val start = entry.start
                if (start != -1) {
                    entry.setPending(start, entry.end, entry.flags)
                    continue
                }
                entry.discard()
            }
        }
    }

    fun commit() {
        check(!locked) { "Already locked" }
        check(!locked) { "the registry must be unlocked before calling this function" }
        if (!refreshed) {
            // Pending state is applied at most once per round; refreshed blocks a second
            // application.
            entriesToRefresh.forEach(SpanHandle::applyPending)
            refreshed = true
        }
        if (spanWatchersDirty && spanWatcherEntries.removeRemovedEntries()) {
            spanWatchersCache = null
        }
        spanWatchersDirty = false
        if (paragraphWatchersDirty && paragraphWatcherEntries.removeRemovedEntries()) {
            paragraphWatchersCache = null
        }
        paragraphWatchersDirty = false
        if (textWatchersDirty && textWatcherEntries.removeRemovedEntries()) {
            textWatchersCache = null
        }
        textWatchersDirty = false

        if( snapshotDirty && snapshotEntries.removeRemovedEntries()) {
            snapshotCache = null
        }
        snapshotDirty = false
        // Locking happens before notifications, so a listener that wants to edit must unlock
        // again.
        locked = true

        // Because also returns the original active value, the filter keeps the buckets touched
        // this round while resetting every bucket's flag to false.
        val pendingQueues = buckets.filterTo(ArrayList()) { it.active.also { _ -> it.active = false } }
        if (allSpansChanged) {
            allSpansChanged = false
            // The listener is cast to SpanWatcherNotifier, so a listener of another type throws
            // ClassCastException here.
            listener?.let { (it as SpanWatcherNotifier).notifySpanWatchers(BaseSpan::class.java, allEntries) }
        }
        for (pendingQueue in pendingQueues) {
            listener?.let { (it as SpanWatcherNotifier).notifySpanWatchers(pendingQueue.type, pendingQueue.queue) }
        }
    }
    fun checkNotLocked() {
        check(!locked) { "The registry is locked" }
    }

    fun checkUnlocked() = checkNotLocked()

    fun startUnlock() = unlock()

    fun endUnlock() = commit()

    fun cancelUnlock() = revertPending()

    fun abort() = revertPending()

    /** Runs [block] with the registry unlocked, unlocking and committing only if it was locked. */
    inline fun unlock(block: () -> Unit) {
        val wasLocked = locked
        // Only the outermost call unlocks and commits, so nested calls share one round and notify
        // once at the end. The commit runs even if block throws.
        if (wasLocked) unlock()
        try {
            block()
        } finally {
            if (wasLocked) commit()
        }
    }

    val size: Int
        get() = allEntries.size

    operator fun iterator(): Iterator<SpanHandle> = allEntries.iterator()

    /** The span monitors (SpanRestorer spans) and their cached array. */
    val monitorEntries: ArrayList<SpanHandle>
        get() = paragraphWatcherEntries

    var monitors: Array<SpanRestorer>?
        get() = paragraphWatchersCache
        set(value) {
            paragraphWatchersCache = value
        }

    fun attachSpan(span: BaseSpan, start: Int, end: Int, flags: Int): SpanHandle {
        // When k yields a handle for this span's id, that handle gets the new pending range and
        // flags instead of a second handle being created.
        val entry = entriesBySpanId.k(span.getId())
        if (entry != null) {
            entry.setPending(start, end, flags)
            return entry
        } else {
            return SpanHandle(this,span, start, end, flags)
        }
    }

    fun getSpanWatchers(): Array<SpanWatcher> {
        // The array is built lazily from the handle list and kept until commit removes a handle
        // from that list.
        return spanWatchersCache ?: run {
            spanWatcherEntries.map { it.span as SpanWatcher }.toTypedArray().also { spanWatchersCache = it }
        }
    }
    fun getTextWatchers(): Array<TextChangeListener> {
        return textWatchersCache ?: run {
            textWatcherEntries.map { it.span as TextChangeListener }.toTypedArray().also { textWatchersCache = it }
        }
    }

    fun getEntry(span: Any?): SpanHandle? {
        // Anything that is not a BaseSpan throws IllegalArgumentException, and so does null.
        return entriesBySpanId.k((span as? BaseSpan ?: throw IllegalArgumentException("the passed $span is not a span")).getId())
    }
    fun iteratorOfType(type: Class<*>) : Iterator<SpanHandle> {
        // Any and BaseSpan match every span, so the master list is returned directly.
        return if (type == Any::class.java || type == BaseSpan::class.java) {
            allEntries.iterator()
        } else {
            // This uses the first bucket whose type equals the requested type or is a supertype of
            // it. For example, StyleSpan gets the StyleSpan bucket, because the ordering check
            // keeps any supertype from appearing earlier. With no such bucket, allEntries is
            // filtered lazily with isInstance.
            buckets.firstOrNull { it.type.isAssignableFrom(type) }?.queue?.iterator() ?:
                        allEntries.iterator().asSequence().filter{ type.isInstance(it.span)}.iterator()
        }
    }

    fun iteratorOf(c: Class<*>): Iterator<SpanHandle> {
        // The bucket is chosen the same way as in iteratorOfType, but with no match the full
        // allEntries is returned unfiltered.
        val bucket = buckets.firstOrNull { bucket -> bucket.type.isAssignableFrom(c) }?.queue
        return bucket?.iterator() ?: allEntries.iterator()
    }

    companion object {
        @JvmField
        val cachedTypes: List<Class<*>> = listOf(
            Void::class.java,
            ParagraphSpan::class.java,
            TextDirectionSpan::class.java,
            LayoutSpan::class.java,
            SpanMarker3::class.java,
            SpanBase::class.java,
            SpanRendererProvider::class.java,
            StyleSpan::class.java,
            SizeSpan2::class.java,
            ClickSpan::class.java,
        )

        init {
            // A sub type must come before its super types in the list.
            for (i in cachedTypes.indices) {
                val type = cachedTypes[i]
                for (i1 in i + 1 until cachedTypes.size) {
                    val other = cachedTypes[i1]
                    // If an earlier type is assignable from a later one, class initialization
                    // throws IllegalStateException.
                    check(!type.isAssignableFrom(other)) {
                        "${type.simpleName} is a super class or a super interface of ${other.simpleName} and must come after it in the cached type list"
                    }
                }
            }
        }

        @JvmStatic
        fun addToBuckets(registry: SpanRegistry, entry: SpanHandle)  {
            // A handle goes into every bucket whose type its span implements, so it can sit in
            // several queues. Each matching bucket is marked for notification at commit.
            registry.buckets.forEach {
                if (it.type.isInstance(entry.span)) {
                    insertSorted(entry, it.queue)
                    it.active = true
                }
            }
        }


        @JvmStatic
        fun ArrayList<SpanHandle>.removeRemovedEntries(): Boolean {
            var shouldFix = false
            // The walk runs from the end, so removeAt never shifts indices that have not yet been
            // visited.
            var i = size - 1
            while(i > -1) {
                val entry = get(i)
                if (entry.invalid) {
                    removeAt(i)
                    shouldFix = true
                }
                i--
            }
            // True means the list changed, which is what tells commit to drop the matching cache.
            return shouldFix
        }
        @JvmStatic
        fun dispatchEvent(registry: SpanRegistry, event: SpanEvent) {
            registry.buckets.forEach {
                if (it.type.isInstance(event.span)) {
                    // Matching is by identity: equal spans of the same type stay queued.
                    it.queue.removeAll { entry -> entry.span === event.span }
                    // A matching bucket is marked active even when nothing was removed.
                    it.active = true
                }
            }
        }
        // Keeps the list ordered by the priority held in the top byte of the flags.
        @JvmStatic
        fun insertSorted(entry: SpanHandle, list: LinkedList<SpanHandle>) {
            val priority = entry.pendingFlags ushr 24
            // The scan goes backward from the tail to just past the last entry whose priority is
            // at least the new one, giving descending order with ties in arrival order. For
            // example, priorities 5,3,3,1 plus a new 3 become 5,3,3,3,1 with the new entry fourth.
            // A new 7 finds no match and goes to the front.
            val itr = list.listIterator(list.size)
            while (itr.hasPrevious()) {
                if (itr.previous().flags ushr 24 >= priority) {
                    itr.next()
                    break
                }
            }
            itr.add(entry)
        }
    }
}
