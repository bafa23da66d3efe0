/*
 * Mutable span text that keeps its characters and spans in one SpannableBuilder and forwards reads
 * to it. Span edits go through update, move and remove. findFirst runs a block as one batch edit
 * against the builder's span registry and then reports the collected span changes to watchers.
 * findFirst and computeIfAbsent share a counting guard: each raises a count on entry and lowers it
 * on every exit. Each hands pendingOperations to releaseHandles only when the count reads zero.
 */
package app.text;

import actions.SetSpanAction;
import collect.FilteredSequence;
import collect.SequenceFunctions;
import compose.ComposableFunctions;
import kotlin.sequences.Sequence;
import helpers.ComposeHelpers;
import java.util.ArrayList;
import text.span.BaseSpan;
import text.span.SpanWatcher;

public final class SpannedText implements SpanDispatcher {

    public final SpannableBuilder buffer;

    public SpannedText(CharSequence text) {
        ComposeHelpers.checkNotNullParameter(text, "text");
        this.buffer = new SpannableBuilder(this, text.toString());
        // Only SpanCharSequence input is passed to initText. Any other CharSequence contributes
        // its characters through toString() and nothing more.
        if (text instanceof SpanCharSequence) buffer.initText((SpanCharSequence) text);
    }

    @Override
    public Sequence spansOfAll() {
        return asSpanList(Object.class);
    }

    @Override
    public Sequence iterateSpans(int start, int end, Class type) {
        ComposeHelpers.checkNotNullParameter(type, "type");
        return buffer.getSpansInRange(start, end, type);
    }

    @Override
    public char charAt(int index) {
        return buffer.charAtIndex(index);
    }

    @Override
    public void update(BaseSpan span, int start, int end, int flags) {
        ComposeHelpers.checkNotNullParameter(span, "span");
        buffer.setSpan(span, start, end, flags);
    }

    @Override
    public Object findFirst(f9.c_2 block) {
        SpannableBuilder buffer = this.buffer;
        // This check runs before the nested-edit shortcut, so even a nested call is refused while
        // buffer.reporting is set.
        boolean writable = !buffer.reporting;
        if (!writable) {
            throw new IllegalStateException("the text can't be modified from this callback");
        }
        SpanDispatcher dispatcher = buffer.text;
        if (buffer.inBatchEdit) {
            // Nested edit: the outermost call hands the changes to the watchers.
            return block.n(dispatcher);
        }
        if (!writable) {
            throw new IllegalStateException("the text can't be modified from this callback");
        }
        SpanRegistry registry = buffer.engine;
        // The caller must already hold the registry lock. This call unlocks it for the block and
        // pairs that unlock with the commit further down.
        if (!registry.getLocked()) {
            throw new IllegalStateException("the registry must be locked before this function is called");
        }
        // The count rises by 2 here and falls by 2 on both the normal and the failing exit.
        UnsafeCountProperty counter = new UnsafeCountProperty(1, buffer);
        ArrayList pending = buffer.pendingOperations;
        counter.set(((Number) counter.get()).intValue() + 2);
        Object result;
        try {
            registry.unlock();
            try {
                // While inBatchEdit is set, nested findFirst calls run their block directly.
                // maxLength is raised by one for the block's duration, and both are restored in
                // the inner finally even if the block throws.
                buffer.inBatchEdit = true;
                buffer.setMaxLength(buffer.maxLength + 1);
                try {
                    result = block.n(dispatcher);
                } finally {
                    buffer.setMaxLength(buffer.maxLength - 1);
                    buffer.inBatchEdit = false;
                }
            } finally {
                // The collected changes are dispatched also when the block failed.
                buffer.fixAllSpans(dispatcher, false);
                // Spans are fixed up before collecting. When nothing was collected, no span
                // callbacks run and an empty watcher array is used.
                SpanHandle[] changes = buffer.collectSpans();
                SpanWatcher[] watchers;
                try {
                    if (changes.length != 0) {
                        buffer.dispatchSpanCallbacks(false);
                        watchers = registry.getSpanWatchers();
                    } else {
                        watchers = new SpanWatcher[0];
                    }
                } catch (Throwable error) {
                    // If getting the watchers fails, pending registry work is reverted and the
                    // unlock is committed before rethrowing. Commit errors are swallowed so the
                    // earlier failure propagates, and a failing revert still attempts commit
                    // before it is rethrown.
                    try {
                        registry.revertPending();
                    } catch (Throwable cancelError) {
                        try {
                            registry.commit();
                        } catch (Throwable ignored) {
                        }
                        throw cancelError;
                    }
                    try {
                        registry.commit();
                    } catch (Throwable ignored) {
                    }
                    throw error;
                }
                // The unlock taken above is committed before dispatch. If the registry is then
                // locked, it is unlocked once more around dispatch and committed afterwards.
                registry.commit();
                boolean locked = registry.getLocked();
                try {
                    if (locked) registry.unlock();
                    buffer.dispatchSpanEvents(watchers, changes, false);
                } catch (Throwable error) {
                    // On a dispatch failure, the extra unlock is still committed, with any commit
                    // error swallowed, before the dispatch error is rethrown.
                    if (locked) {
                        try {
                            registry.commit();
                        } catch (Throwable ignored) {
                        }
                    }
                    throw error;
                }
                if (locked) registry.commit();
            }
        } catch (Throwable error) {
            // On failure the count is restored as on success, but an error from releaseHandles is
            // swallowed so the original error propagates.
            counter.set(((Number) counter.get()).intValue() - 2);
            if (((Number) counter.get()).intValue() == 0) {
                try {
                    counter.releaseHandles(pending);
                } catch (Throwable ignored) {
                }
            }
            throw error;
        }
        counter.set(((Number) counter.get()).intValue() - 2);
        if (((Number) counter.get()).intValue() == 0) {
            counter.releaseHandles(pending);
        }
        return result;
    }

    @Override
    public void setOnDetached(f9.a_2 onDetached) {
        buffer.enqueueOperation(onDetached);
    }

    @Override
    public boolean containsSpan(Object span) {
        ComposeHelpers.checkNotNullParameter(span, "span");
        return buffer.containsSpan(span);
    }

    @Override
    public Object getLastSpan(Class type) {
        return getLastSpanBefore(length(), type);
    }

    @Override
    public int getSpanEnd(Object span) {
        ComposeHelpers.checkNotNullParameter(span, "span");
        return buffer.spanEndOf(span);
    }

    @Override
    public int getSpanStart(Object span) {
        ComposeHelpers.checkNotNullParameter(span, "span");
        return buffer.spanStartOf(span);
    }

    /**
     * Unlike iterateSpans, the builder's range result is wrapped in a FilteredSequence with
     * SpanAccessor.eventSpan. getSpansOfType and getLastSpanBefore see this same filtered view.
     */
    @Override
    public FilteredSequence getSpans(int start, int end, Class type) {
        return new FilteredSequence(buffer.getSpansInRange(start, end, type), SpanAccessor.eventSpan, 2);
    }

    @Override
    public Sequence getSpansOfType(Class type) {
        return getSpans(0, length(), type);
    }

    @Override
    public int nextSpanTransition(int start, int limit) {
        return buffer.findNextTransition(start, limit);
    }

    @Override
    public SpanRecordView getSpanFlags(Object span) {
        ComposeHelpers.checkNotNullParameter(span, "span");
        return buffer.getSpanState(span);
    }

    @Override
    public void remove(BaseSpan span) {
        ComposeHelpers.checkNotNullParameter(span, "span");
        buffer.removeSpan(span);
    }

    /**
     * The block runs under the same count guard as findFirst, but without the registry unlock, the
     * batch-edit flags or watcher dispatch.
     */
    @Override
    public Object computeIfAbsent(f9.a_2 block) {
        SpannableBuilder buffer = this.buffer;
        UnsafeCountProperty counter = new UnsafeCountProperty(1, buffer);
        ArrayList pending = buffer.pendingOperations;
        counter.set(((Number) counter.get()).intValue() + 2);
        Object result;
        try {
            result = block.invoke();
        } catch (Throwable error) {
            counter.set(((Number) counter.get()).intValue() - 2);
            if (((Number) counter.get()).intValue() == 0) {
                try {
                    counter.releaseHandles(pending);
                } catch (Throwable ignored) {
                }
            }
            throw error;
        }
        counter.set(((Number) counter.get()).intValue() - 2);
        if (((Number) counter.get()).intValue() == 0) {
            counter.releaseHandles(pending);
        }
        return result;
    }

    @Override
    public int length() {
        return buffer.textLength();
    }

    @Override
    public int previousSpanTransition(int start, int limit) {
        return buffer.findPreviousTransition(start, limit);
    }

    /**
     * The span is set over the whole text, [0, length()), with the given flags. For empty text
     * that range is [0, 0).
     */
    @Override
    public void move(BaseSpan span, int flags) {
        ComposeHelpers.checkNotNullParameter(span, "span");
        update(span, 0, length(), flags);
    }

    @Override
    public Sequence asSpanList(Class type) {
        ComposeHelpers.checkNotNullParameter(type, "type");
        return ComposableFunctions.spansOfType(this, type);
    }

    @Override
    public String substring(int start, int end) {
        return buffer.textSubstring(start, end);
    }

    /**
     * Returns the last filtered span in [0, offset), or null when none matches. getLastSpan passes
     * length() as the offset.
     */
    public Object getLastSpanBefore(int offset, Class type) {
        return SequenceFunctions.lastOrNull(new FilteredSequence(buffer.getSpansInRange(0, offset, type), SpanAccessor.eventSpan, 2));
    }

    /**
     * The copy starts from the plain substring as a fresh SpannedText, so it holds no spans until
     * the next call. That call is given a SetSpanAction aimed at the copy.
     */
    @Override
    public CharSequence subSequence(int start, int end) {
        SpannedText other = new SpannedText(buffer.textSubstring(start, end));
        SpannedText this_ = SpannedText.this;
        androidx.lifecycle.u0_2.r(this_, start, end, Object.class, other, 0, new SetSpanAction(3, other));
        return other;
    }

    @Override
    public String toString() {
        return buffer.textAsString();
    }

    /**
     * Only a SpanCharSequence can compare equal. Anything else, including null, returns false
     * before the same helper call that ImmutableSpannedText.equals uses.
     */
    @Override
    public boolean equals(Object other) {
        SpannedText this_ = SpannedText.this;
        SpanCharSequence otherText = other instanceof SpanCharSequence ? (SpanCharSequence) other : null;
        if ((otherText == null) || (!androidx.lifecycle.u0_2.O(this_, otherText))) return false;
        else return true;
    }

    @Override
    public int hashCode() {
        return buffer.hashCode();
    }
}
