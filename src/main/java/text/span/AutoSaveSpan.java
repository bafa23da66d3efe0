/*
 * Keeps a document saved in the background. Change callbacks stamp lastChangeTime with
 * System.nanoTime. The AutoSaveThread started on attach repeatedly calls saveIfChanged, which
 * passes a snapshot of the text to the persister and stamps lastSaveTime when the persister
 * returns true. The stamps are volatile because callbacks write them and the saver thread reads
 * them. Off the main thread, both the snapshot and the save stamp go through DocumentTask on the
 * main thread. Removal sets stopped and interrupts the thread so its loop ends, and each instance
 * can be attached only once.
 */
package text.span;

import androidx.lifecycle.u0_2;
import app.text.AbstractTextUtils;
import app.text.EditableText;
import app.text.SpanCharSequence;
import app.text.SpanDispatcher;
import compose.helpers.ComposeHelpers;

public final class AutoSaveSpan extends BaseSpan implements TextChangeListener, SpanWatcher, ParagraphSpan, SpanMarker2 {
    /**
     * Set once by onAttached and null until then; saveIfChanged on the main thread throws an
     * uninitialized-property error while it is still null.
     */
    public SpanDispatcher attachedText;
    public final AbstractTextUtils context;
    /**
     * Both stamps are System.nanoTime values that are only compared with each other. Both start at
     * 0, so nothing is saved before the first recorded change.
     */
    public volatile long lastChangeTime;
    public volatile long lastSaveTime;
    /**
     * Called with a SpanCharSequence snapshot and must return a Boolean. A false result leaves
     * lastSaveTime unchanged, so the next pass tries again.
     */
    public final kotlin.jvm.functions.Function1 persister;
    /**
     * Pause between passes of the saver thread; the constructor sets it to 3000.
     */
    public volatile long saveIntervalMillis;
    public volatile boolean stopped;
    /**
     * The thread holds only a weak reference to this span.
     */
    public final AutoSaveThread saverThread;
    /**
     * Value returned by getSpanFlags.
     */
    public final int typeId = 7;
    /**
     * When false, the saver thread stops saving and blocks until it is interrupted.
     */
    public volatile boolean autoSave = true;

    public AutoSaveSpan(AbstractTextUtils androidTextPlatform, kotlin.jvm.functions.Function1 documentTextOperations) {
        ComposeHelpers.checkParameter(androidTextPlatform, "context");
        this.context = androidTextPlatform;
        this.persister = documentTextOperations;
        androidTextPlatform.invalidate();
        this.saveIntervalMillis = 3000L;
        // The thread is created here but only started in onAttached, so a span that is never
        // attached never runs a thread.
        this.saverThread = new AutoSaveThread(this);
    }

    @Override
    public final void onAttached(SpanDispatcher spanDispatcher, int i, int i2) {
        ComposeHelpers.checkParameter(spanDispatcher, "text");
        // A second attach throws, even with the same text, because a Thread can be started only
        // once.
        if (this.attachedText == null) {
            this.attachedText = spanDispatcher;
            this.saverThread.start();
            return;
        }
        throw new IllegalStateException("this object can't be reused");
    }

    @Override
    public final void onSpanChanged(SpanDispatcher spanDispatcher, BaseSpan baseSpan, int i, int i2, int i3, int i4, int i5, int i6, boolean z) {
        ComposeHelpers.checkParameter(spanDispatcher, "text");
        ComposeHelpers.checkParameter(baseSpan, "span");
        // The change time is stamped when the check passes for either of the two values given;
        // otherwise the change does not lead to a save.
        if (u0_2.K(baseSpan, i3) || u0_2.K(baseSpan, i6)) {
            long nanoTime = System.nanoTime();
            this.context.invalidate();
            this.lastChangeTime = nanoTime;
        }
    }

    @Override
    public final void onSpanInserted(SpanDispatcher spanDispatcher, BaseSpan baseSpan, int i, int i2, int i3, boolean z) {
        ComposeHelpers.checkParameter(spanDispatcher, "text");
        ComposeHelpers.checkParameter(baseSpan, "span");
        if (u0_2.K(baseSpan, i3)) {
            long nanoTime = System.nanoTime();
            this.context.invalidate();
            this.lastChangeTime = nanoTime;
        }
    }

    @Override
    public final void onSpanRemoved(SpanDispatcher spanDispatcher, BaseSpan baseSpan, int i, int i2, int i3, boolean z) {
        ComposeHelpers.checkParameter(spanDispatcher, "text");
        ComposeHelpers.checkParameter(baseSpan, "span");
        if (u0_2.K(baseSpan, i3)) {
            long nanoTime = System.nanoTime();
            this.context.invalidate();
            this.lastChangeTime = nanoTime;
        }
    }

    @Override
    public final void onEditStart(SpanDispatcher spanDispatcher, boolean z) {
        ComposeHelpers.checkParameter(spanDispatcher, "text");
        this.context.invalidate();
    }

    @Override
    public final void onEditEnd(SpanDispatcher spanDispatcher, boolean z) {
        ComposeHelpers.checkParameter(spanDispatcher, "text");
    }

    @Override
    public final void onRemoved(SpanDispatcher spanDispatcher, boolean z) {
        ComposeHelpers.checkParameter(spanDispatcher, "text");
        this.context.invalidate();
        // stopped is set before the interrupt so that the woken thread sees it on its next loop
        // check and returns.
        this.stopped = true;
        this.saverThread.interrupt();
    }

    /**
     * Returns true when nothing changed since the last save, false once stopped, and otherwise the
     * persister's result. For example, with lastChangeTime 500 and lastSaveTime 400 a save runs,
     * while with 400 and 500 it returns true at once.
     */
    public final boolean saveIfChanged() {
        if (this.lastChangeTime <= this.lastSaveTime) {
            return true;
        }
        // After a stop, pending changes are reported as unsaved instead of being written.
        if (this.stopped) {
            return false;
        }
        SpanCharSequence snapshot;
        // Off the main thread the text is copied there before saving
        if (!this.context.isMainThread()) {
            // Type 0 builds the snapshot on the main thread; on the main thread itself the
            // attached text is passed as it is.
            snapshot = (SpanCharSequence) this.context.runOnMainThread(new DocumentTask(this, 0));
        } else {
            snapshot = this.attachedText;
            if (snapshot == null) {
                ComposeHelpers.throwUninitializedProperty("text");
                throw null;
            }
        }
        long nanoTime = System.nanoTime();
        boolean saved;
        // Holding this span's lock keeps two callers, such as the saver thread and a direct call,
        // from running the persister at the same time.
        synchronized (this) {
            saved = (Boolean) this.persister.invoke(snapshot);
        }
        long elapsedMillis = (System.nanoTime() - nanoTime) / 1000000;
        // The save time is taken after the persister returns. Off the main thread, DocumentTask
        // type 1 records it on the main thread.
        if (saved) {
            if (this.context.isMainThread()) {
                long savedAt = System.nanoTime();
                this.context.invalidate();
                this.lastSaveTime = savedAt;
            } else {
                this.context.runOnMainThread(new DocumentTask(this, 1));
            }
        }
        return saved;
    }

    /**
     * Identity equality; hashCode is the same for every instance, which stays consistent with it.
     */
    @Override // java.lang.Object
    public final boolean equals(Object object) {
        return this == object;
    }

    @Override // java.lang.Object
    public final String toString() {
        return AutoSaveSpan.class.getSimpleName();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return AutoSaveSpan.class.getSimpleName().hashCode();
    }

    /**
     * Every finished edit counts as a change, whatever it did to the text.
     */
    @Override
    public final void onEditEnd(EditableText editableText) {
        long nanoTime = System.nanoTime();
        this.context.invalidate();
        this.lastChangeTime = nanoTime;
    }

    /**
     * Left empty; changes are recorded in onEditEnd instead.
     */
    @Override
    public final void onTextChanged(EditableText editableText, int i, int i2, int i3) {
    }

    @Override
    public final void onEditStart(EditableText editableText, int i, int i2, int i3) {
        ComposeHelpers.checkParameter(editableText, "text");
        this.context.invalidate();
    }

    @Override
    public final int getSpanFlags() {
        return this.typeId;
    }
}
