/*
 * Small main-thread jobs for AutoSaveSpan, chosen by type. Type 0 returns an ImmutableSpannedText
 * built from the attached text, for saving. Any other type stamps lastSaveTime with the current
 * time and returns the unit value. saveIfChanged hands these to runOnMainThread when it runs on
 * another thread.
 */
package text.span;

import app.text.ImmutableSpannedText;
import app.text.SpanDispatcher;
import compose.helpers.ComposeHelpers;
import coroutines.ContinuationBase;

public final class DocumentTask extends ContinuationBase implements f9.a_2 {
    public final AutoSaveSpan owner;
    public final int type;

    public DocumentTask(AutoSaveSpan autoSaveSpan, int i) {
        super(0);
        this.type = i;
        this.owner = autoSaveSpan;
    }

    @Override
    public final Object c() {
        int i = this.type;
        AutoSaveSpan autoSaveSpan = this.owner;
        switch (i) {
            case 0: {
                // Snapshot of the attached text
                long nanoTime = System.nanoTime();
                SpanDispatcher spanDispatcher = autoSaveSpan.attachedText;
                if (spanDispatcher != null) {
                    // The persister receives this object in place of the live attached text.
                    ImmutableSpannedText immutableSpannedText = new ImmutableSpannedText(spanDispatcher);
                    long elapsedMillis = (System.nanoTime() - nanoTime) / 1000000;
                    return immutableSpannedText;
                }
                // There is no attached text until onAttached has run, so this throws.
                ComposeHelpers.throwUninitializedProperty("text");
                throw null;
            }
            default: {
                // Records the time of a successful save
                long nanoTime2 = System.nanoTime();
                autoSaveSpan.context.invalidate();
                autoSaveSpan.lastSaveTime = nanoTime2;
                return v8.m_2.a;
            }
        }
    }
}
