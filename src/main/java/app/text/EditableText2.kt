/*
 * Wraps a SpannableBuilder store as an editable spanned character sequence. Reads such as length,
 * characters, span positions and span queries pass straight to the store, while replace, append
 * and delete all go through replaceInternal. replaceInternal checks the range and refuses nested
 * or reporting-time edits. It then runs provider filters, tells text watchers before the change,
 * shifts and reattaches spans, writes the builder text, and finally dispatches span events and the
 * after-change and end callbacks. findFirst runs a block as a batch edit, fixing and reporting
 * spans once afterward, and both mutating paths hold a batch counter that releases pending
 * operations only when it returns to zero.
 */
package app.text

import text.span.BaseSpan
import text.span.TextProvider
import text.span.SpanWatcher
import text.span.TextChangeListener
import compose.ComposableFunctions

class EditableText2 : TextDocument, EditableText, SpanText {

    constructor() : this("")

    /**
     * The store always gets a plain string copy of the input, and only a SpanText input has its
     * spans copied in by initText, so any other CharSequence starts with no spans.
     */
    constructor(text: CharSequence) {
        store = SpannableBuilder(this, text.toString())
        if (text is SpanText) store.initText(text)
    }

    override val length: Int get() = store.textLength()

    override fun get(index: Int): Char {
        return store.charAt(index)
    }

    override fun getSpanStart(tag: Any): Int {
        return store.spanStartOf(tag)
    }

    override fun update(span: BaseSpan, start: Int, end: Int, flags: Int) {
        store.setSpan(span, start, end, flags)
    }

    override fun setOnDetached(action: f9.a_2) {
        store.setOnDetached(action)
    }

    /**
     * Raises the store's counter by 2 for the block and lowers it in finally even if the block
     * throws, so nested calls leave the release of pending operations to the outermost one; for
     * example, 0 goes to 2 during the block and back to 0 after, and only then is release
     * triggered.
     */
    override fun computeIfAbsent(block: f9.a_2): Any? {
        // Keep the store's batch counter raised while the block runs
        val batchMarker = UnsafeCountProperty(1, store)
        val pendingOps = store.pendingOperations
        batchMarker.setUnsafeCount(batchMarker.get() + 2)
        try {
            return block()
        } finally {
            val remaining = batchMarker.get() - 2
            batchMarker.setUnsafeCount(remaining)
            if (batchMarker.get() == 0) {
                batchMarker.releaseHandles(pendingOps)
            }
        }
    }

    override fun nextSpanTransition(start: Int, end: Int): Int {
        return store.findNextTransition(start, end)
    }

    override fun getSpanFlags(tag: Any): SpanRecordView? {
        return store.getSpanState(tag)
    }

    override fun iterateSpans(
        start: Int,
        end: Int,
        type: Class<*>
    ): Sequence<Any?> {
        return store.getSpansInRange(start, end, type)
    }

    override fun spansOfAll(): Sequence<Any?> {
        return getSpanIterator(Any::class.java)
    }

    override fun remove(span: BaseSpan) {
        store.removeSpan(span)
    }

    override fun getSpanEnd(tag: Any): Int {
        return store.spanEndOf(tag)
    }

    override fun asSpanList(type: Class<*>): Sequence<Any?> {
        return ComposableFunctions.spansOfType( this@EditableText2,type )
    }

    override fun previousSpanTransition(type: Int, position: Int): Int {
        return store.findPreviousTransition(type, position)
    }

    override fun substring(start: Int, end: Int): String {
        return store.textSubstring(start, end)
    }

    override fun getSpans(
        start: Int,
        end: Int,
        type: Class<*>
    ): Sequence<Any?> {
        // Unlike iterateSpans, which returns the records from getSpansInRange as they are, this
        // maps each record to its span object.
        return store.getSpansInRange(start, end, type).map { it.span }
    }

    /**
     * Searches the whole text, from 0 to length, and yields null when no span of the type exists.
     */
    override fun getLastSpan(type: Class<*>): Any? {
        return getSpanValue(attributeCount = this.length, type)
    }

    override fun getSpansOfType(type: Class<*>): Sequence<Any?> {
        return getSpans(0, this.length, type)
    }

    override fun move(span: BaseSpan, start: Int) {
        update(span, 0, this.length, start)
    }

    override fun containsSpan(span: Any): Boolean {
        return store.containsSpan(span)
    }

    /**
     * Takes the last span of the type in [0, attributeCount), in the order getSpansInRange yields
     * them, or null on an empty result; findSpan passes a caller position as that end.
     */
    fun getSpanValue(attributeCount: Int, current: Class<*>): Any? {
        val end: Any?
        val completed: Any?
        val events = store.getSpansInRange(0,attributeCount, current).map { it.span }
        end = events.lastOrNull()
        completed = end
        return completed
    }

    override fun equals(other: Any?): Boolean {
        val spanned = other as? SpanText
        // Any non-SpanText, including a plain String with the same characters, is unequal.
        if (spanned == null) return false
        return androidx.lifecycle.u0_2.O(this, spanned)
    }

    override fun hashCode(): Int {
        // Only the characters feed the hash, so two instances with equal text but different spans
        // hash alike.
        return store.textAsString().hashCode()
    }

    override fun subSequence(start: Int, end: Int): CharSequence {
        // Only document content goes with the copy, not the cursor, engine or other controllers.
        val type = text.span.Anchorable::class.java
        val copy = SpannedText(store.textSubstring(start, end))
        // The callback ignores the source flags and adds each span with flags 0.
        androidx.lifecycle.u0_2.r(this, start, end, type, copy, 0) { span, from, to, _ ->
            copy.update(
                span ,
                from ,
                to ,
                0
            )
        }
        return copy
    }

    fun replace(
        st: Int,
        en: Int,
        text: CharSequence
    ): EditableText2 {
        // Passes text.length as the length and returns this so calls can be chained.
        replaceInternal(st, en, text, text.length)
        return this
    }

    fun replaceInternal(
        st: Int,
        en: Int,
        text: CharSequence,
        len: Int
    ) {
        val registry = store.engine
        // Enforces 0 ≤ st ≤ en ≤ length; with length 5, st 3 and en 2 fail the last check, while
        // st = en = 5 is a valid insert at the end.
        if (st < 0) throw IndexOutOfBoundsException("st $st is negative")
        if (st > store.textLength()) throw IndexOutOfBoundsException("st $st is greater than the length ${store.textLength()}")
        if (en < 0) throw IndexOutOfBoundsException("en $en is negative")
        if (en > store.textLength()) throw IndexOutOfBoundsException("en $en is greater than the length ${store.textLength()}")
        if (st > en) throw IndexOutOfBoundsException("st $st is greater than en $en")
        // A null builderText marks read-only content; this throws before any counter is raised, so
        // no cleanup is owed.
        val builderText = store.builderText
            ?: throw IllegalStateException("the text can't be modified")
        // maxLength is raised around every edit and batch, so any replace started from a filter or
        // watcher during an edit is rejected here; the batch's own raise lets its edits through.
        if (store.maxLength > (if (store.inBatchEdit) 1 else 0)) throw IllegalStateException("the text can't be modified from this callback")
        if (store.reporting) throw IllegalStateException("the text can't be modified from this callback")

        val editable = store.text as EditableText
        val lockResult = UnsafeCountProperty(1, store)
        val pendingOps = store.pendingOperations

        // The outer finally undoes this raise even if a filter, watcher or write throws.
        lockResult.setUnsafeCount(lockResult.get() + 2)
        try {
            // Paired with the decrement in the inner finally; this raise is what the maxLength
            // check sees for a replace begun during this edit.
            store.setMaxLength(store.maxLength + 1)
            try {
                var currentText = text
                var currentLen = len

                // Apply text filters
                if (registry.snapshotCache == null) {
                    val entries = registry.snapshotEntries
                    registry.snapshotCache = Array(entries.size) { index -> entries[index].span as TextProvider }
                }
                val filters = registry.snapshotCache!!
                // filter() takes no arguments, so every non-null result overrides the previous one
                // and the last non-null filter wins; a filter returning "ab" sets the text to "ab"
                // and its length to 2.
                for (filter in filters) {
                    filter.filter()?.let {
                        currentText = it
                        currentLen = it.length
                    }
                }

                // With st 2, en 5 and a filtered text "xy", removedLen is 3 and repLen is 2.
                val repLen = currentLen
                val removedLen = en - st
                val inputBuffer = currentText

                // Notify change listeners
                for (listener in registry.getTextWatchers()) {
                    listener.onEditStart(editable, st, removedLen, repLen)
                }
                // Only a spanned replacement gets a SpanChangeNotifier, built from the same start,
                // removed and inserted lengths.
                if (inputBuffer is SpanText) {
                        val listener = SpanChangeNotifier(editable, st, removedLen, repLen)
                        androidx.lifecycle.u0_2.r(
                            inputBuffer,
                            0,
                            repLen,
                            TextChangeListener::class.java,
                            editable,
                            st,
                            listener
                        )
                }

                // Temporarily unlock registry during mutation
                val locked = registry.locked
                // A locked registry is opened for span adjustment and the text write; on failure
                // it is aborted and the error rethrown, and the finally still commits it.
                val watchers = try {
                    if (locked) registry.unlock()
                    try {
                        // Span positions are shifted and fixed against this view of the edited
                        // text before builderText itself changes.
                        val counterpart = ReplacedCharSequence(
                            builderText, en, st, repLen, 0, st + repLen, inputBuffer
                        )
                        store.adjustSpansForReplace(st, removedLen, repLen, counterpart)

                        if (inputBuffer is SpanText) {
                            androidx.lifecycle.u0_2.r(inputBuffer, 0, repLen, BaseSpan::class.java, counterpart, st) { span, from, to, flags ->
                                registry.attachSpan(span,from ,to ,flags)
                            }
                        }
                        store.fixAllSpans(counterpart, true)
                        // Notify span-level callbacks
                        store.dispatchSpanCallbacks(true)

                        // Perform actual mutation
                        builderText.replace(st, en, androidx.lifecycle.u0_2.f0(0, repLen, inputBuffer))
                        // Cleared after the write so textAsString and toString rebuild from the
                        // new content.
                        store.cachedString = null

                        // The span watchers fetched after the write become the value of this try
                        // block.
                        registry.getSpanWatchers()
                    } catch (e: Throwable) {
                        registry.abort()
                        throw e
                    }
                } finally {
                    if (locked) registry.commit()
                }

                // Spans are collected after the write and dispatched in a second unlock and commit
                // window.
                val finalProviderSpans = store.collectSpans()
                val relock = registry.locked
                try {
                    if (relock) registry.unlock()
                    store.dispatchSpanEvents(watchers, finalProviderSpans, true)
                } finally {
                    if (relock) registry.commit()
                }
                // onTextChanged still runs under the raised maxLength, so a replace started from
                // it is rejected.
                for (listener in registry.getTextWatchers()) {
                    listener.onTextChanged(editable, st, removedLen, repLen)
                }
            } finally {
                store.setMaxLength(store.maxLength - 1)
            }
        } finally {
            lockResult.setUnsafeCount(lockResult.get() - 2)
            if (lockResult.get() == 0) lockResult.releaseHandles(pendingOps)
        }
        // onEditEnd runs only after both maxLength and the batch counter have been lowered.
        for (listener in registry.getTextWatchers()) {
            listener.onEditEnd(editable)
        }
    }

    fun append(text: CharSequence) = append2(text)

    fun findSpan(position: Int, type: Class<*>): Any? = getSpanValue(position, type)

    fun append2(text: CharSequence) {
        val start = store.textLength()
        // Appends as an insert at the end: with length 4, appending "ab" calls replaceInternal(4,
        // 4, "ab", 2).
        replaceInternal(start, start, text,text.length )
    }

    override fun findFirst(
        block: f9.c_2
    ): Any? {
        val editable = store.text
        val registry = store.engine
        if (store.reporting) throw IllegalStateException("the text can't be modified from this callback")
        // Inside an existing batch the block runs directly, leaving span fixing and dispatch to
        // the outermost batch.
        if (store.inBatchEdit) return block(editable)
        if (store.reporting) throw IllegalStateException("the text can't be modified from this callback")
        if (!registry.locked) throw IllegalStateException("the registry must be locked before this function is called")

        val lockResult = UnsafeCountProperty(1, store)
        val pendingOps = store.pendingOperations
        lockResult.setUnsafeCount(lockResult.get() + 2)
        try {
            registry.unlock()

            val result = try {
                store.inBatchEdit = true
                // With inBatchEdit set, the maxLength check allows 1: from a base of 0 this raise
                // gives 1, so replace passes, but during that replace it becomes 2, so edits from
                // its filters or watchers are rejected.
                store.setMaxLength(store.maxLength + 1)
                try {
                    block(editable)
                } finally {
                    store.setMaxLength(store.maxLength - 1)
                    store.inBatchEdit = false
                }
            } finally {
                // Runs even when the block throws; span callbacks and watchers are fetched only
                // when collectSpans is non-empty, otherwise an empty watcher array is dispatched.
                store.fixAllSpans(editable, false)

                val providerSpans = store.collectSpans()
                val watchers = try {
                    try {
                        if (providerSpans.isNotEmpty()) {
                            store.dispatchSpanCallbacks(false)
                            registry.getSpanWatchers()
                        } else {
                            emptyArray<SpanWatcher>()
                        }
                    } catch (e: Throwable) {
                        registry.abort()
                        throw e
                    }
                } finally {
                    // Always committed here, matching the unlock made before the block ran.
                    registry.commit()
                }

                // Unlock the registry again while span events are dispatched
                val relock = registry.locked
                try {
                    if (relock) registry.unlock()
                    store.dispatchSpanEvents(watchers, providerSpans, false)
                } finally {
                    if (relock) registry.commit()
                }
            }

            // The result is returned only after span events are dispatched; if the block threw,
            // its exception surfaces after this cleanup.
            return result
        } finally {
            lockResult.setUnsafeCount(lockResult.get() - 2)
            if (lockResult.get() == 0) lockResult.releaseHandles(pendingOps)
        }
    }

    fun delete(st: Int, en: Int): EditableText2 {
        // Replaces the range with nothing, so delete(1, 3) on "abcde" leaves "ade".
        replaceInternal(st, en, "", 0)
        return this
    }

    override fun toString(): String {
        return store.textAsString()
    }
}
